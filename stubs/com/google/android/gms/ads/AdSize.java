// Stand-in for the AdMob SDK (not served by Maven Central): it serves no ad and fires no callback.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
