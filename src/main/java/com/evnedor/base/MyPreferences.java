/*
 * Stores one boolean per screen class name in the private "guide" preferences file, so a guide
 * that has been marked once stays marked across launches.
 */
package com.evnedor.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, per screen class name, that its one-time guide has been shown.
 */
public class MyPreferences {
	private static final String GUIDE_PREFERENCES = "guide";

	private static SharedPreferences guides(Context context) {
		return context.getSharedPreferences(GUIDE_PREFERENCES, Context.MODE_PRIVATE);
	}

	public static boolean activityIsGuided(Context context, String className) {
		// A class name that was never marked reads as false.
		return guides(context).getBoolean(className, false);
	}

	public static void setIsGuided(Context context, String className) {
		// commit writes synchronously, so the mark is stored before this returns.
		guides(context).edit().putBoolean(className, true).commit();
	}
}
