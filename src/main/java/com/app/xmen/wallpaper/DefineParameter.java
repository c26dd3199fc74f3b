/*
 * Static settings shared across screens: the asset folder and JSON file for wallpapers, and the
 * list of wallpaper file names that is read once from that JSON and reused.
 */
package com.app.xmen.wallpaper;

import android.os.Environment;

import java.io.File;

public class DefineParameter {

	public static final String FILE_PATH = "wallpaper";
	public static final String FILE_NAME = "wallpaper.json";
	public static File CAPTURE_BITMAP = null;
	/**
	 * Stays null until the selection screen parses the JSON; each index matches a grid position.
	 */
	public static String[] listWallpaper; 

	public static int POSITION_FRAME = 0;
	
	// Root directory of external storage
	public static File SDCardRoot = Environment.getExternalStorageDirectory().getAbsoluteFile();
	public static boolean ISCOMETO_STARFRAME = false;
	public static int CONNECTIONTIMEOUT = 7000;
	public static int CONNECTIONSOCKET = 7000;
}
