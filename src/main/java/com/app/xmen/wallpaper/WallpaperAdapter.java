/*
 * Feeds the file-name array to a grid, decoding each name as an image under the wallpaper asset
 * folder. Views are recycled through a holder stored in the view's tag, so findViewById runs only
 * for newly inflated cells. The bitmap is still decoded again on every getView call.
 */
package com.app.xmen.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class WallpaperAdapter extends BaseAdapter {

	private Context mContext;
	private String[] wallpaperList;
	
	public WallpaperAdapter(Context con, String[] wallpapers) {
		mContext = con;
		wallpaperList = wallpapers;
	}

	@Override
	public int getCount() {
		return wallpaperList.length;
	}

	@Override
	public Object getItem(int position) {
		return wallpaperList[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		View v= view;
		ViewHolder holder;
		if(v==null){
			holder = new ViewHolder();
			v = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.wallpaper_item_gridview, null);
			holder.imgFrame = (ImageView) v.findViewById(R.id.imageFrame);
			v.setTag(holder);
		}else{
			holder = (ViewHolder) v.getTag();			
		}
		
		// A null entry skips decoding, so a recycled ImageView keeps whatever bitmap it showed
		// before.
		String item = (String) getItem(position);
		if(item!=null){
			Bitmap lBitmap = null;
			InputStream ims = null;
			try { 
					Log.i("", "PATH : " + DefineParameter.FILE_PATH + "/" + item);
				  ims = mContext.getAssets().open(DefineParameter.FILE_PATH + "/" + item); 
				  
				  BitmapFactory.Options lOptions = new BitmapFactory.Options();
				  // The decoder rounds this down to a power of two, 8, so each side shrinks
				  // eightfold. For example, a 1080x1920 image decodes to about 135x240, which
				  // keeps thumbnails small in memory.
				  lOptions.inSampleSize = 15;
				  lBitmap = BitmapFactory.decodeStream(ims, null, lOptions);
				  
				  holder.imgFrame.setImageBitmap(lBitmap);
				} catch(IOException e){ 
				  e.printStackTrace(); 
				} finally {
					// The stream is closed whether or not opening the image or decoding it
					// succeeded.
					if(ims != null) {
						try {
							ims.close();
						} catch (IOException e) {
						}
					}
				}
		}
		
		return v;
	}

	static class ViewHolder{
		ImageView imgFrame;
	}
}
