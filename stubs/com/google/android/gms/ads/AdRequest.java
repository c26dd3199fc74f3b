// Stand-in for the AdMob SDK (not served by Maven Central): it serves no ad and fires no callback.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
