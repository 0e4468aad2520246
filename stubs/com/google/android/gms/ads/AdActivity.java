// Stand-in for the Mobile Ads SDK's AdActivity (the activity full-screen ads run in). MyAppOpenAd only tests
// for it; the stand-in ad service shows no activity of its own.
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * An empty activity; the SDK's AdActivity hosts the full-screen ad.
 */
public class AdActivity extends Activity {
}
