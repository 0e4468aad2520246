// Stand-in for the Mobile Ads SDK's RewardItem (amount and type of a reward) under the renamed name m0_2.
package com.google.android.gms.internal.ads;

public final class m0_2 {
    public final int amount;
    public final String type;

    public m0_2(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
