package com.evnedor.base;

/**
 * ACTIVE_LIST_API 100 equals IndexAPI.INDEX_LIST_API, the api code that get_index_list sends to
 * IndexHttpService.
 */
public interface ActiveAPI extends API {
	/**
	 * 活动接口
	 */
	static final int ACTIVE_LIST_API = 100;
	/**
	 * 活动消息请求类型
	 */
	static final String ACTIVE_LIST_MESSAGE = "com.evnedor.fhsf.active.list.message";
	/**
	 * 活动地址
	 */
	static final String ACTIVE_LIST_URL = COMMON_URL
			+ "Interface/ActiveAPI.ashx?action=GetActiveListShangla";

}
