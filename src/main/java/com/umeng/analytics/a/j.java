/*
 * Builds a JSON object whose content comes from a g. The constructor stores the given i, has the g
 * write its keys into this object through b, then runs three string-building helpers whose results
 * are dropped.
 */
package com.umeng.analytics.a;

import org.json.JSONObject;

class j extends JSONObject {
    final i a;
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


    j(i tracker, g serializable)
            throws Exception {
        this.a = tracker;
        // The g puts its own keys into this object. If it throws, the exception leaves the
        // constructor and no j is built.
        serializable.b(this);
		Troll();
		Troll2();
		// TrollFinal3 runs four times across these three calls, because Troll calls both others
		// and Troll2 calls TrollFinal3. Each run assigns the same constants again.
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
		// The int sum 20001 is promoted to double before 5.8 - 4.5 is added, so the text is a
		// decimal near 20002.3.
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
		// The fraction here is 4.5 - 5.8, which is negative, so the sum is near 20000.7.
		String tmp = String.valueOf(trollvarf + trollvarg + (trollvarh - trollvari));
		
		return ret.concat(tmp);
	}
}
