// Stand-in for the Mobile Ads SDK's AdError (code and message) under the renamed name admob.AdError.
package admob;

/**
 * Only code and message; the SDK's AdError also carries a domain and an optional cause.
 */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
