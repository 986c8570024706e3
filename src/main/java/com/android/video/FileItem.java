/*
 * Plain holder for one entry in a file list, exposing its path, name, directory flag, a count,
 * modification date and size as public fields. The fields start as empty strings, zeros and isDir
 * true, so callers fill them in after construction.
 */
package com.android.video;

public class FileItem {
	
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
	
	public FileItem() {
		Troll();
		Troll2();
		TrollFinal3();
	}

	public String id = ""; 
	public String filePath = "";
	public String fileName = "";
	/**
	 * Starts as true, so any entry whose flag is never set is treated as a directory.
	 */
	public boolean isDir = true;
	public int iCount = 0;
	public long ModifiedDate = 0;
	public long fileSize = 0;
}
