/*
 * Picks one ad network from the typeAds string resource and runs its banner and interstitial ads
 * for a subclass activity. initAdsService reads the type into adsType. It then builds an AdMob
 * smart banner, starts a RevMob session whose callback adds a banner, or sets up StartApp with a
 * banner, placing each banner into the adsBox view group; type 4 does nothing. adsBox must
 * therefore already be in the content view when initAdsService runs. The lifecycle overrides pass
 * resume, pause and back presses to whichever AdMob or StartApp object exists. showInterstitial
 * reads the type again and requests a full-screen ad that shows once it arrives.
 */
package base;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.library.R;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class BaseAdsActivity extends Activity {
	
	protected AdView adMob_smart;
	protected LinearLayout boxAction;
	
	/**
	 * Defaults to AdMob ("1") until initAdsService replaces it with the resource value; onResume
	 * and onPause branch on it.
	 */
	protected String adsType = "1";
	
	RevMob revmob;
	RevMobBanner banner;
	RevMobFullscreen fullscreen;
	
	protected StartAppAd startAppAd;
	
	InterstitialAd adMob_interstitial;
	
	protected void initAdsService() {	
		// Compared case-insensitively below; a value outside 1 to 4 matches no branch, so no ad
		// object is created and the lifecycle hooks have nothing to pass calls to.
		adsType = getString(R.string.typeAds);
		
		//Admob
		if(adsType.equalsIgnoreCase("1")) {
			// The banner is attached to adsBox before its request is loaded, so that id must be
			// present in the current layout.
			adMob_smart = new AdView(BaseAdsActivity.this);
			adMob_smart.setAdUnitId(getString(R.string.adMobUnitId_banner));
			adMob_smart.setAdSize(AdSize.SMART_BANNER);
			((ViewGroup) findViewById(R.id.adsBox)).addView(adMob_smart);
			AdRequest.Builder builder = new AdRequest.Builder();
			adMob_smart.loadAd(builder.build());
		//Revmob
		} else if(adsType.equalsIgnoreCase("2")) {
			// The RevMob banner is not built here but in the session listener, once
			// onRevMobSessionStarted fires.
			startRevMobSession();
		//StartApp
		} else if(adsType.equalsIgnoreCase("3")) {
			StartAppSDK.init(BaseAdsActivity.this, getString(R.string.adStartAppID));
			startAppAd = new StartAppAd(BaseAdsActivity.this);
			
			// The StartApp banner gets RelativeLayout parameters that centre it horizontally and
			// pin it to the parent's top.
			Banner startAppBanner = new Banner(this);
			RelativeLayout.LayoutParams bannerParameters =
			        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
			        		RelativeLayout.LayoutParams.WRAP_CONTENT);
			bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			((ViewGroup) findViewById(R.id.adsBox)).addView(startAppBanner, bannerParameters);
		//No Advertisement 
		} else if(adsType.equalsIgnoreCase("4")) {
			
		}
	}
	
	public void startRevMobSession() {
		Log.i("RevMob", "Started");
        // Success chains into revMobBanner, while failure is only logged, so no RevMob banner
        // appears then.
        RevMobAdsListener listener = new RevMobAdsListener(){
            @Override
            public void onRevMobSessionStarted() {
                revMobBanner();
                Log.i("RevMob", "Session Started");
            }
            @Override
            public void onRevMobSessionNotStarted(String message) {
                Log.i("RevMob", "Session Failed to Start");
            }
        };
        revmob = RevMob.startWithListener(this, listener, getString(R.string.adRevMobAppID)); 
    }

    public void revMobBanner() {
        // The banner is kept in a field because the received callback reads it later to attach and
        // show it.
        banner = revmob.createBanner(this, new RevMobAdsListener() {
        @Override
            public void onRevMobAdReceived() {
                // View changes must happen on the UI thread, so insertion and show are posted with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        ((ViewGroup) findViewById(R.id.adsBox)).addView(banner);
                        banner.show();
                    }
                });
            }
        });
    }

	@Override
	protected void onResume() {
		super.onResume();
		// Only AdMob and StartApp get lifecycle calls here; RevMob and type 4 are skipped, and the
		// null checks cover objects that were never created.
		if(adsType.equalsIgnoreCase("1")) {
			if (adMob_smart != null) {
				adMob_smart.resume();
			}
		} else if(adsType.equalsIgnoreCase("3")) {
			if(startAppAd!=null) {
				startAppAd.onResume();
			}
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if(adsType.equalsIgnoreCase("1")) {
			if (adMob_smart != null) {
				adMob_smart.pause();
			}
		} else if(adsType.equalsIgnoreCase("3")) {
			if(startAppAd!=null) {
				startAppAd.onPause();
			}
		}
	}
	
	@Override public void onBackPressed() {
		// Runs whenever a StartApp object exists, whatever adsType holds, before the normal back
		// handling closes the activity.
		if(startAppAd!=null) {
			startAppAd.onBackPressed();
		}
		super.onBackPressed();
	}
	
	/**
	 * Builds a new interstitial on every call instead of reusing a preloaded one, so the ad
	 * appears only after its own request completes.
	 */
	public void showInterstitial() {
		// A local copy that hides the field, so this method follows the resource even if
		// initAdsService never ran.
		String adsType = getString(R.string.typeAds);
		
		//Admob
		if(adsType.equalsIgnoreCase("1")) {
			adMob_interstitial = new InterstitialAd(BaseAdsActivity.this);
			adMob_interstitial.setAdUnitId(getString(R.string.adMobUnitId_intersitial));
			AdRequest.Builder builder = new AdRequest.Builder();
			// Showing from onAdLoaded displays the ad as soon as it loads; if loading fails,
			// nothing is shown.
			adMob_interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					adMob_interstitial.show();
				}
			});
			adMob_interstitial.loadAd(builder.build());
		//Revmob
		} else if(adsType.equalsIgnoreCase("2")) {
			RevMobAdsListener listener = new RevMobAdsListener(){
				@Override
				public void onRevMobSessionStarted() {
					loadFullscreen();
					Log.i("RevMob", "Session Started");
				}
				@Override
				public void onRevMobSessionNotStarted(String message) {
					Log.i("RevMob", "Session Failed to Start");
				}
			};
			// Starts a fresh RevMob session and replaces revmob; loadFullscreen runs only after
			// this session reports it has started.
			revmob = RevMob.startWithListener(this, listener, getString(R.string.adRevMobAppID));
		//StartApp
		} else if(adsType.equalsIgnoreCase("3")) {
			StartAppSDK.init(BaseAdsActivity.this, getString(R.string.adStartAppID));
			// For StartApp this only initialises the SDK and creates startAppAd, which also turns
			// on back-press handling; no ad is requested or shown here.
			startAppAd = new StartAppAd(BaseAdsActivity.this);
		} else if(adsType.equalsIgnoreCase("4")) {
			
		}
	}
	
	public void loadFullscreen() {
		// The fullscreen ad is kept in a field and shown through revMobLoadedShow when
		// onRevMobAdReceived fires; the other callbacks do nothing.
		fullscreen = revmob.createFullscreen(this, new RevMobAdsListener() {
			@Override
			public void onRevMobAdReceived() {
	            revMobLoadedShow();
			}  
			@Override
			public void onRevMobAdNotReceived(String message) {}        
			@Override
			public void onRevMobAdDismissed() {}        
			@Override
			public void onRevMobAdClicked() {}		
			@Override
			public void onRevMobAdDisplayed() {}
	    });
	}
	
    public void revMobLoadedShow() {
    	// Guards against a call before createFullscreen has assigned the field.
    	if (fullscreen != null) {
        	fullscreen.show();
    	}
    }
}
