package adtype;

/** Another name for the app's ad unit ids (config.AdUnits). */
public final class AdSize extends config.AdUnits {
    private AdSize() {
    }
}
