// Stand-in for the Mobile Ads SDK's request-parcel factory under the renamed name t5.y3_2: a(context, request)
// gives the parcel the ad manager loads.
package t5;

import android.content.Context;

public class y3_2 {
    public static j2_2 a(Context context, j2_2 request) {
        // The request is returned as given; context is ignored.
        return request;
    }
}
