/*
 * Loads and shows app-open ads for the whole process, except when the "is_purchased" preference is
 * true. The constructor registers for activity callbacks and for the process lifecycle, so onStart
 * runs each time the app moves to the foreground; there it either launches ShowAdIfAvailable for a
 * cached ad or calls loadAd. loadAd blocks overlapping requests with isLoadingAd and, on success,
 * stamps loadTime, which later loadAd calls compare against the four-hour limit. isShowingAd is
 * static and written by AppOpenFullScreenCallback, and while it is true onActivityCreated keeps
 * the previous currentActivity.
 */
package com.veldavia.chatassistantapp.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.ShowAdIfAvailable;

import appstate.AdState;

import com.veldavia.chatassistantapp.activities.SplashActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.oj;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.r20;
import com.google.android.gms.internal.ads.yj;

import config.AdUnits;


import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import n6.l_2;

import o5.b_2;


import t5.g_2;
import t5.j2_2;
import t5.k0_2;
import t5.n_2;
import t5.r_2;
import t5.y3_2;
import t5.z3_2;

import timber.log.Timber;

/**
 * App-open ad controller. It tracks the current activity through activity callbacks and, on
 * process start, shows the cached ad or loads one. A single ad is held in AdState.appOpenAd, which
 * AppOpenFullScreenCallback also clears.
 */
