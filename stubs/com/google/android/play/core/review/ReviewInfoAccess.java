// Hand-on to Play review's ReviewInfo (served): reads its two package-private members, the review flow's
// PendingIntent (zza) and whether the flow is a no-op (zzb), for review.ReviewTicket. Kept in the library's
// package only because those members are package-private.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfoAccess {
    private ReviewInfoAccess() {
    }

    public static PendingIntent intentOf(ReviewInfo info) {
        return info.zza();
    }

    public static boolean isNoOp(ReviewInfo info) {
        return info.zzb();
    }
}
