/*
 * Holds one owner object and implements several callbacks, each casting owner to the type its
 * caller supplies: a SplashActivity for consent completion, a SqliteEventStore for the cursor
 * function, a MainActivity for billing results, a TaskCompletionSource for the continuation, a
 * ScheduledFuture for task completion and a DeferredProvider for deferred handlers. The consent
 * path is the longest: once ads may be requested, it starts mobile ads initialization at most once
 * and loads an interstitial, and on every call it posts the activity's pending runnable. An owner
 * of the wrong type for the method called fails with ClassCastException.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.RemoteException;

import androidx.appcompat.widget.x1_2;

import com.veldavia.chatassistantapp.activities.MainActivity;
import com.veldavia.chatassistantapp.activities.SplashActivity;
import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.oj;
import com.google.android.gms.internal.ads.r20;
import com.google.android.gms.internal.ads.yj;

import java.util.concurrent.ScheduledFuture;

import mobileads.ClientFlags;
import mobileads.ExecutorInitializer;
import mobileads.InitializationListener;
import mobileads.MobileAdsCore;

import config.AdUnits;

import adsinit.BackgroundInitializer;

import ads.InterstitialAdManager;

import billing.BillingManager;

import components.DeferredProvider;

import consent.PremiumState;

import events.DroppedEvent;

import eventstore.SqliteEventStore;

import inject.Deferred;
import inject.DeferredHandler;
import inject.PendingDeferred;

import timber.log.Timber;

import runtime.Intrinsics;

import tasks.CompleteListener;
import tasks.Continuation;
import com.google.android.gms.tasks.Task;
import tasks.TaskCompletionSource;

import userconsent.FormError;

public final class ResultCallbacks
implements BillingManager.ResultListener,
PremiumState.OnConsentGatheringCompleteListener,
SqliteEventStore.Function,
Deferred,
Continuation,
CompleteListener {
    public final Object owner;

    public ResultCallbacks(Object owner) {
        this.owner = owner;
    }

    public void onConsentGatheringComplete(FormError formError) {
        SplashActivity activity = (SplashActivity) this.owner;
        Intrinsics.checkNotNullParameter("this$0", activity);
        // Only a non-null formError is logged, as its code and message.
        if (formError != null) {
            Timber.tag("Consent");
            Timber.d(formError.code + ": " + formError.message);
        }
        // getAndSet(true) lets the block run at most once per activity, since later calls see true
        // and skip it. Because of &&, the flag is only set once canRequestAds is true, so a call
        // made while ads can't be requested leaves a later call free to initialize.
        if (((PremiumState) activity.consentManager.getValue()).consentInformation.canRequestAds()
                && !activity.mobileAdsInitialized.getAndSet(true)) {
            MobileAdsCore mobileAds = MobileAdsCore.getInstance();
            Object lock;
            lock = mobileAds.lock;
            initialization: {
                // The lock guards the initializing and initialized flags. If either is set,
                // control breaks out of the labeled block straight to the interstitial load;
                // otherwise initializing is set before the lock is released, so a second caller
                // stops here.
                synchronized (lock) {
                    if (mobileAds.initializing || mobileAds.initialized) {
                        break initialization;
                    }
                    mobileAds.initializing = true;
                }
                // Setup runs under managerLock, and a RemoteException from the manager setup is
                // only logged, so initialization still goes on to the thread choice below.
                synchronized (mobileAds.managerLock) {
                    try {
                        mobileAds.ensureManager(activity);
                        mobileAds.settingManager.setInitializationListener(new InitializationListener(mobileAds));
                        mobileAds.settingManager.setAdapterCreator(new ht());
                        mobileAds.requestConfiguration.getClass();
                        mobileAds.requestConfiguration.getClass();
                    } catch (RemoteException e) {
                        r20.h("MobileAdsSettingManager initialization failed", e);
                    }
                    yj.a(activity);
                    // Three Boolean checks choose where initialize runs: a background executor,
                    // another executor, or the calling thread. For example, if the first check is
                    // false, the second true and the client flag false, mobileAds.initialize runs
                    // on the calling thread.
                    threadSelection: {
                        if ((Boolean) gl.a.e()) {
                            oj flag = yj.p9;
                            if ((Boolean) ClientFlags.INSTANCE.reader.get(flag)) {
                                r20.b("Initializing on bg thread");
                                i20.a.execute(new BackgroundInitializer(mobileAds, activity));
                                break threadSelection;
                            }
                        }
                        if ((Boolean) gl.b.e()) {
                            oj flag = yj.p9;
                            if ((Boolean) ClientFlags.INSTANCE.reader.get(flag)) {
                                i20.b.execute(new ExecutorInitializer(mobileAds, activity));
                            } else {
                                r20.b("Initializing on calling thread");
                                mobileAds.initialize(activity);
                            }
                        } else {
                            r20.b("Initializing on calling thread");
                            mobileAds.initialize(activity);
                        }
                    }
                }
            }
            // The interstitial is loaded after the initialization block, even when that block was
            // skipped because another caller had already started initialization. The stored
            // is_purchased value is passed along, and it is false when unset.
            InterstitialAdManager value = (InterstitialAdManager) activity.interstitialManager.getValue();
            String adUnitId = AdUnits.INTERSTITIAL;
            SharedPreferences preferences = activity.getPreferences();
            Intrinsics.checkNotNullParameter("<this>", preferences);
            value.loadInterstitial(activity, adUnitId, preferences.getBoolean("is_purchased", false));
        }
        // This line is outside the ads branch, so it runs on every call: the runnable is kept in
        // pendingRunnable and posted to run 1500 ms later.
        x1_2 runnable = activity.pendingRunnable = new x1_2(2, activity);
        activity.handler.postDelayed(runnable, 1500L);
    }

    @Override
    public Object apply(Object object) {
        SqliteEventStore store = (SqliteEventStore) this.owner;
        Cursor cursor = (Cursor) object;
        store.getClass();
        // Each row is read with column 0 as the count and column 1 as a string, and recorded as
        // dropped with reason MAX_RETRIES_REACHED; an empty cursor records nothing.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            store.recordDropped(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    public void onResult(com.android.billingclient.api.BillingResult billingResult) {
        MainActivity mainActivity = (MainActivity) this.owner;
        // Only response code 0 marks the purchase. apply() stores is_purchased as true without
        // blocking, and runOnUiThread runs the follow-up on the main thread whichever thread
        // delivers the result.
        if (billingResult.a == 0) {
            SharedPreferences preferences = mainActivity.getPreferences();
            Intrinsics.checkNotNullParameter("<this>", preferences);
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkNotNullExpressionValue("editor", editor);
            editor.putBoolean("is_purchased", true);
            editor.apply();
            mainActivity.runOnUiThread(new androidx.activity.l_2(4, mainActivity));
        }
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.owner;
        // A failed task whose exception is null leaves the source unset, so its task is not
        // completed through this path.
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        return null;
    }

    /**
     * Whatever the task's outcome, the owned ScheduledFuture is cancelled with cancel(false),
     * which stops it if it hasn't started but lets a running execution finish.
     */
    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) owner).cancel(false);
    }

    @Override
    public void whenAvailable(DeferredHandler handler) {
        DeferredProvider provider = (DeferredProvider) this.owner;
        // Under the provider's monitor, the handler is remembered in pendingHandlers while the
        // delegate is still a PendingDeferred, and it is passed to the current delegate's
        // whenAvailable in every case.
        synchronized (provider) {
            if (provider.delegate instanceof PendingDeferred) {
                provider.pendingHandlers.add(handler);
            }
            provider.delegate.whenAvailable(handler);
            return;
        }
    }
}
