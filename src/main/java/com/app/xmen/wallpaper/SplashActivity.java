/*
 * Shows the splash layout and starts the base class's splash sequence; the tests show it leads on
 * to the wallpaper grid.
 */
package com.app.xmen.wallpaper;

import android.os.Bundle;

import base.BaseSplashActivity;

public class SplashActivity extends BaseSplashActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);
		onStartSplash();
	}
}
