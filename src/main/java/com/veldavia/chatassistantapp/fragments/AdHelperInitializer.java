package com.veldavia.chatassistantapp.fragments;

import ads.AdmobNativeAd;

import pb.a_2;

import qb.k_2;

/**
 * A shared factory with no state; each invoke builds a new AdmobNativeAd.
 */
public final class AdHelperInitializer extends k_2 implements a_2 {

    public static final AdHelperInitializer INSTANCE = new AdHelperInitializer();

    public AdHelperInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdmobNativeAd();
    }
}
