/*
 * Each test starts a new portal and points the JVM's http.proxyHost and http.proxyPort at it, so
 * every http URL a service opens reaches the portal. It also builds one running BaseActivity and
 * one BaseFragmentActivity hosting a BaseFragment, so helpers can be called from either kind of
 * screen. Replies collect in a shared list through a main-looper Handler, and the assertion
 * helpers add api, result and JSON checks on top of reply().
 */
package com.evnedor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import portal.Portal;

/**
 * Runs the app in Robolectric with the portal replacement on loopback: a test calls a helper with
 * the caller's Messenger, then reply() plays Android's part, running the service that the helper
 * started with its Intent, and returns the Message the caller got.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	protected Application app;
	protected Portal portal;
	protected ActivityController<BaseActivity> launcher;
	protected BaseActivity ba;
	protected ActivityController<BaseFragmentActivity> host;
	protected BaseFragmentActivity bfa;
	protected BaseFragment bf;
	/**
	 * Filled only on the main looper by the Handler below and drained by reply(), so each test
	 * sees its replies in the order they were sent.
	 */
	protected final List<Message> replies = new ArrayList<>();
	protected final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Copied because the looper recycles the delivered Message once handleMessage returns.
			replies.add(Message.obtain(msg));
		}
	});

	@Before
	public void startPortal() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// Port 0 is passed to Portal.start, and the actual port is read back with getPort for the
		// proxy setting.
		portal = Portal.start(0);
		// HttpURLConnection honours these standard properties, so the portal receives each request
		// whatever host the helper's URL names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(portal.getPort()));
		// setup drives the activity through create, start and resume, so its helper and its
		// ExitApplication entry exist before the test body runs.
		launcher = Robolectric.buildActivity(BaseActivity.class).setup();
		ba = launcher.get();
		host = Robolectric.buildActivity(BaseFragmentActivity.class).setup();
		bfa = host.get();
		bf = new BaseFragment();
		bfa.getSupportFragmentManager().beginTransaction().add(bf, "page").commit();
		// commit alone is asynchronous; running the pending transactions attaches bf before any
		// test calls its helpers.
		bfa.getSupportFragmentManager().executePendingTransactions();
	}

	@After
	public void stopPortal() {
		portal.stop();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		// Closes the helper the screens share, and clearing OpenHelperManager's stored helper
		// makes the next test build a new one instead of reusing a closed one.
		OpenHelperManager.getHelper(app, DataHelper.class).close();
		OpenHelperManager.setHelper(null);
	}

	/** Runs the service that the last helper call started and returns its one reply. */
	@SuppressWarnings("unchecked")
	protected Message reply() throws Exception {
		// Robolectric only records startService; nothing runs the service until this method builds
		// it.
		Intent intent = shadowOf(app).getNextStartedService();
		assertNotNull("no service started", intent);
		Thread.setDefaultUncaughtExceptionHandler(null);
		// The component names the concrete service, e.g. GoodsHttpService, which is built by
		// reflection.
		Class<? extends Service> service = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
		// startCommand hands the Intent to IntentService's worker thread, so the reply arrives
		// asynchronously.
		ServiceController<? extends Service> controller = Robolectric.buildService(service, intent).create().startCommand(0, 1);
		long deadline = System.currentTimeMillis() + 10000;
		// The worker posts the reply to the main looper, which delivers it only when idled. After
		// 10 seconds the loop gives up, and the size assertion below fails instead of the test
		// hanging.
		while (replies.isEmpty() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		// Destroying the service stops its worker thread before the next request starts another
		// one.
		controller.destroy();
		// Exactly one reply is expected; removing it leaves the list empty for the next call.
		assertEquals("replies", 1, replies.size());
		return replies.remove(0);
	}

	/** The reply's rows, after checking it answers api with data. */
	protected JSONArray rows(int api) throws Exception {
		// success requires SUCCESS, so a NODATA reply fails the assertion here instead of failing
		// while parsing.
		return new JSONArray(success(api));
	}

	/**
	 * The reply body must be a single JSON object, or construction throws and the test fails.
	 */
	protected JSONObject row(int api) throws Exception {
		return new JSONObject(success(api));
	}

	protected String success(int api) throws Exception {
		return (String) reply(api, API.SUCCESS).obj;
	}

	/** The reply, after checking it answers api with the given result. */
	protected Message reply(int api, int result) throws Exception {
		Message msg = reply();
		assertEquals(api, msg.what);
		assertEquals(result, msg.arg1);
		return msg;
	}

	/** Checks a compare reply: the count and the highest ID of the rows it covers. */
	protected void assertVersion(int api, int count, int maxId) throws Exception {
		JSONObject version = row(api);
		// For example, a type table of three rows whose highest ID is 3 passes assertVersion(api,
		// 3, 3).
		assertEquals(count, version.getInt("Count"));
		assertEquals(maxId, version.getInt("MaxID"));
	}

	/** The named field of every row, in order. */
	protected static List<String> field(JSONArray rows, String name) throws Exception {
		List<String> values = new ArrayList<>();
		for (int i = 0; i < rows.length(); i++) {
			// getString throws on an absent field, which fails the test with the row that lacked
			// it.
			values.add(rows.getJSONObject(i).getString(name));
		}
		return values;
	}
}
