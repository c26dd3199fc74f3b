// Stand-in for the RevMob SDK (not served by Maven Central): it starts no session, serves no ad and fires no callback.
package com.revmob;

import android.app.Activity;

import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;

public class RevMob {
	public static RevMob startWithListener(Activity activity, RevMobAdsListener listener, String appId) {
		return new RevMob();
	}
	public RevMobBanner createBanner(Activity activity, RevMobAdsListener listener) {
		return new RevMobBanner(activity);
	}
	public RevMobFullscreen createFullscreen(Activity activity, RevMobAdsListener listener) {
		return new RevMobFullscreen();
	}
}
