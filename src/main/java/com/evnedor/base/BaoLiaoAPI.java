/*
 * Declares the baoliao endpoints: each operation pairs an int api code with a Messenger extra key
 * and a URL under COMMON_URL. Codes run 201 to 206 and 208 to 210; 207 is UPDATE_VERSION__API in
 * AppUploadAPI. The all-list has separate up and down URLs and message keys, and 210 is a separate
 * down code. The two fields written without modifiers are still public static final, as all
 * interface fields are.
 */
package com.evnedor.base;

public interface BaoLiaoAPI extends API {
	/**
	 * 爆料指令
	 */

	/**
	 * 获取所有爆料接口
	 */
	static final int BAOLIAO_ALL_BAOLIAO__API = 201;
	/**
	 * 获取所有爆料地址
	 */
	static final String API_BAOLIAO_ALL_BAOLIAO_UP_URL = COMMON_URL
			+ "Interface/RevelationManagementAPI.ashx?action=GetRevelationListShangLa";
	/**
	 * BaseFragment.get_all_baoliao sends code 201 with BAOLIAO_ALL_BAOLIAO_MESSAGE and takes its
	 * URL as a parameter, so whether this XiaLa URL or the ShangLa one above is requested depends
	 * on what its caller passes.
	 */
	static final String API_BAOLIAO_ALL_BAOLIAO_DOWN_URL = COMMON_URL
			+ "Interface/RevelationManagementAPI.ashx?action=GetRevelationListXiaLa";
	/**
	 * 获取所有爆料消息类型
	 */
	static final String BAOLIAO_ALL_BAOLIAO_MESSAGE = "com.evnedor.fhsf.baoliao.all_baoliao.message";
	/**
	 * A different extra name from BAOLIAO_ALL_BAOLIAO_MESSAGE, so a Messenger stored under one is
	 * not found under the other; whoever writes and whoever reads the intent must use the same
	 * key.
	 */
	static final String BAOLIAO_ALL_BAOLIAO_DOWN_MESSAGE = "com.evnedor.fhsf.baoliao.all_baoliao_down.message";
	/**
	 * 获取我的爆料接口
	 */
	static final int BAOLIAO_MY_BAOLIAO__API = 202;
	/**
	 * 获取我的爆料地址
	 */
	static final String API_BAOLIAO_MY_BAOLIAO_URL = COMMON_URL
			+ "Interface/RevelationManagementAPI.ashx?action=GetRevelationListByUserGUID";
	/**
	 * 获取我的爆料消息类型
	 */
	static final String BAOLIAO_MY_BAOLIAO_MESSAGE = "com.evnedor.fhsf.baoliao.my_baoliao.message";

	/**
	 * 删除爆料接口
	 */
	static final int BAOLIAO_DEL_BAOLIAO__API = 203;
	/**
	 * 删除爆料地址
	 */
	static final String API_BAOLIAO_DEL_BAOLIAO_URL = COMMON_URL
			+ "interface/RevelationManagementAPI.ashx?action=DelRevelation";
	/**
	 * 删除爆料消息类型
	 */
	static final String BAOLIAO_DEL_BAOLIAO_MESSAGE = "com.evnedor.fhsf.baoliao.del_baoliao.message";

	/**
	 * 爆料详情信息接口
	 */
	static final int BAOLIAO_DETAIL_BAOLIAO__API = 204;
	/**
	 * 爆料详情信息地址
	 */

	static final String API_BAOLIAO_DETAIL_BAOLIAO_URL = COMMON_URL
			+ "interface/RevelationManagementAPI.ashx?action=GetRevelationInfoByID";
	/**
	 * 爆料详情信息消息类型
	 */
	static final String BAOLIAO_DETAIL_BAOLIAO_MESSAGE = "com.evnedor.fhsf.baoliao.detail_baoliao.message";

	/**
	 * 爆料评论信息接口
	 */
	static final int BAOLIAO_COMM_BAOLIAO__API = 205;
	/**
	 * 爆料评论信息地址
	 */

	static final String API_BAOLIAO_COMM_BAOLIAO_URL_DOWN = COMMON_URL
			+ "interface/RevelationCommentAPI.ashx?action=GetUp";
	/**
	 * 爆料评论信息消息类型
	 */
	static final String BAOLIAO_COMM_BAOLIAO_MESSAGE = "com.evnedor.fhsf.baoliao.comm_baoliao.message";
	/**
	 * 添加爆料评论接口
	 */
	static final int BAOLIAO_ADDCOMM_BAOLIAO__API = 206;
	/**
	 * 添加爆料评论地址
	 */
	String API_BAOLIAO_ADDCOMM_BAOLIAO_URL = COMMON_URL
			+ "interface/RevelationCommentAPI.ashx?action=InsertContent";
	/**
	 * 添加爆料评论消息类型
	 */
	String BAOLIAO_ADDCOMM_BAOLIAO_MESSAGE = "com.evnedor.fhsf.baoliao.addcomm_baoliao.message";
	/**
	 * 插入爆料接口
	 */
	static final int BAOLIAO_INSERT_BAOLIAO__API = 208;
	/**
	 * 插入爆料地址
	 */
	static final String API_BAOLIAO_INSERT_BAOLIAO_URL = COMMON_URL
			+ "interface/RevelationManagementAPI.ashx?action=InsertRevelation";
	/**
	 * 插入爆料消息类型
	 */
	static final String BAOLIAO_INSERT_BAOLIAO_MESSAGE = "com.evnedor.fhsf.baoliao.insert_baoliao.message";
	/**
	 * 爆料评论顶接口
	 */
	static final int BAOLIAO_GOODTOP_BAOLIAO__API = 209;
	/**
	 * 爆料评论顶地址
	 */
	static final String API_BAOLIAO_GOODTOP_BAOLIAO_URL = COMMON_URL
			+ "interface/RevelationCommentAPI.ashx?action=DingRevelationComment";
	/**
	 * 爆料评论顶消息类型
	 */
	static final String BAOLIAO_GOODTOP_BAOLIAO_MESSAGE = "com.evnedor.fhsf.baoliao.goodstop_baoliao.message";

	/**
	 * 下拉获取所有爆料接口
	 */
	static final int BAOLIAO_ALL_BAOLIAO_DOWN_API = 210;

}
