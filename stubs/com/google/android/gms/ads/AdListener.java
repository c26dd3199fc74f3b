// Stand-in for the AdMob SDK (not served by Maven Central): it serves no ad and fires no callback.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {}
	public void onAdClosed() {}
	public void onAdFailedToLoad(int errorCode) {}
}
