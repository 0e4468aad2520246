/*
 * Bundles several single-method callbacks into one class, each casting the shared target to the
 * type its caller supplies. a shows a permission-denied toast on a false result,
 * beginDatabaseTransaction opens a transaction on a SQLiteDatabase, onDismissed forwards a consent
 * form result, and execute clears an Uploader's store. onSuccess either forwards the result to a
 * Function1 (kind 1) or, for any other kind, may start a topic sync. Only onSuccess reads kind, so
 * elsewhere target alone decides behaviour, and a target of the wrong type fails with
 * ClassCastException.
 */
package app.listeners;

import android.database.sqlite.SQLiteDatabase;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function1;
import messaging.TopicSyncer;


import consent.PremiumState;

import runtime.Intrinsics;

import synchronization.SyncGuard;

import tasks.SuccessListener;

import uploader.Uploader;

import userconsent.FormDismissedListener;
import userconsent.FormError;

public final class MultiCallback implements androidx.activity.result.b_2,
        SuccessListener, FormDismissedListener, SyncGuard.CriticalSection {

    public final int kind;
    public final Object target;

    public MultiCallback(int type, Object target) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void a(Object result) {
        MainActivity activity = (MainActivity) this.target;
        // Unboxing a null result would throw NullPointerException; only an explicit false leads to
        // the toast.
        Boolean granted = (Boolean) result;

        Intrinsics.checkNotNullParameter("this$0", activity);
        if (!granted) {
            String message = activity.getString(R.string.permission_denied);
            Intrinsics.checkNotNullExpressionValue("getString(R.string.permission_denied)", message);
            activity.showToast(message);
        }
    }

    public final Object beginDatabaseTransaction() {
        SQLiteDatabase db = (SQLiteDatabase) this.target;
        db.beginTransaction();
        // Returns null and leaves the transaction open; SQLite requires a matching endTransaction
        // call on the same database.
        return null;
    }

    @Override
    public final void onDismissed(FormError consentInfo) {
        PremiumState.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener =
                (PremiumState.OnConsentGatheringCompleteListener) this.target;
        // The listener must actually be a ResultCallbacks, because it is cast to that class before
        // the call, and that class in turn expects a SplashActivity as its owner.
        Intrinsics.checkNotNullParameter("$onConsentGatheringCompleteListener", onConsentGatheringCompleteListener);
        ((ResultCallbacks) onConsentGatheringCompleteListener).onConsentGatheringComplete(consentInfo);
    }

    @Override
    public final Object execute() {
        ((Uploader) target).store.cleanUp();
        return null;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 1:
                Function1 tmp0 = (Function1) this.target;
                Intrinsics.checkNotNullParameter("$tmp0", tmp0);
                tmp0.invoke(result);
                break;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TopicSyncer task = (TopicSyncer) result;

                // Sync only when an operation is pending and no sync is already scheduled
                if (firebaseMessaging.e() && task.store.peekNext() != null) {
                    boolean isTokenPending;
                    // syncScheduled is read while holding the syncer's own monitor, so the check
                    // sees what other code wrote under that same lock.
                    synchronized (task) {
                        isTokenPending = task.syncScheduled;
                    }
                    if (!isTokenPending) {
                        // A delay of 0 asks for the sync to start without waiting.
                        task.syncWithDelay(0L);
                    }
                }
                break;
        }
    }
}
