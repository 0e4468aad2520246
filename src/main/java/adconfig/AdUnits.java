package adconfig;

/** Another name for the app's ad unit ids (config.AdUnits). */
public final class AdUnits extends config.AdUnits {
    private AdUnits() {
    }
}
