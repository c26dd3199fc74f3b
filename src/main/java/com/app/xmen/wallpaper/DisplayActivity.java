/*
 * Loads one wallpaper image from the app's assets, shows it full screen, and lets the user make it
 * the device wallpaper. The asset name comes from the "PATH" intent extra and is joined to
 * DefineParameter.FILE_PATH. The decoded bitmap is kept in a field, so the set button applies the
 * same image that is on screen. The click handler shows a result toast and then calls
 * showInterstitial, whether or not the wallpaper was set.
 */
package com.app.xmen.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import base.BaseAdsActivity;

import java.io.IOException;
import java.io.InputStream;

public class DisplayActivity extends BaseAdsActivity {

	/**
	 * Decoded once in onCreate and reused by the click handler, so setting the wallpaper does not
	 * decode the asset again.
	 */
	private Bitmap wallpaper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper_display_activity);
		try {
			// Example: PATH "xmen_02.png" opens FILE_PATH + "/xmen_02.png" from the assets.
			InputStream ims = getAssets().open(DefineParameter.FILE_PATH + "/" + getIntent().getStringExtra("PATH"));
			wallpaper = BitmapFactory.decodeStream(ims);
			ims.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		((ImageView) findViewById(R.id.imgWallpaper)).setImageBitmap(wallpaper);
		initAdsService();

		findViewById(R.id.btnSetWallpaper).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// setBitmap reports failure by throwing IOException, which is turned into the
					// failure toast.
					WallpaperManager.getInstance(DisplayActivity.this).setBitmap(wallpaper);
					Toast.makeText(DisplayActivity.this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					Toast.makeText(DisplayActivity.this, R.string.wallpaper_failed, Toast.LENGTH_SHORT).show();
				}
				// Runs after either toast, so an interstitial may follow both success and failure.
				showInterstitial();
			}
		});
	}
}
