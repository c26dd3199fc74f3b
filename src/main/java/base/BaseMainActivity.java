/*
 * Hosts an AdMob smart banner, a preloaded AdMob interstitial and a rate-me prompt for a
 * fragment-based screen. A subclass calls initAdsService with an AdListener once adsBox is in the
 * layout. That call loads the banner, updates RateMeDialogTimer, shows the rating dialog when the
 * timer allows it, and starts loading the interstitial with the listener attached. Later,
 * showInterstitial shows the loaded ad or, if none is ready, calls the same listener's onAdClosed,
 * so the caller's next step runs in both cases.
 */
package base;

import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.library.OnRatingListener;
import com.library.R;
import com.library.RateMeDialog;
import com.library.RateMeDialogTimer;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class BaseMainActivity extends FragmentActivity {

	protected AdView adMob_smart;
	protected LinearLayout boxAction;
	
	protected String adsType = "1";
	
	RevMob revmob;
	RevMobBanner banner;
	RevMobFullscreen fullscreen;
	
	protected StartAppAd startAppAd;
	
	private AdListener mInterstitialListener;
	
	protected void initAdsService(AdListener mInterstitialListener) {
		this.mInterstitialListener = mInterstitialListener;
		
		adMob_smart = new AdView(BaseMainActivity.this);
		adMob_smart.setAdUnitId(getString(R.string.adMobUnitId_banner));
		adMob_smart.setAdSize(AdSize.SMART_BANNER);
		((ViewGroup) findViewById(R.id.adsBox)).addView(adMob_smart);
		AdRequest.Builder builder = new AdRequest.Builder();
		adMob_smart.loadAd(builder.build());
		
		// The resource must hold a plain integer string, or parseInt throws NumberFormatException.
		int launchTimes = Integer.parseInt(getString(R.string.launchTimes));
		// onStart runs before the check on every initialisation; 2 and launchTimes are the
		// thresholds handed to the timer.
		RateMeDialogTimer.onStart(this);
		if (RateMeDialogTimer.shouldShowRateDialog(this, 2, launchTimes)) {
			showCustomRateMeDialog();
		}
		loadInterstitial();	
	}
	
	public void showInterstitial() {
		if(adMob_interstitial!=null && adMob_interstitial.isLoaded()) {
			adMob_interstitial.show();
		} else {
			// Falls back to the listener's close callback so the flow continues as if an ad had
			// been dismissed.
			mInterstitialListener.onAdClosed();
		}
	}
	
	/// INTERSTITIAL ADS
	InterstitialAd adMob_interstitial;
	public void loadInterstitial() {
		adMob_interstitial = new InterstitialAd(BaseMainActivity.this);
		adMob_interstitial.setAdUnitId(getString(R.string.adMobUnitId_intersitial));
		AdRequest.Builder builder = new AdRequest.Builder();
		// The caller's listener receives this ad's load, failure and close events directly.
		adMob_interstitial.setAdListener(mInterstitialListener);
		adMob_interstitial.loadAd(builder.build());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (adMob_smart != null) {
			adMob_smart.resume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (adMob_smart != null) {
			adMob_smart.pause();
		}
	}
	
	
	private void showCustomRateMeDialog() {
		new RateMeDialog.Builder(getPackageName(), getString(com.app.xmen.wallpaper.R.string.app_name))
				.showAppIcon(com.app.xmen.wallpaper.R.drawable.ic_launcher).setShowShareButton(true)
				.setOnRatingListener(new OnRatingListener() {
					@Override
					public void onRating(RatingAction ratingAction, float rating) {
						// A rating of 3.5 or lower brings a thank-you toast, for example 3.0; a
						// 4.0 brings none.
						if (rating <=3.5) {
							Toast.makeText(BaseMainActivity.this, getString(R.string.rateAppThankyou), Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public int describeContents() {
						return 0;
					}

					@Override
					public void writeToParcel(Parcel dest, int flags) {
					}
				}).build().show(getFragmentManager(), "custom-dialog");
	}
	
	public interface AdsInterstitial {
		public void onAdsLoaded();
		public void onFinish();
		public void onShow();
	}
}
