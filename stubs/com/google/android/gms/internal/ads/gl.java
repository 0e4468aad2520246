// Stand-in for the Mobile Ads SDK's rollout switches under the renamed name gl: a, b, d are switches whose e()
// gives their value; all are off, so initialisation and app-open loads run on the calling thread.
package com.google.android.gms.internal.ads;

public final class gl {
    public static final gl a = new gl(Boolean.FALSE);
    public static final gl b = new gl(Boolean.FALSE);
    public static final gl d = new gl(Boolean.FALSE);

    private final Object value;

    private gl(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
