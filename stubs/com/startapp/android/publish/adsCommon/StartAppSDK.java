// Stand-in for the StartApp SDK (not served by Maven Central): it serves no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
	public static void init(Context context, String appId) {}
}
