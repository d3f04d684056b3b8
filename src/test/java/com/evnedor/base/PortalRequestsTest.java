/*
 * Checks the ads, start picture, convenience, activity and home index requests against seeded
 * portal data, then checks that a failed connection is reported as an exception reply. Expected
 * lists follow the portal's rules: the newest row comes first, and empty parameters filter
 * nothing.
 */
package com.evnedor.base;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

import java.net.ServerSocket;

/** Ads, start pictures, convenience, activities, the home index, and a portal that doesn't answer. */
public class PortalRequestsTest extends AppTestCase {

	@Test
	public void adsListVersionAndClicks() throws Exception {
		ba.get_ad_list(ba, ADAPI.AD_LIST_API_URL, API.STID, "1", "1", "1", "1", API.sign, messenger);
		assertEquals(asList("Spring sale"), field(rows(ADAPI.AD_LIST_API), "Title"));
		// With these empty arguments nothing narrows the ads, so both seeded rows come back, the
		// newer New bakery first.
		bf.get_ad_list(bfa, ADAPI.AD_LIST_API_URL, API.STID, "", "1", "1", "", API.sign, messenger);
		assertEquals(asList("New bakery", "Spring sale"), field(rows(ADAPI.AD_LIST_API), "Title"));

		ba.get_ad_compare(ba, ADAPI.AD_COMPARE_API_URL, API.STID, "1", "1", API.sign, messenger);
		assertVersion(ADAPI.AD_COMPARE_API, 1, 1);
		// MaxID is the ID of the newest row the compare keeps; with no filter that is the second
		// ad, so 2.
		bf.get_ad_compare(bfa, ADAPI.AD_COMPARE_API_URL, API.STID, "", "1", API.sign, messenger);
		assertEquals(2, row(ADAPI.AD_COMPARE_API).getInt("MaxID"));

		ba.get_ad_click(ba, ADAPI.AD_CLICK_COUNT_URL, "ad", "1", "Spring sale", "u1", "phone", "Android", "1080x1920",
				"wifi", "none", API.STID, API.sign, messenger);
		assertEquals("1", row(ADAPI.AD_CLICK_COUNT_API).getString("OPID"));
		// The portal numbers each table's inserts from 1, so this second click gets ID 2 and
		// echoes the ad name back as OPName.
		bf.get_ad_click(bfa, ADAPI.AD_CLICK_COUNT_URL, "ad", "2", "New bakery", "u1", "phone", "Android", "1080x1920",
				"wifi", "none", API.STID, API.sign, messenger);
		JSONObject click = row(ADAPI.AD_CLICK_COUNT_API);
		assertEquals("2", click.getString("ID"));
		assertEquals("New bakery", click.getString("OPName"));
	}

	@Test
	public void startPicturesAndTheirVersion() throws Exception {
		ba.get_openpic_list(ba, StartPageAPI.OPENPIC_LIST_API_URL, API.STID, API.sign, "2", messenger);
		assertEquals(asList("http://img.example/open-2.jpg"), field(rows(StartPageAPI.OPENPIC_LIST_API), "PicUrl"));
		ba.get_openpic_compare(ba, StartPageAPI.OPENPIC_COMPARE_API_URL, API.STID, "1", API.sign, messenger);
		assertVersion(StartPageAPI.OPENPIC_COMPARE_API, 1, 1);
	}

	@Test
	public void convenienceActivitiesAndHomeIndex() throws Exception {
		ba.get_convenience_list(ba, ConvenienceAPI.CONVENIENCE_LIST_URL, API.STID, API.sign, messenger);
		assertEquals(asList("Pharmacy", "Post office"), field(rows(ConvenienceAPI.CONVENIENCE_LIST_API), "Name"));
		ba.get_active_list(ba, ActiveAPI.ACTIVE_LIST_URL, "", "1", "", "", API.STID, API.sign, messenger);
		assertEquals(asList("Book fair"), field(rows(ActiveAPI.ACTIVE_LIST_API), "Title"));
		bf.get_index_list(bfa, IndexAPI.API_INDEX_LIST_URL, API.STID, "", "10", "2", API.sign, "", "", messenger);
		assertEquals(asList("Top story"), field(rows(IndexAPI.INDEX_LIST_API), "Title"));
	}

	@Test
	public void unreachablePortalIsException() throws Exception {
		// Binding port 0 and then closing the socket yields a port that nothing listens on, so
		// pointing http.proxyPort at it makes the app's HTTP connection fail.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		// The property is JVM-wide, so it stays set for whatever runs after this test in the same
		// JVM unless something resets it.
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		ba.get_convenience_list(ba, ConvenienceAPI.CONVENIENCE_LIST_URL, API.STID, API.sign, messenger);
		// A failed request must come back with the EXCEPTION code and no payload.
		assertNull(reply(ConvenienceAPI.CONVENIENCE_LIST_API, API.EXCEPTION).obj);
	}
}
