/*
 * Lazily made singleton that holds, in order of registration, every activity that adds itself, and
 * lets callers read them only through a read-only view.
 */
package com.evnedor.fhsf.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps every activity of the app that registers itself on create.
 */
public class ExitApplication {
	private static ExitApplication instance;

	private final List<Activity> activityList = new ArrayList<Activity>();

	public static synchronized ExitApplication getInstance() {
		if (instance == null) {
			// Made on the first call; synchronized, so two threads calling at once still share one
			// instance.
			instance = new ExitApplication();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		// The list is never checked for duplicates, so an activity added twice appears twice.
		activityList.add(activity);
	}

	public List<Activity> getActivities() {
		// A read-only view of the live list: later additions show through, and callers cannot add
		// or remove entries.
		return Collections.unmodifiableList(activityList);
	}
}
