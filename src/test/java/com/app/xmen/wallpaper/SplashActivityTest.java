/*
 * Tests the splash flow. After five seconds of main-looper time the splash starts the wallpaper
 * grid and finishes. It starts the grid only once, even when the interstitial fails to load or the
 * activity is recreated. Opening the privacy policy holds the grid back until OK is pressed, and
 * pressing back during the splash starts nothing.
 */
package com.app.xmen.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void launchOpensGridAfterSplash() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// Five seconds of simulated main-looper time lets any delayed splash step run.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertEquals(SelectWallpaperActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void failedInterstitialOpensGridOnce() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		((InterstitialAd) ReflectionHelpers.getField(splash, "adMob_interstitial")).getAdListener().onAdFailedToLoad(2);
		// The failure callback fires before the delay runs, yet only one start may follow it.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertEquals(SelectWallpaperActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void rotatedSplashOpensGridOnce() {
		// recreate runs onCreate a second time, as after a rotation. Starts are read from the
		// application so that starts from either instance are counted.
		Robolectric.buildActivity(SplashActivity.class).setup().recreate();
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		assertNotNull(app.getNextStartedActivity());
		assertNull(app.getNextStartedActivity());
	}

	@Test
	public void privacyHoldsSplashUntilOkay() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// Opening the policy must pause the splash: nothing may start even after the full delay.
		splash.findViewById(R.id.tvPolicy).performClick();
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(splash.getString(R.string.privacy_text), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// One second after OK is enough for the grid to open.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(SelectWallpaperActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backDuringSplashOpensNothing() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// Pressing back during the splash must cancel the pending start.
		splash.onBackPressed();
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
