/* Plain stand-in for the push service (not rebuilt here): keeps the topics this app subscribed to, in the
 * app's SharedPreferences so they survive a restart, and answers whether a topic is subscribed. */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class FirebaseMessaging {
	/** Name of the SharedPreferences file holding one boolean entry per subscribed topic. */
	public static final String PREFS_NAME = "push_topics";
	private static final FirebaseMessaging instance = new FirebaseMessaging();

	private FirebaseMessaging() {
	}

	public static FirebaseMessaging getInstance() {
		return instance;
	}

	private static SharedPreferences prefs() {
		if (BA.applicationContext == null)
			throw new IllegalStateException("No application context yet.");
		return BA.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	private static void checkTopic(String topic) {
		// Only null and empty names are rejected here; the real Firebase SDK also rejects names
		// with characters outside letters, digits and -_.~%.
		if (topic == null || topic.length() == 0)
			throw new IllegalArgumentException("Invalid topic name: " + topic);
	}

	public void subscribeToTopic(String topic) {
		checkTopic(topic);
		prefs().edit().putBoolean(topic, true).commit();
	}

	public boolean isSubscribed(String topic) {
		if (topic == null || topic.length() == 0)
			return false;
		return prefs().getBoolean(topic, false);
	}
}
