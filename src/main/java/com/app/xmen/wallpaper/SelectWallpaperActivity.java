/*
 * Shows a grid of wallpaper thumbnails whose file names come from a JSON asset, parsed into the
 * shared list. Tapping a cell stores its index and calls showInterstitial. The ad listener's
 * onAdClosed then opens the display screen with that index's file name, so the index has to be
 * stored before the ad is shown. The inherited banner ad is resumed and paused along with the
 * activity.
 */
package com.app.xmen.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import base.BaseMainActivity;

import com.google.android.gms.ads.AdListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectWallpaperActivity extends BaseMainActivity{
	
	private GridView gridViewFrame;
	private int position = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper_select_activity);
		
		
		
		// Parsing is skipped when the list already exists, so later visits reuse the names read
		// earlier.
		if(DefineParameter.listWallpaper == null) {
			readJSONDataFile();
		}
		initAdsService(adsListener);
		gridViewFrame = (GridView) findViewById(R.id.gridViewFrame);
		gridViewFrame.setAdapter(new WallpaperAdapter(this, DefineParameter.listWallpaper));
		gridViewFrame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// Kept in a field because the ad callback, not this click handler, opens the
				// display screen later.
				position = pos;
				showInterstitial();
			}
		});
	}
	
	
	/**
	 * Reads the stored position, so it shows whichever cell was tapped last.
	 */
	public void openDisplay() {
		startActivity(new Intent(this, DisplayActivity.class)
			.putExtra("PATH", DefineParameter.listWallpaper[position]));
	}
	
	
	AdListener adsListener = new AdListener() {
		@Override
		public void onAdLoaded() {
			super.onAdLoaded();
		}
		
		 @Override
         public void onAdClosed() {
            super.onAdClosed();
            openDisplay();
         }
		
		public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);
		}
	};
	
	@Override
	protected void onResume() {
		super.onResume();
		if(adMob_smart != null)
			adMob_smart.resume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if(adMob_smart != null)
		adMob_smart.pause();
	}
	
	
	/**
	 * Only the first line of the asset is read, so the whole JSON array must sit on one line. Each
	 * array element must be an object, and its "file_name" becomes one list entry; optString
	 * yields an empty string when that key is absent.
	 */
	public void readJSONDataFile() {
		BufferedReader reader = null;  
		try {
			reader = new BufferedReader(new InputStreamReader(getAssets().open(DefineParameter.FILE_NAME), "UTF-8"));  
	
			JSONObject obj = null;
			String dataLine = reader.readLine();
			JSONArray arrData =new JSONArray(dataLine);
			
	        //get contents in JSON object
	        if(arrData!=null){
	        	DefineParameter.listWallpaper = new String[arrData.length()];
	        	
	            for(int i = 0; i < DefineParameter.listWallpaper.length; i++){
	                obj = arrData.getJSONObject(i);
	                                
	                DefineParameter.listWallpaper[i] = obj.optString("file_name");
	            }
	        }
	        Log.i("", "Size Of Data : " + DefineParameter.listWallpaper.length);
		} catch (JSONException e) {
		} catch (IOException e) {  
	    }finally{
	    	if (reader != null) {  
				try {
					reader.close();
				} catch (IOException e) {
				}  
	        }
	    }
	}
}
