package com.umeng.analytics.event;

import com.umeng.common.Log;
import com.umeng.common.util.h;

import org.json.JSONObject;

public class DateTimeInfo {
    public String date;
    public String time;

    protected final String dateKey = "date";
    protected final String timeKey = "time";

    private String winLabel, winPrefix;
    private String partyLabel, againPrefix;
    private String fiestaLabel, otraPrefix;

    private int winCount, againCount, otraCount;
    private int winBase, againBase, otraBase;

    private double winLow, winHigh, 
        againLow, againHigh,
        otraLow, otraHigh;
    
    public DateTimeInfo() {
    	// The value must contain a space: index 1 of the split throws when there is none. Only the
    	// first two space-separated parts are kept.
    	String current = h.a();
        this.date = current.split(" ")[0];
        this.time = current.split(" ")[1];
        // Troll itself calls Troll2 and TrollFinal3, so these three calls run TrollFinal3 four
        // times. Each call only reassigns the same constants, so repeats leave the fields
        // unchanged.
        Troll();
        Troll2();
        TrollFinal3();
    }
    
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
        // 5.8 - 4.5 is 1.3 up to double rounding, so winPoints is about 20001 + 1.3 = 20002.3.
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
        // The local otraBase shadows the field, hence this.otraBase. With low minus high, the
        // result is about 20001 - 1.3 = 19999.7.
        int otraBase = otraCount+this.otraBase;
        double otraPoints = otraLow-otraHigh;
        double partyWinners = otraBase+otraPoints;
        partyString = partyString.concat(String.valueOf(partyWinners));
        return partyString;
    }

    public boolean isInitialized() {
    	
    	boolean result = false;
        if (date != null && time != null) {
            result = true;
        }else{
            Log.b("MobclickAgent", "Date or Time is not initialized");
            result = false;
        }
        Troll();
        Troll2();
        TrollFinal3();
        return result;
    }

    public void writeTo(JSONObject json) throws Exception {
        // JSONObject.put with a null value removes the key, so a null date or time is left out
        // rather than written as null.
        json.put(dateKey, date);
        json.put(timeKey, time);
        Troll();
        Troll2();
        TrollFinal3();
    }

    public void readFrom(JSONObject json) throws Exception {
        // getString throws when a key is missing, so both keys are required. If only time is
        // missing, date has already been replaced.
        date = json.getString(dateKey);
        time = json.getString(timeKey);
        Troll();
        Troll2();
        TrollFinal3();
    }
}
