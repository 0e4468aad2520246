package com.veldavia.chatassistantapp.fragments;

import ads.AdmobNativeAd;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



/**
 * A shared factory with no state; each invoke builds a new AdmobNativeAd.
 */
public final class AdHelperInitializer extends Lambda implements Function0 {

    public static final AdHelperInitializer INSTANCE = new AdHelperInitializer();

    public AdHelperInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdmobNativeAd();
    }
}
