// Stand-in for the Mobile Ads SDK's ads client under the renamed name ol1 (held in l20.b); nothing is called on it.
package com.google.android.gms.internal.ads;

public class ol1 {
}
