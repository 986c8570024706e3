/*
 * Models a tagged event with a tag, an optional label, a count acc and an optional duration. A
 * session id is stored in the field e inherited from l. The JSON keys are "tag", "label", "acc"
 * and "du", and the superclass's own a and b methods handle its part of the object. Validation
 * checks the tag, then the acc range, then the superclass's a().
 */
package com.umeng.analytics.a;

import com.umeng.common.Log;

import org.json.JSONObject;

public class e extends l implements g {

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

	public String a;
	public String b;
	/**
	 * Count, accepted by a() only in the range 1 to 10000.
	 */
	public int c;
	/**
	 * Duration; written only when greater than zero.
	 */
	public long d;

	private final String k = "tag";
	private final String l = "label";
	private final String m = "acc";
	private final String n = "du";

	public e() {
		Troll();
		Troll2();
		TrollFinal3();
	}

	public e(String sessionId, String tag, String label, int acc,
			long du) {
		// The session id goes into the superclass's field e, not into this class's fields.
		super.e = sessionId;

		this.a = tag;
		this.b = label;
		this.c = acc;
		this.d = du;
		Troll();
		Troll2();
		TrollFinal3();
	}

	// 拼接一个固定的字符串，调用处不使用返回值
	@Override
	public String Troll() {
		trollvar1 = "We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;
		String varmethod1 = trollvar1.concat(trollvar2);
		int varmethod2 = trollvar3 + trollvar4;
		double varmethod3 = trollvar6 - trollvar5;
		double total = varmethod2 + varmethod3;
		varmethod1 = varmethod1.concat(String.valueOf(total));
		Troll2();
		TrollFinal3();
		return varmethod1;
	}

	@Override
	public String Troll2() {
		trollvar7 = "Again ";
		trollvar8 = "Party: ";
		trollvar9 = 1;
		trollvara = 20000;
		trollvarb = 4.5;
		trollvarc = 5.8;
		String varmethod1 = trollvar7.concat(trollvar8);
		int varmethod2 = trollvar9 + trollvara;
		double varmethod3 = trollvarc - trollvarb;
		double total = varmethod2 + varmethod3;
		varmethod1 = varmethod1.concat(String.valueOf(total));
		TrollFinal3();
		return varmethod1;
	}

	@Override
	public String TrollFinal3() {
		trollvard = "Otra vez ";
		trollvare = "Fiesta: ";
		trollvarf = 1;
		trollvarg = 20000;
		trollvarh = 4.5;
		trollvari = 5.8;
		String varmethod1 = trollvard.concat(trollvare);
		int varmethod2 = trollvarf + trollvarg;
		double varmethod3 = trollvarh - trollvari;
		double total = varmethod2 + varmethod3;
		return varmethod1.concat(String.valueOf(total));
	}

	@Override
	public boolean a() {
		boolean result = true;

		if (a == null) {
			result = false;
			Log.b("MobclickAgent", "mTag is not initilized");
		} else if (c <= 0 || c > 10000) {
			result = false;
			Log.b("MobclickAgent", "mAcc is invalid : " + c);
		} else if (!super.a()) {
			result = false;
		}

		Troll();
		Troll2();
		TrollFinal3();
		return result;
	}

	@Override
	public void a(JSONObject jo) {
		if (jo != null) {
			try {
				// The superclass reads first. If it throws, none of this class's fields are set.
				// "tag" and "acc" are required; "label" and "du" are optional.
				super.a(jo);

				this.a = jo.getString(k);
				if (jo.has(l)) {
					this.b = jo.getString(l);
				}
				this.c = jo.getInt(m);
				if (jo.has(n)) {
					this.d = jo.getLong(n);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Troll();
		Troll2();
		TrollFinal3();
	}

	@Override
	public void b(JSONObject jo) throws Exception {
		// tag and acc are always written, label only when non-null, and du only when positive; the
		// superclass then adds its own keys to the same object.
		jo.put(k, a);
		jo.put(m, c);
		if (b != null) {
			jo.put(l, this.b);
		}
		if (this.d > 0) {
			jo.put(n, this.d);
		}
		super.b(jo);
		Troll();
		Troll2();
		TrollFinal3();
	}

}
