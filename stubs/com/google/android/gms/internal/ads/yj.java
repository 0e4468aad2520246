// Stand-in for the Mobile Ads SDK's client flags under the renamed name yj: a(context) loads them (nothing to load
// here); p9 = initialize on a background thread, q9 = load app-open ads on a background thread, both off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class yj {
    public static final oj p9 = new oj(Boolean.FALSE);
    public static final oj q9 = new oj(Boolean.FALSE);

    private yj() {
    }

    public static void a(Context context) {
    }
}
