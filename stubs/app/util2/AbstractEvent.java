// Base type of app.util2.Event (an event with an optional code, a payload and a priority), written from
// Event's overrides: Event compares any AbstractEvent through these three getters.
package app.util2;

public abstract class AbstractEvent<T> {
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
