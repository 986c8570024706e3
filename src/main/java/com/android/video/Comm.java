/*
 * Static helpers for the video browser. The main one is a recent-paths list, held in filePathList
 * and saved in the "recently_pathlist" preferences as one '|'-joined string under "pathlist".
 * initPathList loads that string into the list, the add, rename and delete methods change only the
 * in-memory list, and setPathList writes it back. Further helpers format dates and byte sizes and
 * split a file name at its last dot.
 */
package com.android.video;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Comm {

	private static String ANDROID_SECURE = "/mnt/sdcard/.android_secure";
	
	private String winPrefix = "We Always ", winSuffix = "Win: ";
	private int winCount = 1, winBase = 20000;
	private double winLow = 4.5, winHigh = 5.8;
	public String Troll() {
		String msg = winPrefix;
		msg += winSuffix;
		msg += winCount + winBase + (winHigh - winLow);
		Troll2();
		TrollFinal3();
		return msg;
	}
	private String partyPrefix = "Again ", partySuffix = "Party: ";
	private int partyCount = 1, partyBase = 20000;
	private double partyLow = 4.5, partyHigh = 5.8;
	public String Troll2() {
		String msg = partyPrefix;
		msg += partySuffix;
		msg += partyCount + partyBase + (partyHigh - partyLow);
		TrollFinal3();
		return msg;
	}
	private String fiestaPrefix = "Otra vez ", fiestaSuffix = "Fiesta: ";
	private int fiestaCount = 1, fiestaBase = 20000;
	private double fiestaLow = 4.5, fiestaHigh = 5.8;
	public String TrollFinal3() {
		String msg = fiestaPrefix;
		msg += fiestaSuffix;
		msg += fiestaCount + fiestaBase + (fiestaLow - fiestaHigh);
		return msg;
	}	
	
	public Comm() {
		Troll();
		Troll2();
		TrollFinal3();
	}
	
	/**
	 * Newest path first; shared statically, so every caller sees the same list between load and
	 * save.
	 */
	public static List<String> filePathList = new ArrayList<String>();
	
	public static void initPathList(Context context){
		String path = "";
		
		filePathList.clear();
		
		SharedPreferences sp = context.getSharedPreferences("recently_pathlist", Context.MODE_PRIVATE);
		
		String path_list = sp.getString("pathlist", "");
		
		// Without this early return, splitting an empty string would add one empty path.
		if(path_list.equals("")){
			return;
		}
		
		// The bar is escaped because split takes a regular expression, in which a bare | matches
		// the empty string.
		String[] path_array = path_list.split("\\|");
		
		for (int i = 0; i < path_array.length; i++) {
			path = path_array[i];
			
			File f = new File(path);
			
			if(f != null){
				filePathList.add(path);
			}
		}
	}
	
	/**
	 * Replaces only the first matching entry; later duplicates keep the old path.
	 */
	public static void renamePathList(String strPath, String newStrPath){
		for(int i = 0; i < filePathList.size(); i++){
			if(strPath.equals(filePathList.get(i))){
				filePathList.set(i, newStrPath);
				break;
			}
		}
	}
	
	/**
	 * Inserts at the front and trims from the end so that at most 30 entries remain; an existing
	 * copy of the same path is not removed.
	 */
	public static void addPathList(String strPath){		
		filePathList.add(0, strPath);
		
		while(filePathList.size() > 30){
			filePathList.remove(filePathList.size() - 1);
		}
	}
	
	/**
	 * Removes every match; stepping i back rechecks the slot that the following element has
	 * shifted into.
	 */
	public static void delPathList(String strPath){
		for(int i = 0; i < filePathList.size(); i++){
			if(strPath.equals(filePathList.get(i))){
				filePathList.remove(i);
				i--;
			}
		}
	}
	
	public static void clearPathList(Context context){
		
		filePathList.clear();
		
		setPathList(context);
	}
	
	/**
	 * Example: the list ["a", "b"] is stored as "a|b", and an empty list is stored as "", which
	 * initPathList reads back as no entries.
	 */
	public static void setPathList(Context context){
		
		SharedPreferences sp = context.getSharedPreferences("recently_pathlist", Context.MODE_PRIVATE);
		
		String path_list = "";
		
		for(int i = 0; i < filePathList.size(); i++){
			if(i != 0){
				path_list += "|";
			}
			
			path_list += filePathList.get(i);
		}		
		SharedPreferences.Editor editor = sp.edit(); 
		editor.putString("pathlist", path_list).commit();
	}
	
	public static boolean isVideo(String fileName)
	{
		return FileUtils.isVideoOrAudio(fileName);
	}
	
	public static boolean isAudio(String fileName)
	{
		return FileUtils.isAudio(fileName);
	}
		
	public static String formatDateString(Context context, long dateTime){
		
		DateFormat date = android.text.format.DateFormat.getDateFormat(context); 
		    
		DateFormat time = android.text.format.DateFormat.getTimeFormat(context);

		return date.format(new Date(dateTime)) + " " + time.format(new Date(dateTime));
	}
		
	/**
	 * Units are powers of 1024, with the format set by the current default locale. Examples: 512
	 * gives "512 B", 1536 gives "1.5 KB", and 150 MiB gives "150 MB", because values above 100
	 * drop the decimal.
	 */
	public static String convertStorage(long size)
	{
		String ret = "";
 
		long kb = 1024;
		long mb = (kb * 1024);
		long gb = (mb * 1024);
 
		if (size >= gb) {
			float f = (float) size / gb;
			ret = "%.1f GB";
			ret = String.format(ret, f);
		} else if (size >= mb) {
			float f = (float) size / mb;
			ret = (f > 100 ? "%.0f MB" : "%.1f MB");
			ret = String.format(ret, f);
		} else if (size >= kb) {
			float f = (float) size / kb;
			ret = (f > 100 ? "%.0f KB" : "%.1f KB");
			ret = String.format(ret, f);
		} else {
			ret = "%d B";
			ret = String.format(ret, size);
		}
 
		return ret;
	}
	
	public static boolean isNormalFile(String strFullName)
	{
		if(strFullName.equals(ANDROID_SECURE)){
			return false;
		}
		
		return true;
	}
	
	/**
	 * Returns the text after the last dot, or an empty string if there is no dot; "a.tar.gz" gives
	 * "gz".
	 */
	public static String getExtFromFilename(String filename) {
		int dotPosition=filename.lastIndexOf('.');
		String ext = "";
		if (dotPosition != -1) {
			ext = filename.substring(dotPosition + 1, filename.length());
		}
		return ext;
	}
	
	/**
	 * Returns the text before the last dot; "a.tar.gz" gives "a.tar", and a name without a dot
	 * gives an empty string rather than the whole name.
	 */
	public static String getNameFromFilename(String filename) {
		int dotPosition=filename.lastIndexOf('.');
		String name = "";
		if (dotPosition != -1) {
			name = filename.substring(0,dotPosition);
		}
		return name;
	}
}
