// Stand-in for the Mobile Ads SDK's LoadAdError under the renamed name admob.LoadAdError. The stand-in ad service
// never fails a load, so none is made; the app's failure callbacks take it.
package admob;

/**
 * This stub lacks the SDK's getResponseInfo().
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
