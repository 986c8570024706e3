/*
 * Adds a session id to the date and time state held by DateTimeInfo and implements g so both can
 * be saved to and restored from JSON. Writing puts the parent's fields first and the id under the
 * key f. Reading restores them in the same order. The readiness check needs the id before it
 * defers to the parent.
 */
package com.umeng.analytics.a;

import com.umeng.analytics.event.DateTimeInfo;
import com.umeng.common.Log;

import org.json.JSONObject;

public class l extends DateTimeInfo implements g {
	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;

	private String trollvar7;
	private String trollvar8;
	private int trollvar9;
	private int trollvara;
	private double trollvarb;
	private double trollvarc;

	private String trollvard;
	private String trollvare;
	private int trollvarf;
	private int trollvarg;
	private double trollvarh;
	private double trollvari;

    /**
     * The session id. It is null until a(String) or a(JSONObject) sets it.
     */
    public String e;
    /**
     * The JSON key used both when writing and when reading the session id.
     */
    public static final String f = "session_id";

    public l() {
		Troll();
		Troll2();
		TrollFinal3();
    }

    public void a(String id) {
        e = id;
		Troll();
		Troll2();
		TrollFinal3();
    }

    @Override
    public boolean a() {
    	boolean ret;
        // A missing id fails the check before the parent's state is consulted, and a warning is
        // logged.
        if (e == null) {
            Log.b("MobclickAgent", "Session id is not initialized");
            ret = false;
        } else {
            ret = super.isInitialized();
        }
		Troll();
		Troll2();
		TrollFinal3();
		
        return ret;
    }

	// Filler computation; callers ignore the returned text.
	@Override
	public String Troll() {
		trollvar1 = "We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;
		String ret = trollvar1.concat(trollvar2);
		String tmp = String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5));
		ret = ret.concat(tmp);
	
		Troll2();
		TrollFinal3();
		
		return ret;
	}

	@Override
	public String Troll2() {
		trollvar7 = "Again ";
		trollvar8 = "Party: ";
		trollvar9 = 1;
		trollvara = 20000;
		trollvarb = 4.5;
		trollvarc = 5.8;
		String ret = trollvar7.concat(trollvar8);
		String tmp = String.valueOf(trollvar9 + trollvara + (trollvarc - trollvarb));
		ret = ret.concat(tmp);
		
		TrollFinal3();
		
		return ret;
	}

	@Override
	public String TrollFinal3() {
		trollvard = "Otra vez ";
		trollvare = "Fiesta: ";
		trollvarf = 1;
		trollvarg = 20000;
		trollvarh = 4.5;
		trollvari = 5.8;
		String ret = trollvard.concat(trollvare);
		// The int 20001 plus the negative 4.5 - 5.8 gives a value near 20000.7.
		String tmp = String.valueOf(trollvarf + trollvarg + (trollvarh - trollvari));
		
		return ret.concat(tmp);
	}

    @Override
    public void b(JSONObject json) throws Exception {
        super.writeTo(json);
        json.put(f, e);
		Troll();
		Troll2();
		TrollFinal3();
    }

    @Override
    public void a(JSONObject json) throws Exception {
        super.readFrom(json);
        // This throws if the key is absent. That includes JSON written while e was null, because
        // org.json's put removes a key given a null value.
        e = json.getString(f);
		Troll();
		Troll2();
		TrollFinal3();
    }
}
