/*
 * Shows the privacy policy in a modal alert that back or an outside touch cannot dismiss, and
 * tells the caller's listener when OK is pressed.
 */
package com.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class PrivacyDialog {

	public static void onShowPrivacy(Activity activity, final OnPrivacyListener listener) {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.privacy_policy)
				.setMessage(R.string.privacy_text)
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The listener is used without a null check, so callers must pass one.
						listener.onPrivacyReadOkay();
					}
				}).show();
	}

	public interface OnPrivacyListener {
		void onPrivacyReadOkay();
	}
}
