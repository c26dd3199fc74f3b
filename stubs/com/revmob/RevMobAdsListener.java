// Stand-in for the RevMob SDK (not served by Maven Central): it starts no session, serves no ad and fires no callback.
package com.revmob;

public abstract class RevMobAdsListener {
	public void onRevMobSessionStarted() {}
	public void onRevMobSessionNotStarted(String message) {}
	public void onRevMobAdReceived() {}
	public void onRevMobAdNotReceived(String message) {}
	public void onRevMobAdDismissed() {}
	public void onRevMobAdClicked() {}
	public void onRevMobAdDisplayed() {}
}
