// Stand-in for the Mobile Ads SDK's FullScreenContentCallback under the renamed name
// androidx.activity.result.c_2 (renamed members: v onAdClicked, w onAdDismissedFullScreenContent,
// y onAdFailedToShowFullScreenContent, z onAdImpression, B onAdShowedFullScreenContent).
package androidx.activity.result;

import admob.AdError;

public abstract class c_2 {
    public void v() {
    }

    public void w() {
    }

    public void y(AdError adError) {
    }

    public void z() {
    }

    public void B() {
    }
}
