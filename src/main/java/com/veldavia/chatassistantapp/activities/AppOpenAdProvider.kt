/*
 * Keeps no state of its own: each property forwards to a static field. A write here is therefore
 * seen at once by code that reads AdState or AdCounter directly, and the other way round.
 */
package com.veldavia.chatassistantapp.activities

import appstate.AdState
import com.veldavia.chatassistantapp.ads.MyAppOpenAd
import common.AdCounter
import interstitial.InterstitialAd
import rewarded.RewardedAd

/**
 * MainActivity's names for the shared ad state (appstate.AdState) and the click counter (common.AdCounter): each
 * property reads and writes the field it names there.
 */
object AppOpenAdProvider {
    /**
     * Null means no interstitial is cached; writing null here drops it for every reader.
     */
    var loadedInterstitialAd: InterstitialAd?
        get() = AdState.interstitialAd
        set(value) { AdState.interstitialAd = value }

    var loadedRewardedAd: RewardedAd?
        get() = AdState.rewardedAd
        set(value) { AdState.rewardedAd = value }

    var loadedNativeAd: a6.b_2?
        get() = AdState.nativeAd
        set(value) { AdState.nativeAd = value }

    var isInterstitialAdLoading: Boolean
        get() = AdState.isInterstitialLoading
        set(value) { AdState.isInterstitialLoading = value }

    var isRewardedAdLoading: Boolean
        get() = AdState.isRewardedLoading
        set(value) { AdState.isRewardedLoading = value }

    /**
     * Starts true, because AdState initialises it that way.
     */
    var isFromSplash: Boolean
        get() = AdState.isFromSplash
        set(value) { AdState.isFromSplash = value }

    /** An interstitial or the app-open ad is on screen. */
    val isFullScreenAdShowing: Boolean
        get() = AdState.isInterstitialShowing || MyAppOpenAd.isShowingAd

    /**
     * Writing 0 here resets AdCounter.clicks for all of its readers.
     */
    var interstitialCounter: Int
        get() = AdCounter.clicks
        set(value) { AdCounter.clicks = value }
}
