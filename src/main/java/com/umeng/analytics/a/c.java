/*
 * Serves as the JSON form of a single event. The constructor calls the event's b(JSONObject) with
 * this object as the target, so the event's fields are written into it at construction. Because c
 * is itself a JSONObject, b's b(JSONObject) can put it straight into a JSONArray. The object also
 * keeps a reference to the b list that created it.
 */
package com.umeng.analytics.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表示用于json序列化的一条event
 *
 */
/* package */class c extends JSONObject {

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
	 * Owning list, passed in by b's b(JSONObject).
	 */
	final b a;

	/* package */c(b owner, a event)
			throws JSONException {
		this.a = owner;
		// Serialization happens here once, so changes made to the event afterwards are not
		// reflected in this object.
		event.b(this);
		Troll();
		Troll2();
		TrollFinal3();
	}

	// 拼接一个固定的字符串，调用处不使用返回值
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

}
