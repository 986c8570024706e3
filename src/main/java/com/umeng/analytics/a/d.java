/*
 * Holds an error report as text content, together with the date and time fields inherited from
 * DateTimeInfo. The content is either passed in directly or built from a Throwable's stack trace
 * and its chain of causes. It reads and writes the JSON keys "date", "time" and "context", and a()
 * requires both the content and the superclass's isInitialized().
 */
package com.umeng.analytics.a;

import com.umeng.analytics.event.DateTimeInfo;
import com.umeng.common.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONObject;

public class d extends DateTimeInfo implements g {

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
	 * Report text; a() fails while it is null.
	 */
	public String a;

	/**
	 * JSON key under which the content is stored.
	 */
	private final String b = "context";

	public d() {
		Troll();
		Troll2();
		TrollFinal3();
	}

	public d(String context) {
		this.a = context;
		Troll();
		Troll2();
		TrollFinal3();
	}

	public d(Throwable e) {
		// A null Throwable yields null here, so a stays null and a() returns false.
		this.a = a(e);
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

	private String a(Throwable e) {
		String result = null;
		try {
			if (e != null) {
				StringWriter stringWriter = new StringWriter();
				PrintWriter writer = new PrintWriter(stringWriter);
				// Writes e's trace, then walks getCause() and writes each cause's trace in chain
				// order into the same buffer.
				e.printStackTrace(writer);
				Throwable cause = e.getCause();
				while (cause != null) {
					cause.printStackTrace(writer);
					cause = cause.getCause();
				}
				// The text is captured before the writers are closed. Any exception during
				// formatting is printed, and null is returned.
				result = stringWriter.toString();
				writer.close();
				stringWriter.close();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		Troll();
		Troll2();
		TrollFinal3();
		return result;
	}

	@Override
	public boolean a() {
		boolean result = true;

		if (a == null) {
			result = false;
			Log.b("MobclickAgent", "mContent is not initialized");
		} else if (!super.isInitialized()) {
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
				// All three keys are required. If one is missing, the fields read before it keep
				// their new values and the rest stay unchanged.
				this.date = jo.getString("date");
				this.time = jo.getString("time");
				this.a = jo.getString(b);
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
		// org.json's put with a null value removes the key, so unset date, time or content are
		// omitted rather than written as null.
		jo.put("date", date);
		jo.put("time", time);
		jo.put(b, a);
		Troll();
		Troll2();
		TrollFinal3();
	}
}
