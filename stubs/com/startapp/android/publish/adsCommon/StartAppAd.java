// Stand-in for the StartApp SDK (not served by Maven Central): it serves no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {}
	public void onResume() {}
	public void onPause() {}
	public void onBackPressed() {}
}
