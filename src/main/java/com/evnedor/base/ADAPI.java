/*
 * Declares the ad endpoints: list, compare and click count each pair an int api code (1000, 1001,
 * 1002) with a Messenger extra key and a URL appended to COMMON_URL from API, while AD_GET_ERROR
 * takes the next code, 1003, with neither.
 */
package com.evnedor.base;

/**
 * 广告接口
 * 
 */
public interface ADAPI extends API {

	/**
	 * 获取广告列表接口
	 */
	static final int AD_LIST_API = 1000;
	static final String AD_LIST_MESSAGE = "com.evnedor.fhsf.ad.list.message";
	static final String AD_LIST_API_URL = COMMON_URL
			+ "interface/ADsAPI.ashx?action=ListAd";

	/**
	 * 广告对比接口
	 */
	static final int AD_COMPARE_API = 1001;
	static final String AD_COMPARE_MESSAGE = "com.evnedor.fhsf.ad.compare.message";
	static final String AD_COMPARE_API_URL = COMMON_URL
			+ "interface/CompareAPI.ashx?action=CompareData";

	/**
	 * 广告点击接口
	 */
	static final int AD_CLICK_COUNT_API = 1002;
	static final String AD_CLICK_COUNT_MESSAGE = "com.evnedor.fhsf.ad.click.message";
	static final String AD_CLICK_COUNT_URL = COMMON_URL
			+ "interface/StatisticsAPI.ashx?action=InsertADStatistics";
	
	static final int AD_GET_ERROR = 1003 ;

}
