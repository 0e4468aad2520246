/*
 * Takes an UpdateInfo and acts only when its availability equals 2. It then picks an update type,
 * registers the activity's install listener when the type is 0, and starts the update flow on the
 * activity's UpdateManager. A SendIntentException from starting the flow is logged and swallowed,
 * and the result is always Unit.
 */
package app.listeners;

import android.content.IntentSender;

import com.veldavia.chatassistantapp.activities.MainActivity;

import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateOptions;
import appupdate.UpdateOptionsBuilder;
import installs.InstallListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

// Starts the app update flow when an update is available
 public final class IntentSenderResultHandler extends Lambda implements Function1  {
 @Override
 public final Object invoke(Object obj) {
		UpdateInfo appUpdateInfo = (UpdateInfo) obj;

			try {
				if (appUpdateInfo.availability == 2) {
					// Type 1 is used only when type 0 is not allowed
					boolean typeZeroAllowed = (appUpdateInfo.intentFor(UpdateOptions.newBuilder(0).build()) != null);
					// For example, if type 0 has no intent but type 1 does, updateType is 1; if
					// neither has one, it falls back to 0.
					int updateType = (!typeZeroAllowed && appUpdateInfo.intentFor(UpdateOptions.newBuilder(1).build()) != null) ? 1 : 0;
					if (updateType == 0) {
						// The install listener is registered only for type 0
						activity.getAppUpdateManager().registerListener((InstallListener) activity.installStateListenerLazy.getValue());
					}
					UpdateManager updateManager = activity.getAppUpdateManager();
					UpdateOptionsBuilder flowOptions = UpdateOptions.newBuilder(updateType);
					// The flow options are rebuilt for the chosen type with allowDeletion set and
					// the value 2 ORed into flags, so any flags already set are kept.
					flowOptions.allowDeletion = true;
					flowOptions.flags = (byte) (2 | flowOptions.flags);
					updateManager.startUpdateFlow(appUpdateInfo, activity, flowOptions.build());
				}
			} catch (IntentSender.SendIntentException e) {
				Timber.tag("Main");
				Timber.d("Exception :" + e);
			}

		return Unit.INSTANCE;

	}

	public final MainActivity activity;

	public IntentSenderResultHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
