package adconfig;

/** Another name for the app's ad unit ids (config.AdUnits). */
public final class AdUnitIds extends config.AdUnits {
    private AdUnitIds() {
    }
}
