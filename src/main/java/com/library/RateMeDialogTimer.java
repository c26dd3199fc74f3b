/*
 * Keeps three values in a private SharedPreferences file: the first launch time, the launch count
 * and whether the user has rated. From these it decides whether the rate prompt is due. onStart
 * must be called on each launch to record them, shouldShowRateDialog reads them, and setRated,
 * which RateMeDialog calls, turns the prompt off.
 */
package com.library;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public class RateMeDialogTimer {

	private static final String PREF_NAME = "RateMeDialog";
	private static final String KEY_FIRST_LAUNCH = "first_launch";
	private static final String KEY_LAUNCH_TIMES = "launch_times";
	private static final String KEY_RATED = "rated";

	public static void onStart(Context context) {
		SharedPreferences pref = getPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		// The first launch time is written only once, so days are always counted from the first
		// launch.
		if (!pref.contains(KEY_FIRST_LAUNCH)) {
			editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
		}
		editor.putInt(KEY_LAUNCH_TIMES, pref.getInt(KEY_LAUNCH_TIMES, 0) + 1).apply();
	}

	public static boolean shouldShowRateDialog(Context context, int installDays, int launchTimes) {
		SharedPreferences pref = getPreferences(context);
		// Before any onStart call, the default first launch time is now, so the prompt waits the
		// full installDays. Example: installDays 2 puts the due time 172,800,000 ms after the
		// first launch.
		long due = pref.getLong(KEY_FIRST_LAUNCH, System.currentTimeMillis()) + TimeUnit.DAYS.toMillis(installDays);
		// All three conditions must hold: the app is not rated, it has at least launchTimes
		// launches, and the due time has passed.
		return !pref.getBoolean(KEY_RATED, false) && pref.getInt(KEY_LAUNCH_TIMES, 0) >= launchTimes
				&& System.currentTimeMillis() >= due;
	}

	static void setRated(Context context) {
		getPreferences(context).edit().putBoolean(KEY_RATED, true).apply();
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}
}
