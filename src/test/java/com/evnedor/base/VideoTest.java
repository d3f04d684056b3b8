/*
 * Uploads videos through the app's insert call and checks channels, listing, detail, ding and cai
 * counts, search and comment paging against the portal. Each test uploads its own rows and reads
 * back the IDs the portal assigned, so the expected orders follow its newest-first listing.
 */
package com.evnedor.base;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The video requests through HttpService. */
public class VideoTest extends AppTestCase {

	/**
	 * Uploads a video under the given name and returns the ID the portal gave the new media row;
	 * later steps page and look up by that ID.
	 */
	private String upload(String name) throws Exception {
		ba.insert_video(ba, API.VIDEO_INSERT_URL, "5", "ann", name, "http://img.example/v.jpg", "A walk", "1",
				"2026-12-15", "u1", API.STID, API.sign, name + ".mp4", "mp4", messenger);
		return row(API.VIDEO_INSERT_API).getString("ID");
	}

	@Test
	public void channels() throws Exception {
		ba.get_video_channe(ba, API.VIDEO_CHANNE_URL, API.STID, "0", messenger);
		assertEquals(asList("Sport", "Local"), field(rows(API.VIDEO_CHANNE_API), "ChannelName"));
		bfa.get_video_channe(bfa, API.VIDEO_CHANNE_URL, API.STID, "1", messenger);
		assertEquals(asList("Street food"), field(rows(API.VIDEO_CHANNE_API), "ChannelName"));
	}

	@Test
	public void uploadThenListPagesAndDetail() throws Exception {
		String first = upload("Harbour");
		String second = upload("Market");
		ba.get_myupload_video(ba, API.VIDEO_MY_UPLOAD_URL, "u1", API.sign, messenger);
		// Market was uploaded last, so it leads the list.
		assertEquals(asList("Market", "Harbour"), field(rows(API.VIDEO_MY_UPLOAD_API), "Name"));

		bf.get_video_list(bfa, API.VIDEO_LIST_XIALA_URL, API.STID, "10", second, "5", API.DOWN, messenger);
		assertEquals(asList("Market", "Harbour"), field(rows(API.VIDEO_LIST_API), "Name"));
		// The up request returns only Harbour, the row uploaded before second.
		bf.get_video_list(bfa, API.VIDEO_LIST_SHANGLA_URL, API.STID, "10", second, "5", API.UP, messenger);
		assertEquals(asList("Harbour"), field(rows(API.VIDEO_LIST_API), "Name"));

		ba.get_video_detail(ba, API.VIDEO_DETAIL_URL, first, messenger);
		assertEquals(asList("Harbour"), field(rows(API.VIDEO_DETAIL_API), "Name"));
		bfa.get_video_detail(bfa, API.VIDEO_DETAIL_URL, second, messenger);
		assertEquals(asList("Market"), field(rows(API.VIDEO_DETAIL_API), "Name"));
	}

	@Test
	public void dingAndCaiCount() throws Exception {
		String id = upload("Harbour");
		// The portal sets Ding to 1 when it is absent and adds one on each later call, so the
		// second ding must read 2; the first answer is only taken off.
		ba.video_ding(ba, API.VIDEO_DING_URL, id, messenger);
		reply();
		ba.video_ding(ba, API.VIDEO_DING_URL, id, messenger);
		assertEquals("2", row(API.VIDEO_DING_API).getString("Ding"));
		// Cai is counted apart from Ding, so the first cai reads 1.
		ba.video_cai(ba, API.VIDEO_CAI_URL, id, messenger);
		assertEquals("1", row(API.VIDEO_CAI_API).getString("Cai"));
	}

	@Test
	public void searchByTextAndByUser() throws Exception {
		upload("Harbour");
		upload("Market");
		// The portal keeps rows with any field containing the search text, so Harb matches Harbour
		// only.
		ba.video_search(ba, API.VIDEO_SEARCH_URL, "Harb", API.sign, API.STID, messenger);
		assertEquals(asList("Harbour"), field(rows(API.VIDEO_SEARCH_API), "Name"));
		ba.video_search(ba, API.VIDEO_SEARCH_URL, "u1", API.sign, messenger);
		assertEquals(asList("Market", "Harbour"), field(rows(API.VIDEO_SEARCH_API), "Name"));
	}

	@Test
	public void commentsPageDownAndUp() throws Exception {
		String[] ids = new String[3];
		for (int i = 0; i < 3; i++) {
			ba.insert_video_comments(ba, API.VIDEO_COMMENTS_INSERT_URL, "comment " + i, "u1", "9", messenger);
			ids[i] = row(API.VIDEO_INSERT_COMMENTS_API).getString("ID");
		}
		// With a cap of 2 the down page holds the two newest comments, while the up page from
		// ids[1] holds only the older comment 0.
		ba.get_video_comments_xiala(ba, API.VIDEO_COMMENTS_XIALA_URL, "2", "9", API.sign, messenger);
		assertEquals(asList("comment 2", "comment 1"), field(rows(API.VIDEO_COMMENTS_XIALA_API), "commentContent"));
		ba.get_video_comments_shangla(ba, API.VIDEO_COMMENTS_SHANGLA_URL, "2", ids[1], "9", API.sign, messenger);
		assertEquals(asList("comment 0"), field(rows(API.VIDEO_COMMENTS_SHANGLA_API), "commentContent"));
	}
}
