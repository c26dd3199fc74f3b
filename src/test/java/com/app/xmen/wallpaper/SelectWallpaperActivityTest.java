/*
 * Checks that the grid has one cell per entry in the JSON asset list, that each cell has a bitmap,
 * and that a banner sits in the ads box. It then checks that tapping a cell starts the display
 * screen with that entry's file name.
 */
package com.app.xmen.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SelectWallpaperActivityTest {

	@Test
	public void gridListsWallpapersAndTapOpensDisplay() throws Exception {
		SelectWallpaperActivity activity = Robolectric.setupActivity(SelectWallpaperActivity.class);
		// Only the first line of the asset is read, so the whole JSON array must be on that line.
		JSONArray json = new JSONArray(new BufferedReader(new InputStreamReader(
				activity.getAssets().open(DefineParameter.FILE_NAME))).readLine());
		GridView grid = (GridView) activity.findViewById(R.id.gridViewFrame);
		assertEquals(json.length(), grid.getAdapter().getCount());
		for (int i = 0; i < json.length(); i++) {
			// getView with a null convertView builds each cell from scratch, so every entry is
			// checked, not only the cells laid out on screen.
			ImageView cell = (ImageView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.imageFrame);
			assertNotNull(((BitmapDrawable) cell.getDrawable()).getBitmap());
		}
		assertTrue(((ViewGroup) activity.findViewById(R.id.adsBox)).getChildAt(0) instanceof AdView);

		((InterstitialAd) ReflectionHelpers.getField(activity, "adMob_interstitial")).getAdListener().onAdFailedToLoad(2);
		// The interstitial failure callback fired just above must not start the display screen by
		// itself.
		assertNull("no tap, no display", shadowOf(activity).getNextStartedActivity());
		// Position 1 selects the second entry; its file_name must come back as the PATH extra that
		// DisplayActivity reads.
		grid.performItemClick(null, 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(DisplayActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(json.getJSONObject(1).getString("file_name"), started.getStringExtra("PATH"));
	}
}
