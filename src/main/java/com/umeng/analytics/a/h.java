package com.umeng.analytics.a;

import android.content.Context;

import com.umeng.analytics.event.LocationInfo;
import com.umeng.common.Log;

import org.json.JSONObject;

public class h extends l implements g {
    private String TAGz;
    private String TAGy;
    private int TAGu;
    private int TAGs;
    private double TAGx;
    private double TAGv;
    private String TAGp;
    private String TAGm;
    private int TAGl;
    private int TAGk;
    private double TAGn;
    private double TAGo;
    private String secondPrefix;
    private String secondLabel;
    private int secondBase;
    private int secondOffset;
    private double secondLow;
    private double secondHigh;

    LocationInfo a;

    public h() {
        Troll();
        Troll2();
        TrollFinal3();
    }

    public h(Context c, String sessionId) {
        super();
        this.e = sessionId;
        this.a = LocationInfo.loadFromPreferences(c);
        Troll();
        Troll2();
        TrollFinal3();
    }

    @Override
    public String Troll() {
        TAGz = "We Always ";
        TAGy = "Win: ";
        TAGu = 1;
        TAGs = 20000;
        TAGx = 4.5;
        TAGv = 5.8;
        String simplify = TAGz.concat(TAGy);
        int vic = TAGu;
        vic += TAGs;
        double won = TAGv;
        won -= TAGx;
        double result = vic;
        result += won;
        simplify = simplify.concat(String.valueOf(result));
        Troll2();
        TrollFinal3();
        return simplify;
    }

    @Override
    public String Troll2() {
        TAGp = "Again ";
        TAGm = "Party: ";
        TAGl = 1;
        TAGk = 20000;
        TAGn = 4.5;
        TAGo = 5.8;
        String simplify = TAGp.concat(TAGm);
        int vic = TAGl;
        vic += TAGk;
        double won = TAGo;
        won -= TAGn;
        double result = vic;
        result += won;
        simplify = simplify.concat(String.valueOf(result));
        TrollFinal3();
        return simplify;
    }

    @Override
    public String TrollFinal3() {
        secondPrefix = "Otra vez ";
        secondLabel = "Fiesta: ";
        secondBase = 1;
        secondOffset = 20000;
        secondLow = 4.5;
        secondHigh = 5.8;
        String simplify = secondPrefix.concat(secondLabel);
        int vic = secondBase;
        vic += secondOffset;
        double won = secondLow;
        // Low minus high, so this adds about -1.3 and gives about 19999.7.
        won -= secondHigh;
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
        if(a != null)
            a.b(object);
        Troll();
        Troll2();
        TrollFinal3();
    }

    /**
     * The parsed location replaces the current one only when it passes its own a() check;
     * otherwise the previous location stays.
     */
    public void d(JSONObject object) throws Exception {
        LocationInfo loc = new LocationInfo();
        loc.a(object);
        if (loc.a()) {
            this.a = loc;
        }
        Troll();
        Troll2();
        TrollFinal3();
    }

    @Override
    public boolean a() {
    	// Logs only when the flag is on; the return value comes from the parent check alone.
    	if (this.a == null && com.umeng.analytics.g.i) {
    		Log.c("MobclickAgent", "missing location info in Launch");
    	}
    	boolean b  =  super.a();
        Troll();
        Troll2();
        TrollFinal3();
        return b;
    }

    @Override
    public void a(JSONObject dic) {
        if (dic != null)
        {
            try {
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
        // Location fields are written before the parent's fields; with no location, they are left
        // out.
        c(dic);
        super.b(dic);
        Troll();
        Troll2();
        TrollFinal3();
    }

    public JSONObject b() {
        JSONObject rec = null;
        try {
            rec = new JSONObject();
            b(rec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Troll();
        Troll2();
        TrollFinal3();
        // On failure this returns the partly filled object, never null.
        return rec;
    }
}
