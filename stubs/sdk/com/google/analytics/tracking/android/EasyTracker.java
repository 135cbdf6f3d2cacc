package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics v3's EasyTracker: no analytics server is reachable here, so each
 * hit is logged. It keeps no context, so an activity that was never started can be handed in.
 */
public class EasyTracker {
	private static final EasyTracker instance = new EasyTracker();
	private final Map<String, String> fields = new HashMap<String, String>();

	public static EasyTracker getInstance(Context context) {
		return instance;
	}

	public void activityStart(Activity activity) {
		System.out.println("Analytics: start " + activity.getClass().getName());
	}

	public void activityStop(Activity activity) {
		System.out.println("Analytics: stop " + activity.getClass().getName());
	}

	public void set(String key, String value) {
		fields.put(key, value);
	}

	public void send(Map<String, String> hit) {
		Map<String, String> all = new HashMap<String, String>(fields);
		all.putAll(hit);
		System.out.println("Analytics: hit " + all);
	}
}
