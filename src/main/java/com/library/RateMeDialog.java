/*
 * Builds a five-star rating prompt from the arguments its Builder collects. A rating of four or
 * more opens the store page, and a lower rating only reaches the listener. The Builder puts the
 * package name, app name, icon, share flag and listener into one Bundle and hands it over through
 * setArguments, so the fragment can rebuild the dialog from the same arguments after re-creation.
 * Pressing rate marks the app as rated through RateMeDialogTimer, which makes shouldShowRateDialog
 * return false from then on.
 */
package com.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;

import com.library.OnRatingListener.RatingAction;

public class RateMeDialog extends DialogFragment {

	private static final String STORE_LINK = "market://details?id=";

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final String link = STORE_LINK + getArguments().getString("packageName");
		final RatingBar ratingBar = new RatingBar(getActivity());
		ratingBar.setNumStars(5);
		// Five stars in half steps give ratings of 0, 0.5 and so on up to 5.0.
		ratingBar.setStepSize(0.5f);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
				.setIcon(getArguments().getInt("icon"))
				.setTitle(getString(R.string.rate_title, getArguments().getString("appName")))
				.setView(ratingBar)
				.setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						float rating = ratingBar.getRating();
						// The app is marked as rated before the listener is called or the store
						// opens, so a low rating also stops later prompts.
						RateMeDialogTimer.setRated(getActivity());
						// The listener is absent when setOnRatingListener was never called; the
						// null check below covers that case.
						OnRatingListener listener = getArguments().getParcelable("listener");
						// The threshold includes 4: a rating of 4.0 is high and 3.5 is low.
						boolean high = rating >= 4;
						if (listener != null) {
							listener.onRating(high ? RatingAction.HIGH_RATING : RatingAction.LOW_RATING, rating);
						}
						if (high) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
						}
					}
				});
		// getBoolean returns false when the key is missing, so the share button appears only after
		// setShowShareButton(true).
		if (getArguments().getBoolean("share")) {
			builder.setNeutralButton(R.string.share, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link));
				}
			});
		}
		return builder.create();
	}

	/**
	 * Collects the settings in one Bundle; build passes that same Bundle to each new dialog it
	 * creates.
	 */
	public static class Builder {

		private final Bundle args = new Bundle();

		public Builder(String packageName, String appName) {
			args.putString("packageName", packageName);
			args.putString("appName", appName);
		}

		public Builder showAppIcon(int icon) {
			args.putInt("icon", icon);
			return this;
		}

		public Builder setShowShareButton(boolean share) {
			args.putBoolean("share", share);
			return this;
		}

		public Builder setOnRatingListener(OnRatingListener listener) {
			args.putParcelable("listener", listener);
			return this;
		}

		public RateMeDialog build() {
			RateMeDialog dialog = new RateMeDialog();
			dialog.setArguments(args);
			return dialog;
		}
	}
}
