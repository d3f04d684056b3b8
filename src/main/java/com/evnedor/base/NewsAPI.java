/*
 * Declares news constants: ids 1, 2, 3 and 333 with their message keys, the channel-list endpoint
 * and two fixed string values, API_PARENTID_LANMU and API_NEW_STID.
 */
package com.evnedor.base;

public interface NewsAPI extends API{
	int NEW_LANMU_API = 1;
	String NEW_LANMU_MESSAGE = "com.evnedor.fhsf.news.lanmu.message";
	String API_PARENTID_LANMU = "0";
	String API_NEW_STID = "1";
	String API_NEW_GET_LANMU_URL = "http://api.newsportal.example/interface/NewsChannelAPI.ashx?action=GetNewsChannelList";
	String API_NEW_UP_URL = "";
	String API_NEW_DOWN_URL = "";
	String NEWS_PARENTER = "";
	/**
	 * The detail and list ids have no URL here; only the channel-list request at id 1 carries one.
	 */
	public static final int NEW_DETAIL_API = 2;	
	public static final String NEW_DETAIL_MESSAGE = "com.evnedor.fhsf.activity.news.NewsDetailActivity.message";
	public static final int NEW_LIST_API = 3;	
	public static final String NEW_LIST_MESSAGE = "com.evnedor.fhsf.activity.news.news_activity.message";
	int NEW_LANMU_PARENT_API = 333;
	String NEW_LANMU_PARENT_MESSAGE = "com.evnedor.fhsf.activity.newsPARENTRT.news_activity.message";
}
