package utils;

/** Another name for the app's ad unit ids (config.AdUnits). */
public final class AdsTestUtils extends config.AdUnits {
    private AdsTestUtils() {
    }
}
