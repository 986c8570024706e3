/*
 * Holds a string and an int, either left at their defaults or read from the first two slots of a
 * JSON array. Each constructor then runs three helpers that only reassign private constants and
 * return text nobody keeps.
 */
package com.umeng.analytics.a;

import org.json.JSONArray;

public class k {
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
	 * Read from index 0 of the array. It stays null with the no-argument constructor.
	 */
	public String a;
	/**
	 * Read from index 1. It stays 0 with the no-argument constructor.
	 */
	public int b;

    public k() {
        Troll();
        Troll2();
        TrollFinal3();
    }
    public k(JSONArray array) throws Exception {
        // If the array has fewer than two entries, these org.json getters throw before any helper
        // runs, so no k is returned.
        a = array.getString(0);
        b = array.getInt(1);
        Troll();
        Troll2();
        TrollFinal3();
    }

	// Filler computation; callers ignore the returned text.
	public String Troll() {
		trollvar1 = "We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;
		String ret = trollvar1.concat(trollvar2);
		// The int sum 1 + 20000 becomes a double once 5.8 - 4.5 is added, giving text near
		// 20002.3.
		String tmp = String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5));
		ret = ret.concat(tmp);
	
		Troll2();
		TrollFinal3();
		
		return ret;
	}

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

	public String TrollFinal3() {
		trollvard = "Otra vez ";
		trollvare = "Fiesta: ";
		trollvarf = 1;
		trollvarg = 20000;
		trollvarh = 4.5;
		trollvari = 5.8;
		String ret = trollvard.concat(trollvare);
		// Unlike Troll, the fraction is 4.5 - 5.8, so the value drops below 20001 to near 20000.7.
		String tmp = String.valueOf(trollvarf + trollvarg + (trollvarh - trollvari));
		
		return ret.concat(tmp);
	}
}
