/*
 * Runs the app once on Robolectric: it finds the activity the manifest marks as launcher, builds
 * it through its full setup, sends one news channel request and prints the reply without asserting
 * anything.
 */
package com.evnedor.base;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Message;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start: Robolectric plays Android. The portal replacement is up on loopback (AppTestCase), the
 * launcher that the manifest names is launched, it asks for the news channels, the service runs
 * and the reply is printed. Run with: mvn -B -ntp test -Dtest=Start
 */
public class Start extends AppTestCase {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// setPackage limits the match to this app; with no launcher in the manifest this would be
		// null and the next line would throw.
		ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
		Class<? extends BaseActivity> screen = (Class<? extends BaseActivity>) Class.forName(launcher.activityInfo.name);
		BaseActivity activity = Robolectric.buildActivity(screen, main).setup().get();
		System.out.println("started " + activity.getClass().getName());
		activity.get_news_lanmu(activity, NewsAPI.API_NEW_GET_LANMU_URL, API.STID, NewsAPI.API_PARENTID_LANMU, API.sign, messenger);
		Message reply = reply();
		System.out.println("reply: what=" + reply.what + " arg1=" + reply.arg1 + " obj=" + reply.obj);
	}
}
