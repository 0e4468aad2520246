/*
 * Holds one process-wide click count that the interstitial gates read and write directly.
 */
package common;

/**
 * The click counter behind the interstitial gates: an expert or general-chat tap advances it up to 4, a tap at 4
 * with an interstitial loaded shows the ad and sets it back to 1; at 3 (a multiple of 3) the app preloads an
 * interstitial. MainActivity also reads it as AppOpenAdProvider.interstitialCounter.
 */
public final class AdCounter {
    /**
     * The count is a plain static and is never persisted, so every new process starts again at 1.
     */
    public static int clicks = 1;

    private AdCounter() {
    }
}
