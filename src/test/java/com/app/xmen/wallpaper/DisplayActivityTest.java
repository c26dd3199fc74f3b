/*
 * Robolectric test that opens the display screen on a known asset and checks the bitmap shown and
 * the banner in the ads box. It then presses the set button and checks the system wallpaper and
 * the success toast.
 */
package com.app.xmen.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DisplayActivityTest {

	@Test
	public void showsChosenWallpaperAndSetsIt() throws Exception {
		String path = DefineParameter.FILE_PATH + "/xmen_02.png";
		// The same asset is decoded directly here and used as the reference for the size checks.
		Bitmap asset = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(path));
		DisplayActivity activity = Robolectric.buildActivity(DisplayActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), DisplayActivity.class).putExtra("PATH", "xmen_02.png"))
				.setup().get();
		Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgWallpaper)).getDrawable()).getBitmap();
		// Only the sizes are compared, because the activity decodes its own separate bitmap.
		assertEquals(asset.getWidth(), shown.getWidth());
		assertTrue(((ViewGroup) activity.findViewById(R.id.adsBox)).getChildAt(0) instanceof AdView);

		activity.findViewById(R.id.btnSetWallpaper).performClick();
		// setBitmap was called without flags; the result is read back here under the system flag.
		Bitmap set = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(asset.getWidth(), set.getWidth());
		assertEquals(asset.getHeight(), set.getHeight());
		assertEquals(activity.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
	}
}
