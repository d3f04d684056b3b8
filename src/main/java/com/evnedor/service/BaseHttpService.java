/*
 * IntentService handles the Intents one at a time on its single worker thread. A subclass only
 * picks the Messenger key for each code and may hook onSuccess. Every Intent that names a
 * Messenger gets exactly one reply, whether the request succeeds, fails or throws.
 */
package com.evnedor.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.evnedor.base.API;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The request and reply that every service of the app shares. A helper's Intent carries the int
 * "api", the caller's Messenger under that api's message key, the portal's "url" and the request's
 * String extras. Every non-null String extra but "url" is posted to "url" as a UTF-8 form, and one
 * Message goes back: what is the api code, arg1 one of SUCCESS, NODATA, UNSUCCESS or EXCEPTION,
 * obj the response text.
 */
public abstract class BaseHttpService extends IntentService implements API {

	public BaseHttpService(String name) {
		// IntentService uses this name for its worker thread.
		super(name);
	}

	/**
	 * The extra key of the caller's Messenger for this api code, from the service's own interface;
	 * null for a code the service does not answer.
	 */
	protected abstract String getMessageKey(int api);

	/**
	 * Called with the response text of a successful request, before the reply is sent.
	 */
	protected void onSuccess(int api, String response) throws Exception {
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// An absent api reads as -1 and goes to getMessageKey like any other code.
		int api = intent.getIntExtra("api", -1);
		String key = getMessageKey(api);
		// The short-circuit avoids looking up a Parcelable under a null key.
		Messenger messenger = key == null ? null : (Messenger) intent.getParcelableExtra(key);
		// With no one to reply to, the request is not even sent.
		if (messenger == null) {
			Log.w(getClass().getSimpleName(), "no Messenger for api " + api);
			return;
		}
		// what carries the api code, so a caller whose one Handler serves several requests can
		// tell their replies apart.
		Message msg = Message.obtain(null, api);
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(intent.getStringExtra("url")).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			// Only the String extras other than "url" are posted; the int api and the Messenger
			// are left out of the form.
			out.write(form(intent.getExtras()).getBytes("UTF-8"));
			out.close();
			// Any status but 200 counts as UNSUCCESS; the body is not read, so obj stays null.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				msg.arg1 = UNSUCCESS;
			} else {
				String response = read(conn.getInputStream()).trim();
				msg.obj = response;
				// For example, a body of " [] " trims to "[]" and gives NODATA with obj "[]";
				// onSuccess is not called.
				if (response.length() == 0 || "[]".equals(response)) {
					msg.arg1 = NODATA;
				} else {
					// This runs before arg1 is set; if it throws, the catch sets EXCEPTION while
					// obj still holds the response.
					onSuccess(api, response);
					msg.arg1 = SUCCESS;
				}
			}
			conn.disconnect();
		} catch (Exception e) {
			// A bad URL, a network failure and an onSuccess failure all end here with EXCEPTION.
			Log.e(getClass().getSimpleName(), "api " + api + " failed", e);
			msg.arg1 = EXCEPTION;
		}
		// Sent outside the first try, so a reply goes out on every path.
		try {
			messenger.send(msg);
		} catch (RemoteException e) {
			Log.e(getClass().getSimpleName(), "reply to api " + api + " lost", e);
		}
	}

	/**
	 * Joins the pairs in Bundle key order, e.g. name="a b" and page="2" give "name=a+b&page=2";
	 * null values fail instanceof and are skipped, and with no such extras the body is empty.
	 */
	private static String form(Bundle extras) throws Exception {
		StringBuilder form = new StringBuilder();
		for (String name : extras.keySet()) {
			Object value = extras.get(name);
			if (value instanceof String && !"url".equals(name)) {
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(name, "UTF-8")).append('=')
						.append(URLEncoder.encode((String) value, "UTF-8"));
			}
		}
		return form.toString();
	}

	private static String read(InputStream in) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Collects every byte before decoding, so a multi-byte UTF-8 character split across two
		// reads still decodes whole.
		for (int n; (n = in.read(buffer)) != -1;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return bytes.toString("UTF-8");
	}
}
