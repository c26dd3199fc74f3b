/*
 * Shows a splash screen for a fixed delay while preloading an AdMob interstitial, then shows the
 * ad or opens SelectWallpaperActivity. onStartSplash starts the load, underlines the privacy link
 * and posts a delayed runnable. When the runnable fires, a loaded ad is shown and its close
 * callback opens the next screen; otherwise openMain runs directly. Tapping the privacy link
 * cancels the runnable, and after the dialog is read the splash restarts with a one-second delay.
 */
package base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.app.xmen.wallpaper.R;
import com.app.xmen.wallpaper.SelectWallpaperActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.library.PrivacyDialog;

public class BaseSplashActivity extends Activity {

	/**
	 * Static and non-final, so once the privacy dialog sets it to 1000, later splash runs in this
	 * process also wait one second.
	 */
	private static int SPLASH_TIME_OUT = 5000;
	String adsType = "1";
	private Handler handler;
	private Runnable runnable;
	
	protected void onStartSplash () {
		admobFullScreen();
		TextView tvPolicy = (TextView) findViewById(R.id.tvPolicy);
        tvPolicy.setPaintFlags(tvPolicy.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        tvPolicy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Cancelling the pending runnable keeps the splash from moving on while the
				// privacy dialog is open.
				if(handler!=null && runnable!=null) {
					handler.removeCallbacks(runnable);
				}
				PrivacyDialog.onShowPrivacy(BaseSplashActivity.this, new PrivacyDialog.OnPrivacyListener() {
					
					@Override
					public void onPrivacyReadOkay() {
						SPLASH_TIME_OUT = 1000;
						// Restarting also calls admobFullScreen again, replacing the interstitial
						// and requesting a new ad.
						onStartSplash ();
					}
				});
			}
		});
        
        handler = new Handler();
		// The runnable is kept in a field so back press, destroy and the privacy link can cancel
		// it.
		handler.postDelayed(runnable = new Runnable() {
			@Override
			public void run() {
				if(adMob_interstitial!=null && adMob_interstitial.isLoaded()) {
					adMob_interstitial.show();
				} else {
					openMain();
				}
			}
		}, SPLASH_TIME_OUT);
	}
	
	
	
	/// INTERSTITIAL ADS
		InterstitialAd adMob_interstitial;
		
		void admobFullScreen() {
			adMob_interstitial = new InterstitialAd(BaseSplashActivity.this);
			adMob_interstitial.setAdUnitId(getString(com.library.R.string.adMobUnitId_intersitial));
			AdRequest.Builder builder = new AdRequest.Builder();
			// A failed load calls openMain at once, so the next screen can open before the timeout
			// ends.
			adMob_interstitial.loadAd(builder.build());
			adMob_interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
				}
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					openMain();
				}
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					openMain();
				}
			});
		}
		
		public void openMain() {
			// The ad callbacks and the timed runnable can both reach this method, so the
			// isFinishing check stops a second start after finish().
			if(isFinishing()) {
				return;
			}
			Intent i = new Intent(BaseSplashActivity.this, SelectWallpaperActivity.class);
			startActivity(i);
			finish();
		}

		@Override
		public void onBackPressed() {
			super.onBackPressed();
			// Removing the runnable stops the timer from opening the next screen after the user
			// backs out.
			handler.removeCallbacks(runnable);
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			handler.removeCallbacks(runnable);
		}
}
