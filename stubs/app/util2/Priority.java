// The priority an app.util2.Event carries.
package app.util2;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
