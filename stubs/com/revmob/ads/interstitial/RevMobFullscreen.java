// Stand-in for the RevMob SDK (not served by Maven Central): it starts no session, serves no ad and fires no callback.
package com.revmob.ads.interstitial;

public class RevMobFullscreen {
	public void show() {}
}
