// Stand-in for the Mobile Ads SDK's AdRequest and AdRequest.Builder under the renamed name admob.AdRequest
// (built as new AdRequest(builder)); the stand-in ad service needs nothing from it.
package admob;

public class AdRequest {
    /**
     * The builder is ignored and has no setters or build(), unlike the SDK's AdRequest.Builder.
     */
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
