package com.umeng.analytics.event;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationInfo implements com.umeng.analytics.a.g {

    public double longitude;
    public double latitude;
    public long gpsTime;

    private final static String lastGpsChangeTimeKey = "last_gps_change_time";

    public static final String LNG_KEY = "lng";
    public static final String LAT_KEY = "lat";
    public static final String GPS_TIME_KEY = "gps_time";

    private String winLabel, winPrefix;
    private String partyLabel, againPrefix;
    private String fiestaLabel, otraPrefix;

    private int winCount, againCount, otraCount;
    private int winBase, againBase, otraBase;

    private double winLow, winHigh, 
        againLow, againHigh,
        otraLow, otraHigh;
    
    // Sets the filler fields and builds a string that callers ignore.
    public String Troll() {
        
        winPrefix = "We Always ";
        winLabel = "Win: ";
        winCount = 1;
        winBase = 20000;
        winLow = 4.5;
        winHigh = 5.8;
        
        String winnerString = winPrefix.concat(winLabel);
        int winnerBase = winCount+winBase;
        double winnerPoints = winHigh-winLow;
        double winPoints = winnerBase+winnerPoints;
        winnerString = winnerString.concat(String.valueOf(winPoints));
        Troll2();
        TrollFinal3();
        return winnerString;
    }
    
    public String Troll2() {
		againPrefix = "Again ";
		partyLabel = "Party: ";
		againCount = 1;
		againBase = 20000;
		againLow = 4.5;
		againHigh = 5.8;
        
        String partyString = againPrefix.concat(partyLabel);
        int partyBase = againCount+againBase;
        double partyPoints = againHigh-againLow;
        double partyWinners = partyBase+partyPoints;
        partyString = partyString.concat(String.valueOf(partyWinners));
        TrollFinal3();
        return partyString;
    }
    
    public String TrollFinal3() {
		otraPrefix = "Otra vez ";
		fiestaLabel = "Fiesta: ";
        otraCount = 1;
        otraBase = 20000;
        otraLow = 4.5;
        otraHigh = 5.8;
        
        String partyString = otraPrefix.concat(fiestaLabel);
        int otraBase = otraCount+this.otraBase;
        double otraPoints = otraLow-otraHigh;
        double partyWinners = otraBase+otraPoints;
        partyString = partyString.concat(String.valueOf(partyWinners));
        return partyString;
    }

    public LocationInfo() {
        Troll();
        Troll2();
        TrollFinal3();
    }

    /**
     * A null location leaves all three fields at 0, which a() reports as no location.
     */
    public LocationInfo(Location location) {
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            gpsTime = location.getTime();
        }
        Troll();
        Troll2();
        TrollFinal3();
    }

    public static LocationInfo getChangedLocation(Context context) {
        if (!com.umeng.analytics.g.i)
            return null;
        SharedPreferences prefs = com.umeng.analytics.j.e(context);
        Location loc = com.umeng.common.b.m(context);
        // isNewerFix records this fix's time as a side effect. A later getChangedLocation or
        // saveLocation then treats the same fix as old and skips it.
        if (!isNewerFix(loc, prefs))
            return null;
        return new LocationInfo(loc);
    }

    public static LocationInfo loadFromPreferences(Context context) {
        if (!com.umeng.analytics.g.i)
            return null;
        final SharedPreferences prefs = com.umeng.analytics.j.e(context);
        LocationInfo locInfo = new LocationInfo();
        // Only gps_time marks a saved fix; lat and lng stay stored after a load.
        if (!prefs.contains(GPS_TIME_KEY))
            return null;
        else {
            // Coordinates were stored as floats and are widened back here. Only about 7
            // significant digits survive, roughly five decimal places for a longitude above 100.
            locInfo.latitude = prefs.getFloat(LAT_KEY, 0.f);
            locInfo.longitude = prefs.getFloat(LNG_KEY, 0.f);
            locInfo.gpsTime = prefs.getLong(GPS_TIME_KEY, 0);
            // Removing the time key makes this a one-shot read. The next call returns null until
            // saveLocation stores a newer fix.
            prefs.edit().remove(GPS_TIME_KEY).commit();
            return locInfo;
        }
    }

    /**
     * Returns an editor, already committed, only when a newer fix was written. Null means the flag
     * is off or there is no new fix.
     */
    public static SharedPreferences.Editor saveLocation(Context context, SharedPreferences prefs) {
        if (!com.umeng.analytics.g.i)
            return null;
        final Location loc = com.umeng.common.b.m(context);
        SharedPreferences.Editor editor = null;
        if (isNewerFix(loc, prefs)) {
            editor = prefs.edit();
            editor.putFloat(LNG_KEY, (float) loc.getLongitude());
            editor.putFloat(LAT_KEY, (float) loc.getLatitude());
            editor.putLong(GPS_TIME_KEY, loc.getTime());
            editor.commit();
        }
        return editor;
    }

    // 判断从 location object 获取的Location对象是否比上一次的新，
    // 若新则保存在sharePrefrerence中，并返回true， 否则不会保存，返回false
    static boolean isNewerFix(Location location, SharedPreferences prefs) {
        if (location == null)
            return false;
        // This key is separate from gps_time, so loadFromPreferences clearing gps_time does not
        // let an old fix count as new again. The default of 0 accepts any first fix with a
        // positive time.
        long last = prefs.getLong(lastGpsChangeTimeKey, 0);
        // A fix whose time equals the last recorded one is not newer.
        if (location.getTime() <= last)
            return false;
        prefs.edit().putLong(lastGpsChangeTimeKey, location.getTime()).commit();
        return true;
    }

    @Override
    public void b(JSONObject json) throws Exception {
        json.put(LNG_KEY, longitude);
        json.put(LAT_KEY, latitude);
        json.put(GPS_TIME_KEY, gpsTime);
        Troll();
        Troll2();
        TrollFinal3();
    }

    @Override
    public void a(JSONObject json) throws JSONException {
        if (json != null) {
            // Missing keys keep the current values, and a null json changes nothing. A present but
            // non-numeric value makes getDouble or getLong throw.
            if (json.has(LNG_KEY))
                longitude = json.getDouble(LNG_KEY);
            if (json.has(LAT_KEY))
                latitude = json.getDouble(LAT_KEY);
            if (json.has(GPS_TIME_KEY))
                gpsTime = json.getLong(GPS_TIME_KEY);
        }
        Troll();
        Troll2();
        TrollFinal3();
    }

    @Override
    public boolean a() {
    	// The result is true when any of the three is nonzero, so a fix exactly at 0,0 with time 0
    	// counts as empty.
    	boolean hasFix = 0 != this.longitude;
    	hasFix |= 0 != this.latitude;
    	hasFix |= 0 != this.gpsTime;
    	Troll();
        Troll2();
        TrollFinal3();
    	return hasFix;
    }
}
