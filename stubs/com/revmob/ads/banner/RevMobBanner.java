// Stand-in for the RevMob SDK (not served by Maven Central): it starts no session, serves no ad and fires no callback.
package com.revmob.ads.banner;

import android.content.Context;
import android.view.View;

public class RevMobBanner extends View {
	public RevMobBanner(Context context) {
		super(context);
	}
	// With no ad served, the banner takes no room on the screen.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}
	public void show() {}
}
