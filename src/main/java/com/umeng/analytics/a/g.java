/*
 * Implementations exchange state with a JSONObject through the two one-argument methods, and a()
 * reports validity; both conversions may throw.
 */
package com.umeng.analytics.a;

import org.json.JSONObject;

/**
 * A record that reads itself from JSON, writes itself to JSON and tells whether it is valid.
 */
public interface g {

	void a(JSONObject jo) throws Exception;

	void b(JSONObject jo) throws Exception;

	boolean a();
}
