/*
 * Full-screen callback for an app-open ad: it raises MyAppOpenAd's static showing flag when the ad
 * appears, and on dismissal empties the shared AdState slot, lowers the flag and asks the owning
 * MyAppOpenAd for a new ad.
 */
package com.veldavia.chatassistantapp.ads;

import androidx.activity.result.c_2;

import appstate.AdState;

public final class AppOpenFullScreenCallback extends c_2 {

    public final MyAppOpenAd appOpenAd;

    public AppOpenFullScreenCallback(MyAppOpenAd myAppOpenAd) {
        this.appOpenAd = myAppOpenAd;
    }

    // Ad shown
    @Override
    public final void B() {
        MyAppOpenAd.isShowingAd = true;
    }

    // Ad dismissed: drop it and load the next one
    @Override
    public final void w() {
        // Cleared before loadAd, because loadAd only requests an ad when this slot is empty or its
        // ad has expired.
        AdState.appOpenAd = null;
        MyAppOpenAd.isShowingAd = false;
        MyAppOpenAd myAppOpenAd = this.appOpenAd;
        myAppOpenAd.loadAd();
        myAppOpenAd.getClass();
    }

    @Override
    public final void y(admob.AdError adError) {
        this.appOpenAd.getClass();
    }
}
