// Stand-in for the RevMob SDK (not served by Maven Central): it starts no session, serves no ad and fires no callback.
package com.revmob.ads.banner;

import android.content.Context;
import android.view.View;

public class RevMobBanner extends View {
	public RevMobBanner(Context context) {
		super(context);
	}
	public void show() {}
}
