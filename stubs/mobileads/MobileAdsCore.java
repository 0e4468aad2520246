// Stand-in for the Mobile Ads SDK's MobileAds core (zzej) under the renamed name mobileads.MobileAdsCore, whose
// initialisation ResultCallbacks drives by hand: ensureManager makes the setting manager, initialize(context)
// reports completion on the main looper to the InitializationListener set on it.
package mobileads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.StandIn;
import com.google.android.gms.internal.ads.ht;

public final class MobileAdsCore {
    private static final MobileAdsCore INSTANCE = new MobileAdsCore();

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingManager settingManager;
    public final Object requestConfiguration = new Object();

    private MobileAdsCore() {
    }

    public static MobileAdsCore getInstance() {
        return INSTANCE;
    }

    public void ensureManager(Context context) throws RemoteException {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public void initialize(Context context) {
        SettingManager manager = settingManager;
        StandIn.post(() -> {
            if (manager != null && manager.listener != null) {
                manager.listener.onInitializationComplete();
            }
        });
    }

    /** The SDK's setting manager: where the initialisation listener and adapter creator are set. */
    public static final class SettingManager {
        InitializationListener listener;

        public void setInitializationListener(InitializationListener listener) throws RemoteException {
            this.listener = listener;
        }

        public void setAdapterCreator(ht adapterCreator) throws RemoteException {
        }
    }
}
