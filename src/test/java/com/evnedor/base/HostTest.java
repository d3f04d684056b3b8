/*
 * Checks the base screens under Robolectric: the manifest's launcher, registration with
 * ExitApplication, the one-time guide overlay with its stored mark, and the ORMLite helper the
 * screens share, including the area cache that GoodsHttpService refills.
 */
package com.evnedor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evnedor.fhsf.R;
import com.evnedor.fhsf.application.ExitApplication;
import com.evnedor.fhsf.db.goods.GoodsAreaListModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

/** The base screens in their host. */
public class HostTest extends AppTestCase {

	/**
	 * Minimal screen that gives its content view the id the guide code needs, then asks for a
	 * guide image.
	 */
	public static class GuidedActivity extends BaseFragmentActivity {
		/**
		 * Read in onCreate; a subclass can clear it in an instance initializer, which runs before
		 * the framework calls onCreate.
		 */
		boolean guided = true;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			FrameLayout content = new FrameLayout(this);
			content.setId(R.id.my_content_view);
			setContentView(content);
			if (guided) {
				setGuideResId(android.R.drawable.ic_dialog_info);
			}
		}
	}

	public static class UnguidedActivity extends GuidedActivity {
		{
			// Runs during construction, before onCreate, so this screen never asks for a guide.
			guided = false;
		}
	}

	@Test
	public void launcherStartsAndReportsPages() {
		ResolveInfo launcher = app.getPackageManager().resolveActivity(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
		// The app's launcher activity, found through the package manager, must be BaseActivity.
		assertEquals(BaseActivity.class.getName(), launcher.activityInfo.name);

		ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
		BaseActivity activity = controller.get();
		// Creating the screen opened its ORMLite helper.
		assertTrue(activity.dataHelper.isOpen());
		assertTrue(ExitApplication.getInstance().getActivities().contains(activity));
		controller.pause().stop().destroy();

		// A pause and resume keep the host registered and its fragment attached.
		host.pause().resume().pause();
		assertTrue(ExitApplication.getInstance().getActivities().contains(bfa));
		assertTrue(bf.isAdded());
	}

	@Test
	public void guideShowsOnceUntilTapped() {
		ActivityController<GuidedActivity> first = Robolectric.buildActivity(GuidedActivity.class).setup();
		ViewGroup root = (ViewGroup) first.get().findViewById(R.id.my_content_view).getParent();
		first.pause().stop().restart().resume();
		// After a stop and resume, the content's parent holds the content plus the guide, which
		// was added last.
		assertEquals(2, root.getChildCount());
		View guide = root.getChildAt(root.getChildCount() - 1);
		assertTrue(guide instanceof ImageView);
		guide.performClick();
		// Tapping the guide takes it out of the view tree.
		assertEquals(-1, root.indexOfChild(guide));

		ActivityController<GuidedActivity> second = Robolectric.buildActivity(GuidedActivity.class).setup();
		ViewGroup again = (ViewGroup) second.get().findViewById(R.id.my_content_view).getParent();
		// A second instance of the same class gets no guide, because the tap marked that class as
		// guided.
		assertEquals(1, again.getChildCount());

		ActivityController<UnguidedActivity> none = Robolectric.buildActivity(UnguidedActivity.class).setup();
		// A screen that never asks for a guide gets none, even though it was never marked.
		assertEquals(1, ((ViewGroup) none.get().findViewById(R.id.my_content_view).getParent()).getChildCount());
	}

	@Test
	public void helperIsOpenedOnceAndCachesAreas() throws Exception {
		DataHelper helper = ba.getHelper();
		assertSame(helper, ba.getHelper());
		assertSame(helper, bfa.getHelper());
		// The activity, the fragment activity and the fragment all get the same helper instance
		// from OpenHelperManager.
		assertSame(helper, bf.getHelper());

		// Preloads one row so that the first read shows what the cache held before any request.
		helper.get_goods_area_list().create(new GoodsAreaListModel("Z9", "Cached"));
		ArrayList cached = ba.get_AreaList_Cache(ba, GoodsAPI.API_GOODS_CITY_AREA_URL, "Riverton", API.sign, messenger);
		// The first call returns the cache as it stands, the preloaded row, and only starts the
		// area request.
		assertEquals("Cached", ((GoodsAreaListModel) cached.get(0)).getAreaName());
		// Running that request yields two areas, which GoodsHttpService writes into the table
		// before replying.
		assertEquals(2, rows(GoodsAPI.GOODS_CITY_AREA__API).length());
		ArrayList<GoodsAreaListModel> refreshed = ba.get_AreaList_Cache(ba, GoodsAPI.API_GOODS_CITY_AREA_URL, "Riverton", API.sign, messenger);
		// The second call sees the rewritten table: the preloaded row is gone and A2 comes before
		// A1.
		assertEquals(Arrays.asList("A2", "A1"), Arrays.asList(refreshed.get(0).getAreaCode(), refreshed.get(1).getAreaCode()));

		host.pause().stop().destroy();
		// Destroying the host does not close the helper while the launcher still holds it.
		assertTrue(helper.isOpen());
		launcher.pause().stop().destroy();
		// The helper closes once the last screen holding it is destroyed.
		assertFalse(helper.isOpen());
	}
}
