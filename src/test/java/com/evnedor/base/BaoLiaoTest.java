/*
 * Runs BaoLiaoHttpService end to end against the portal. Revelations are published, listed per
 * user, paged up from a known ID and down from the newest, and fetched in detail, and their
 * comments are added and paged. The calls alternate between the activity's and the fragment's
 * helpers to show both kinds of screen reach the same service and reply format.
 */
package com.evnedor.base;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The revelation requests through BaoLiaoHttpService. */
public class BaoLiaoTest extends AppTestCase {

	/**
	 * Returns the portal's ID for the new revelation, which later calls use as a detail key or a
	 * page cursor.
	 */
	private String publish(String text, String user) throws Exception {
		ba.insert_Baoliao(ba, BaoLiaoAPI.API_BAOLIAO_INSERT_BAOLIAO_URL, API.STID, text, "555-0100", "1", "", "",
				"120.1", "30.2", API.sign, user, "2026-12-15", messenger);
		return row(BaoLiaoAPI.BAOLIAO_INSERT_BAOLIAO__API).getString("ID");
	}

	@Test
	public void publishThenMineAllAndDetail() throws Exception {
		publish("Pothole", "u1");
		String dog = publish("Lost dog", "u2");
		String light = publish("Street light out", "u1");

		ba.get_my_baoliao(ba, BaoLiaoAPI.API_BAOLIAO_MY_BAOLIAO_URL, "u1", API.sign, messenger);
		// Newest first: u1's two revelations come back in reverse order of publishing, without
		// u2's.
		assertEquals(asList("Street light out", "Pothole"), field(rows(BaoLiaoAPI.BAOLIAO_MY_BAOLIAO__API), "RevelationContent"));
		bf.get_my_baoliao(bfa, BaoLiaoAPI.API_BAOLIAO_MY_BAOLIAO_URL, "u2", API.sign, messenger);
		assertEquals(asList("Lost dog"), field(rows(BaoLiaoAPI.BAOLIAO_MY_BAOLIAO__API), "RevelationContent"));

		// With the newest revelation as the cursor and "10" as the count, the listing returns the
		// two older ones; the next call, with count "1", keeps only the nearer.
		ba.get_all_baoliao(ba, BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_UP_URL, "10", light, API.STID, API.sign, messenger);
		assertEquals(asList("Lost dog", "Pothole"), field(rows(BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO__API), "RevelationContent"));
		bf.get_all_baoliao(bfa, BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_UP_URL, "1", light, API.STID, API.sign, messenger);
		assertEquals(asList("Lost dog"), field(rows(BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO__API), "RevelationContent"));
		// The down listing needs no cursor and, with "2", returns the two newest revelations.
		ba.get_all_baoliao_down(ba, BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_DOWN_URL, "2", API.STID, API.sign, messenger);
		assertEquals(asList("Street light out", "Lost dog"), field(rows(BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO_DOWN_API), "RevelationContent"));

		ba.get_BaoliaoDetail(ba, BaoLiaoAPI.API_BAOLIAO_DETAIL_BAOLIAO_URL, dog, API.sign, messenger);
		// Detail comes back as a one-element array, and its UserGUID is u2, the one who published
		// "Lost dog".
		assertEquals(asList("u2"), field(rows(BaoLiaoAPI.BAOLIAO_DETAIL_BAOLIAO__API), "UserGUID"));
	}

	@Test
	public void commentsAddAndPage() throws Exception {
		String rid = publish("Pothole", "u1");
		String[] ids = new String[3];
		for (int i = 0; i < 3; i++) {
			ba.add_BaoliaoComm(ba, BaoLiaoAPI.API_BAOLIAO_ADDCOMM_BAOLIAO_URL, rid, "seen it " + i, "0", "0", "u2",
					API.sign, messenger);
			// Each insert's reply carries the new comment's ID, kept for paging below.
			ids[i] = row(BaoLiaoAPI.BAOLIAO_ADDCOMM_BAOLIAO__API).getString("ID");
		}
		// The first page, with count "2", gives the two newest comments, newest first.
		ba.get_BaoliaoComm(ba, BaoLiaoAPI.API_BAOLIAO_COMM_BAOLIAO_URL_DOWN, "", "2", rid, API.sign, messenger);
		assertEquals(asList("seen it 2", "seen it 1"), field(rows(BaoLiaoAPI.BAOLIAO_COMM_BAOLIAO__API), "commentContent"));
		// With ids[1] as the cursor, only the comment older than it remains.
		ba.get_BaoliaoComm(ba, BaoLiaoAPI.API_BAOLIAO_COMM_BAOLIAO_URL_DOWN, ids[1], "2", rid, API.sign, messenger);
		assertEquals(asList("seen it 0"), field(rows(BaoLiaoAPI.BAOLIAO_COMM_BAOLIAO__API), "commentContent"));
	}
}
