/*
 * Reports only which outcome happened; none of the three hooks receives data or returns a value.
 */
package callbacks;

/**
 * Told how an interstitial shown before opening a chat went: onShown when it appears, onClosed when it is dismissed
 * (or at once when no ad is loaded), onFailed when it cannot be shown.
 */
public interface ExpertCallback {
    void onShown();

    void onClosed();

    void onFailed();
}
