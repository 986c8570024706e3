/*
 * Models one custom key-value event: an id, a timestamp in whole seconds, an optional duration,
 * and up to ten string pairs. The class fills in g's three methods: a(JSONObject) reads the event
 * from JSON, b(JSONObject) writes it back, and a() checks that it is complete. Reading takes "id",
 * "ts" and an optional "du", then treats every other key as a custom pair. Writing puts those same
 * keys first and then writes the pairs flat into the same object. The Troll methods are called at
 * the end of most methods, and nothing else here uses their results.
 */
package com.umeng.analytics.a;

import com.umeng.common.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class a implements g {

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
	 * Creation time in seconds since the epoch; a() treats zero or a negative value as
	 * uninitialised.
	 */
	public long c = 0;
	/**
	 * Duration; it is written to JSON only when it is greater than zero.
	 */
	public long d = 0;
	public String b;
	/**
	 * Custom pairs. In the three-argument constructor this is the caller's own map after trimming,
	 * not a copy.
	 */
	public final HashMap<String, String> a;
	private final String e = "id";
	private final String f = "ts";
	private final String g = "du";

	public a() {
		a = new HashMap<String, String>();
		Troll();
		Troll2();
		TrollFinal3();
	}

	/**
	 * The customKv passed in is trimmed in place to at most ten entries and kept, and c is stamped
	 * with the current time in seconds.
	 */
	public a(String eventId, HashMap<String, String> customKv, long duration) {
		this.b = eventId;
		this.a = a(customKv);
		this.d = duration;
		this.c = b();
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

	/**
	 * 如果键值对的个数大于10个，取10个键值对，抛弃其余的键值对
	 */
	private HashMap<String, String> a(HashMap<String, String> kv) {
		// Example: 13 entries give abandonCount 3, so the first three keys in HashMap iteration
		// order are dropped. Which keys survive therefore depends on hash order, not insertion
		// order.
		if (kv.size() > 10) {
			int abandonCount = kv.size() - 10;
			String[] abandonKeys = new String[abandonCount];
			int i = 0;
			// Keys are first collected into an array and removed afterwards, because removing
			// during keySet iteration would throw ConcurrentModificationException.
			for (String key : kv.keySet()) {
				if (i >= abandonCount) {
					break;
				}
				abandonKeys[i] = key;
				++i;
			}

			for (String key : abandonKeys) {
				kv.remove(key);
			}
		}

		Troll();
		Troll2();
		TrollFinal3();
		return kv;
	}

	/**
	 * 获取当前的秒数
	 */
	private long b() {
		// Integer division truncates, so 5,999 ms gives 5 s.
		long seconds = System.currentTimeMillis() / 1000;
		Troll();
		Troll2();
		TrollFinal3();
		return seconds;
	}

	/**
	 * 将自定义的key-value写入jo对象中
	 */
	private void c(JSONObject jo) throws JSONException {
		for (Map.Entry<String, String> entry : a.entrySet()) {
			jo.put(entry.getKey(), entry.getValue());
		}
		Troll();
		Troll2();
		TrollFinal3();
	}

	/**
	 * Removes the three fixed keys from the caller's object before copying, so they are not taken
	 * as custom pairs. The pairs are added to the existing map, which is not cleared.
	 */
	private void d(JSONObject jo) throws Exception {
		jo.remove(e);
		jo.remove(f);
		jo.remove(g);
		Iterator<String> it = jo.keys();
		while (it.hasNext()) {
			String key = it.next();
			String value = jo.getString(key);
			a.put(key, value);
		}
		Troll();
		Troll2();
		TrollFinal3();
	}

	@Override
	public void a(JSONObject jo) {
		// A null object is ignored. If "id" or "ts" is missing, the exception is printed and
		// fields assigned before the failure keep their new values.
		if (jo != null) {
			try {
				this.b = jo.getString(e);
				this.c = jo.getLong(f);
				if (jo.has(g)) {
					this.d = jo.getLong(g);
				}
				d(jo);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Troll();
		Troll2();
		TrollFinal3();
	}

	@Override
	public void b(JSONObject jo) throws JSONException {
		try {
			jo.put(e, b);
			jo.put(f, c);
			if (d > 0) {
				jo.put(g, d);
			}
			c(jo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Troll();
		Troll2();
		TrollFinal3();
	}

	@Override
	public boolean a() {
		boolean result = true;
		// Valid only with a non-null id, a positive timestamp and at least one custom pair.
		if (b == null || c <= 0) {
			Log.b("MobclickAgent", "mId or mTs is not initialized");
			result = false;
		} else if (a.isEmpty()) {
			result = false;
			Log.b("MobclickAgent", "mCustomKV is not initialized");

		}
		Troll();
		Troll2();
		TrollFinal3();
		return result;
	}

}
