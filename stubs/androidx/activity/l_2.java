// A small runnable under the renamed name androidx.activity.l_2 (not an AndroidX class: the compiler placed the
// app's lambda there). Kind 4, posted by ResultCallbacks.onResult once a purchase is acknowledged: MainActivity
// starts again so ads, credits and the premium dialog follow the stored purchase (MainActivityHelper.refreshVipState).
package androidx.activity;

import com.veldavia.chatassistantapp.activities.MainActivity;

import helpers.MainActivityHelper;

public final class l_2 implements Runnable {
    private final int kind;
    private final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            MainActivityHelper.refreshVipState((MainActivity) target);
        }
    }
}
