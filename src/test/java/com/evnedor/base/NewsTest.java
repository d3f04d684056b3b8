/*
 * Drives the news requests against the in-memory portal and checks the rows that come back. Each
 * call's reply is checked right after it, and the expected orders follow the portal's rule of
 * listing newest rows first.
 */
package com.evnedor.base;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The news requests through NewsHttpService. */
public class NewsTest extends AppTestCase {
	// NewsAPI leaves these URLs empty; the portal's routes
	private static final String LIST_URL = "http://api.newsportal.example/interface/NewsAPI.ashx?action=GetNewsList";
	/**
	 * The portal picks its route from the action value and answers only paths ending in .ashx, so
	 * both URLs share one path and differ only in action.
	 */
	private static final String DETAIL_URL = "http://api.newsportal.example/interface/NewsAPI.ashx?action=GetNewsDetail";

	@Test
	public void channelsAndParentChannels() throws Exception {
		ba.get_news_lanmu(ba, NewsAPI.API_NEW_GET_LANMU_URL, API.STID, NewsAPI.API_PARENTID_LANMU, API.sign, messenger);
		assertEquals(asList("Town", "Home"), field(rows(NewsAPI.NEW_LANMU_API), "ChannelName"));
		bfa.get_news_lanmu(bfa, NewsAPI.API_NEW_GET_LANMU_URL, API.STID, "2", API.sign, messenger);
		assertEquals(asList("Town hall"), field(rows(NewsAPI.NEW_LANMU_API), "ChannelName"));
		bfa.get_news_parent_lanmu(bfa, NewsAPI.API_NEW_GET_LANMU_URL, API.STID, "0", API.sign, messenger);
		assertEquals(asList("Town", "Home"), field(rows(NewsAPI.NEW_LANMU_PARENT_API), "ChannelName"));
	}

	@Test
	public void listFirstAndNextPage() throws Exception {
		// n-102 comes ahead of n-101 because the portal walks a table from its last row back to
		// its first.
		bf.get_new_list(bfa, LIST_URL, "10", "1", API.sign, null, "", messenger);
		assertEquals(asList("n-102", "n-101"), field(rows(NewsAPI.NEW_LIST_API), "guid"));
		bf.get_new_list(bfa, LIST_URL, "10", "2", "1", API.sign, API.UP, messenger);
		assertEquals(asList("n-101"), field(rows(NewsAPI.NEW_LIST_API), "guid"));
	}

	@Test
	public void detail() throws Exception {
		// Each detail lookup must answer with exactly the one article of the guid passed in.
		ba.get_new_detail(ba, DETAIL_URL, "n-103", API.sign, messenger);
		assertEquals(asList("Council meets on Friday"), field(rows(NewsAPI.NEW_DETAIL_API), "Title"));
		bfa.get_new_detail(bfa, DETAIL_URL, "n-101", API.sign, messenger);
		assertEquals(asList("Bridge reopens"), field(rows(NewsAPI.NEW_DETAIL_API), "Title"));
	}
}
