// Stand-in for the AdMob SDK (not served by Maven Central): it serves no ad and fires no callback.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;
	public InterstitialAd(Context context) {}
	public void setAdUnitId(String adUnitId) {}
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	public AdListener getAdListener() {
		return listener;
	}
	public void loadAd(AdRequest request) {}
	public boolean isLoaded() {
		return false;
	}
	public void show() {}
}
