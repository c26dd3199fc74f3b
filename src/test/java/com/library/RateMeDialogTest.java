/*
 * Drives the rate prompt through the grid screen while moving Robolectric's clock forward. The
 * prompt stays hidden until enough days and launches have passed. A low rating thanks the user
 * without leaving the app, and a high rating opens the store page. Any rating marks the app as
 * rated, so the prompt does not come back. One test also checks the timer rule directly, and one
 * builds the dialog without a listener.
 */
package com.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import com.app.xmen.wallpaper.SelectWallpaperActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
// Instrumented so that RateMeDialogTimer reads Robolectric's clock, which the tests move on.
@Config(instrumentedPackages = "com.library")
public class RateMeDialogTest {

	/**
	 * Each call sets up a fresh grid activity, which counts as one more launch. It then idles the
	 * main looper so that a pending prompt fragment gets attached.
	 */
	private static SelectWallpaperActivity launch() {
		SelectWallpaperActivity activity = Robolectric.setupActivity(SelectWallpaperActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static DialogFragment prompt(SelectWallpaperActivity activity) {
		// Looks up the tag the prompt is shown under; null means the prompt was not shown.
		return (DialogFragment) activity.getFragmentManager().findFragmentByTag("custom-dialog");
	}

	private static void rate(SelectWallpaperActivity activity, float stars) {
		AlertDialog dialog = (AlertDialog) prompt(activity).getDialog();
		((RatingBar) shadowOf(dialog).getView()).setRating(stars);
		// The stars are set on the dialog's own RatingBar first, so the click reads that value.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void promptAppearsFromGridOnceDueAndLowRatingThanks() {
		// The launch threshold is read from the app's string resource.
		int launchTimes = Integer.parseInt(RuntimeEnvironment.getApplication().getString(R.string.launchTimes));
		// First launch: no days have passed yet, so there is no prompt.
		assertNull(prompt(launch()));
		ShadowSystemClock.advanceBy(Duration.ofDays(2));
		// After two days, launches 2 to launchTimes-1 still fall short of the count. For example,
		// with launchTimes 5 these are launches 2, 3 and 4, and the fifth launch shows the prompt.
		for (int i = 2; i < launchTimes; i++) {
			assertNull(prompt(launch()));
		}
		SelectWallpaperActivity activity = launch();
		// 3.5 is below the 4-star threshold, so it counts as low: a thank-you toast appears and no
		// store intent is sent.
		rate(activity, 3.5f);
		assertEquals(activity.getString(R.string.rateAppThankyou), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The low rating still marked the app as rated, so the next launch shows no prompt.
		assertNull(prompt(launch()));
	}

	@Test
	public void timerRuleAndHighRating() {
		Context context = RuntimeEnvironment.getApplication();
		RateMeDialogTimer.onStart(context);
		RateMeDialogTimer.onStart(context);
		// Two launches were recorded, but zero days have passed, which fails the 2-day rule.
		assertFalse("too few days", RateMeDialogTimer.shouldShowRateDialog(context, 2, 2));
		ShadowSystemClock.advanceBy(Duration.ofDays(2));
		// After two days, two launches fall short of 3 but meet 2.
		assertFalse("too few launches", RateMeDialogTimer.shouldShowRateDialog(context, 2, 3));
		assertTrue("due", RateMeDialogTimer.shouldShowRateDialog(context, 2, 2));

		// This grid launch finds the prompt due and shows it.
		SelectWallpaperActivity activity = launch();
		rate(activity, 4);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store link is built from the app's package name.
		assertEquals("market://details?id=com.app.xmen.wallpaper", store.getDataString());
		assertFalse("already rated", RateMeDialogTimer.shouldShowRateDialog(context, 2, 2));
	}

	@Test
	public void rateWithoutListener() {
		SelectWallpaperActivity activity = launch();
		// Built without a listener or an icon, so the rate click goes down the path where the
		// listener is null.
		new RateMeDialog.Builder(activity.getPackageName(), "X-Men").build().show(activity.getFragmentManager(), "custom-dialog");
		shadowOf(Looper.getMainLooper()).idle();
		rate(activity, 5);
		// Five stars still open the store when there is no listener.
		assertEquals("market://details?id=com.app.xmen.wallpaper", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
