// Stand-in for the Mobile Ads SDK's mediation adapter creator under the renamed name ht; the stand-in ad service
// has no adapters.
package com.google.android.gms.internal.ads;

public class ht {
}
