// Stand-in for a Mobile Ads SDK client flag under the renamed name oj: a = its value (the default).
package com.google.android.gms.internal.ads;

public final class oj {
    public final Object a;

    public oj(Object defaultValue) {
        this.a = defaultValue;
    }
}
