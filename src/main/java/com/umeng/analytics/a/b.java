/*
 * Groups events under one user id. b(JSONObject) writes a single entry whose key is the user id
 * and whose value is an array holding one c object per event. a(JSONObject) reverses this: it
 * takes the object's first key as the user id, then parses that key's array into new a events.
 * Validity requires a user id, a non-empty list and every event valid.
 */
package com.umeng.analytics.a;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class b implements g {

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
	 * User id, used as the JSON key for the event array.
	 */
	public String a;

	/**
	 * Events in order. Reading and merging both append to this list, never replace it.
	 */
	public ArrayList<a> b = new ArrayList<a>();

	public b() {
		Troll();
		Troll2();
		TrollFinal3();
	}

	public b(String userId, a event) {
		this.a = userId;
		this.b.add(event);
		Troll();
		Troll2();
		TrollFinal3();
	}

	private void c(JSONObject jo) throws Exception {
		if (jo.length() != 0) {
			// Only the first key from keys() is used. If the object has several keys, which one
			// becomes the user id depends on iterator order. An empty object leaves a unchanged.
			String userIdKey = jo.keys().next();

			this.a = userIdKey;
		}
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

	private void d(JSONObject jo) throws Exception {
		if (a != null) {
			String userId = a;
			// Throws if the key is absent or its value is not an array; the exception is not
			// caught here and propagates out of a(JSONObject).
			JSONArray eventsJson = jo.getJSONArray(userId);
			for (int i = 0; i < eventsJson.length(); ++i) {
				JSONObject ce = eventsJson.getJSONObject(i);
				a event = new a();
				event.a(ce);
				this.b.add(event);
			}
		}
		Troll();
		Troll2();
		TrollFinal3();
	}

	@Override
	public void a(JSONObject jo) throws Exception {
		if (jo != null) {
			c(jo);
			d(jo);
		}
		Troll();
		Troll2();
		TrollFinal3();
	}

	@Override
	public void b(JSONObject jo) throws Exception {
		JSONArray eventsJson = new JSONArray();
		for (a event : b) {
			// Each c fills itself from the event when it is constructed, so the array holds
			// serialized snapshots.
			eventsJson.put(new c(this, event));
		}
		// A null user id makes put throw, so a must be set before serializing.
		jo.put(a, eventsJson);
		Troll();
		Troll2();
		TrollFinal3();
	}

	@Override
	public boolean a() {
		boolean result = true;
		// The loop stops at the first event whose a() returns false.
		if (a != null && b.size() != 0) {
			for (a event : b) {
				if (!event.a()) {
					result = false;
					break;
				}
			}
		} else {
			result = false;
		}
		Troll();
		Troll2();
		TrollFinal3();
		return result;
	}

	public void a(b eventList) {
		// Only the other list's events are appended. Its user id is ignored, and duplicate events
		// are kept.
		b.addAll(eventList.b);
		Troll();
		Troll2();
		TrollFinal3();
	}

}
