// Stand-in for WorkManager's Preference row: a key and its long value.
package workmodel;

public class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
