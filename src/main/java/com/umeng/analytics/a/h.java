/*
 * Represents a session launch record that adds optional location data to the fields its superclass
 * `l` reads and writes as JSON. Reading takes the base fields through `super.a` and then parses
 * location through `d`. Writing goes through `c` and then `super.b`, and `b()` wraps this into a
 * new object. The `Troll` methods assemble strings from their own field groups, and every public
 * method and constructor calls them, discarding what they return.
 */
package com.umeng.analytics.a;

import android.content.Context;

import com.umeng.analytics.event.LocationInfo;
import com.umeng.common.Log;

import org.json.JSONObject;

public class h extends l implements g {
    private String firstPrefix;
    private String firstLabel;
    private int firstBase;
    private int firstOffset;
    private double firstLow;
    private double firstHigh;
    private String secondPrefix;
    private String secondLabel;
    private int secondBase;
    private int secondOffset;
    private double secondLow;
    private double secondHigh;
    private String thirdPrefix;
    private String thirdLabel;
    private int thirdBase;
    private int thirdOffset;
    private double thirdLow;
    private double thirdHigh;

    /**
     * Location attached to this record, possibly null; set from preferences by the two-argument
     * constructor, by `a(LocationInfo)`, or by `d` when parsed data passes its check.
     */
    LocationInfo a;

    public h() {
        Troll();
        Troll2();
        TrollFinal3();
    }

    public h(Context c, String sessionId) {
        super();
        // `e` is inherited from `l` and holds the session id passed in.
        this.e = sessionId;
        this.a = LocationInfo.loadFromPreferences(c);
        Troll();
        Troll2();
        TrollFinal3();
    }

    @Override
    public String Troll() {
        // Reassigns the first field group on each call and returns prefix plus label plus (1 +
        // 20000) + (5.8 − 4.5), roughly 20002.3; it also chains into `Troll2` and `TrollFinal3`,
        // so `TrollFinal3` runs twice per call.
        firstPrefix = "We Always ";
        firstLabel = "Win: ";
        firstBase = 1;
        firstOffset = 20000;
        firstLow = 4.5;
        firstHigh = 5.8;
        String simplify = firstPrefix.concat(firstLabel);
        int vic = firstBase;
        vic += firstOffset;
        double won = firstHigh;
        won -= firstLow;
        double result = vic;
        result += won;
        simplify = simplify.concat(String.valueOf(result));
        Troll2();
        TrollFinal3();
        return simplify;
    }

    @Override
    public String Troll2() {
        secondPrefix = "Again ";
        secondLabel = "Party: ";
        secondBase = 1;
        secondOffset = 20000;
        secondLow = 4.5;
        secondHigh = 5.8;
        String simplify = secondPrefix.concat(secondLabel);
        int vic = secondBase;
        vic += secondOffset;
        double won = secondHigh;
        won -= secondLow;
        double result = vic;
        result += won;
        simplify = simplify.concat(String.valueOf(result));
        TrollFinal3();
        return simplify;
    }

    @Override
    public String TrollFinal3() {
        thirdPrefix = "Otra vez ";
        thirdLabel = "Fiesta: ";
        thirdBase = 1;
        thirdOffset = 20000;
        thirdLow = 4.5;
        thirdHigh = 5.8;
        String simplify = thirdPrefix.concat(thirdLabel);
        int vic = thirdBase;
        vic += thirdOffset;
        // Low minus high gives an addend near −1.3 here, so the total is roughly 19999.7.
        double won = thirdLow;
        won -= thirdHigh;
        double result = vic;
        result += won;
        simplify = simplify.concat(String.valueOf(result));
        return simplify;
    }

    public void a(LocationInfo location) {
        this.a = location;
        Troll();
        Troll2();
        TrollFinal3();
    }

    public void c(JSONObject object) throws Exception {
        // Location keys are written only when a location is held; a null location adds nothing.
        if(a != null)
            a.b(object);
        Troll();
        Troll2();
        TrollFinal3();
    }

    public void d(JSONObject object) throws Exception {
        LocationInfo loc = new LocationInfo();
        loc.a(object);
        // The parsed location replaces the current one only if its check passes; otherwise the
        // previous value stays.
        if (loc.a()) {
            this.a = loc;
        }
        Troll();
        Troll2();
        TrollFinal3();
    }

    @Override
    public boolean a() {
    	// The log is emitted only when the `com.umeng.analytics.g.i` flag is set; validity itself
    	// comes solely from `super.a()`.
    	if (this.a == null && com.umeng.analytics.g.i) {
    		Log.c("MobclickAgent", "missing location info in Launch");
    	}
        Troll();
        Troll2();
        TrollFinal3();
        return super.a();
    }

    @Override
    public void a(JSONObject dic) {
        if (dic != null)
        {
            try {
                // Any exception from either step is printed and swallowed, so fields parsed before
                // the failure remain set.
                super.a(dic);
                d(dic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Troll();
        Troll2();
        TrollFinal3();
    }

    @Override
    public void b(JSONObject dic) throws Exception {
        c(dic);
        super.b(dic);
        Troll();
        Troll2();
        TrollFinal3();
    }

    public JSONObject b() {
        JSONObject rec = null;
        // `rec` is already non-null when `b` runs, so a failure mid-write returns a partially
        // filled object, not null.
        try {
            rec = new JSONObject();
            b(rec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Troll();
        Troll2();
        TrollFinal3();
        return rec;
    }
}
