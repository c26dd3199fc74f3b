/*
 * Parcelable rating callback, so it can travel in RateMeDialog's argument Bundle.
 */
package com.library;

import android.os.Parcelable;

public interface OnRatingListener extends Parcelable {

	enum RatingAction {
		LOW_RATING, HIGH_RATING
	}

	void onRating(RatingAction ratingAction, float rating);
}
