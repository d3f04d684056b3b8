/*
 * The Context passed to init is ignored and no state is kept.
 */
package com.testin.agent;

import android.content.Context;

/**
 * Stand-in for the Testin crash-report SDK, which no package registry serves. It only lets the
 * app's call run: nothing is collected or sent.
 */
public class TestinAgent {
	public static void init(Context context) {
	}
}