public final class MyAppOpenAd implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static so that AppOpenFullScreenCallback can change it without holding this instance.
     */
    public static boolean isShowingAd;

    public final Application application;

    /**
     * Written by nearly every activity callback; onActivityDestroyed resets it to null even when
     * the destroyed activity is not the current one.
     */
    public Activity currentActivity;
    /**
     * Set before a request starts; the success and failure callbacks both reset it, and while it
     * is true further loadAd calls do nothing.
     */
    public boolean isLoadingAd;
    /**
     * Wall-clock milliseconds of the last successful load, and 0 until then.
     */
    public long loadTime;

    public final Lazy preferences;

    public MyAppOpenAd(Application application) {
        this.application = application;
        // Reads through the Application context, so the preferences are usable as soon as this
        // object exists, unlike an activity-scoped lazy.
        this.preferences = LazyKt.lazy(new PreferencesProvider());
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    final class PreferencesProvider extends Lambda implements Function0 {

        public PreferencesProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = MyAppOpenAd.this.application;
            qb.j_2.f("context", context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("my_preferences", 0);
            qb.j_2.e("context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)", sharedPreferences);
            return sharedPreferences;
        }
    }

    /**
     * Proceeds only when there is no cached ad or it is at least 14,400,000 ms (4 × 60 × 60 ×
     * 1000) old; an ad loaded at 09:00 blocks reloads until 13:00.
     */
    public final void loadAd() {
        // A loaded ad is reused for up to four hours
        if (AdState.appOpenAd == null || !(new Date().getTime() - this.loadTime < 14400000)) {
            if (!this.isLoadingAd) {
                this.isLoadingAd = true;
                // One callback serves both the background and the inline load paths, so the
                // results are handled the same way whichever path runs.
                o5.a_2.a_3 backgroundLoadCallback = new o5.a_2.a_3() {
                    @Override
                    public final void A(Object ad) {
                        // Storing the ad and attaching the full-screen callback means that
                        // dismissing it will clear the slot and start the next load.
                        AdState.appOpenAd = (o5.a_2) ad;
                        MyAppOpenAd appOpenAd = MyAppOpenAd.this;
                        appOpenAd.isLoadingAd = false;
                        Timber.tag("Ad");
                        Timber.d("AppOpen is loaded");
                        o5.a_2 loadedAd = AdState.appOpenAd;
                        if (loadedAd != null) {
                            loadedAd.c(new AppOpenFullScreenCallback(appOpenAd));
                        }
                        // Stamped only on success, so a failed request leaves the previous
                        // timestamp in place.
                        appOpenAd.loadTime = new Date().getTime();
                    }

                    @Override
                    public final void x(m5.k_2 error) {
                        Timber.tag("Ad");
                        Timber.d("AppOpen Ad is FailedToLoad");
                        MyAppOpenAd.this.isLoadingAd = false;
                        AdState.appOpenAd = null;
                    }
                };

                SharedPreferences sharedPref = (SharedPreferences) this.preferences.getValue();
                qb.j_2.f("<this>", sharedPref);
                // No request is made while "is_purchased" is true (the default is false).
                if (!sharedPref.getBoolean("is_purchased", false)) {
                    String adUnitId = AdUnits.appOpenAdUnitId;
                    // A default request built with no extra settings.
                    m5.e_2.a_2 requestBuilder = new m5.e_2.a_2();
                    m5.e_2 adRequest = new m5.e_2(requestBuilder);
                    Application context = this.application;
                    l_2.i(context, "Context cannot be null.");
                    l_2.d("#008 Must be called on the main UI thread.");
                    yj.a(context);
                    // Load on a background executor when the flag is on, otherwise load here
                    if ((Boolean) gl.d.e()) {
                        oj backgroundFlag = yj.q9;
                        if ((Boolean) r_2.d.c.a(backgroundFlag)) {
                            // The background path returns at once, and the callback runs later on
                            // completion.
                            i20.b.execute(new b_2(context, adUnitId, adRequest, backgroundLoadCallback, 0));
                            return;
                        }
                    }
                    // Inline path: builds the loader here and starts the request on this thread.
                    j2_2 requestParcel = adRequest.a;
                    ht adapterCreator = new ht();
                    try {
                        z3_2 adSize = z3_2.w();
                        n_2 clientApi = t5.p.f.b;
                        clientApi.getClass();
                        k0_2 adLoader = (k0_2) new g_2(clientApi, context, adSize, adUnitId, adapterCreator).d(context, false);
                        if (adLoader != null) {
                            adLoader.t1(new pf(backgroundLoadCallback, adUnitId));
                            adLoader.R3(y3_2.a(context, requestParcel));
                        }
                    } catch (RemoteException e) {
                        // A RemoteException from the loader calls is logged and not rethrown.
                        r20.i("#007 Could not call remote method.", e);
                    }
                }
            }
        }
    }

    /**
     * Runs when the process comes to the foreground, not on each activity start, because it
     * observes ProcessLifecycleOwner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Any exception is swallowed, so a failure here never breaks the app coming to the
        // foreground.
        try {
            SharedPreferences sharedPref = (SharedPreferences) this.preferences.getValue();
            qb.j_2.f("<this>", sharedPref);
            if (!sharedPref.getBoolean("is_purchased", false)) {
                if (AdState.appOpenAd != null) {
                    Activity activity = this.currentActivity;
                    // No ad is shown over the splash screen or over the ads SDK's own AdActivity;
                    // the cached ad stays for a later start.
                    if (!(activity instanceof SplashActivity || activity instanceof AdActivity)) {
                        t6.a_2.l(yb.z_2.a(dc.p.a_5), null, new ShowAdIfAvailable(this, null), 3);
                    }
                } else {
                    // With no cached ad, this start shows nothing; the ad loaded now can appear on
                    // a later foreground start.
                    loadAd();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        qb.j_2.f("activity", activity);
        // While an ad is on screen, a newly created activity does not replace currentActivity; the
        // started, resumed, paused and stopped callbacks still overwrite it.
        if (!isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        qb.j_2.f("activity", activity);
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        qb.j_2.f("activity", activity);
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        qb.j_2.f("activity", activity);
        this.currentActivity = activity;
    }

    /**
     * Nothing is saved; the override exists only to complete the callback interface.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        qb.j_2.f("activity", activity);
        qb.j_2.f("bundle", bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        qb.j_2.f("activity", activity);
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        qb.j_2.f("activity", activity);
        this.currentActivity = activity;
    }
}
