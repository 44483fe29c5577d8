/*
 * Wraps the default shared preferences of the given context to answer two questions: whether
 * auto-reset is on, and its delay. Unset keys fall back to off and 2000 ms.
 */
package com.veldatra.lockerapp.juice;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The auto-reset settings, read from the same default preferences as enableSound and
 * enableVibrate; the defaults match ClockView's own field defaults.
 */
final class ClockSettings {
	private final SharedPreferences pref;

	private ClockSettings(Context context) {
		pref = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Builds a new wrapper on every call, so each caller reads the preferences as they are at that
	 * time.
	 */
	static ClockSettings getInstance(Context context) {
		return new ClockSettings(context);
	}

	boolean isAutoResetEnabled() {
		return pref.getBoolean("enableAutoReset", false);
	}

	// In milliseconds.
	int getAutoResetDelay() {
		return pref.getInt("autoResetDelay", 2000);
	}
}
