// Stand-in for the AdMob SDK (not served by Maven Central): it serves no ad and fires no callback.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}
	// With no ad served, the banner takes no room on the screen.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}
	public void setAdUnitId(String adUnitId) {}
	public void setAdSize(AdSize adSize) {}
	public void loadAd(AdRequest request) {}
	public void resume() {}
	public void pause() {}
}
