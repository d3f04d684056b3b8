/*
 * Holds shared constants for the request layer: result and handler codes, the video endpoints, and
 * COMMON_URL, which every extending interface prefixes to its URLs. A request is made of an int
 * api code, which BaseFragment puts in an intent under "api", a string key under which the
 * caller's Messenger is stored, and a URL.
 */
package com.evnedor.base;

public interface API {
	/**
	 * Every URL here and in the extending interfaces is a compile-time constant built from this
	 * prefix, so its value is inlined into the classes that read it, and a change needs those
	 * classes recompiled.
	 */
	static final String COMMON_URL = "http://portal.example/";

	final static int HANDLER_GETDATA_SUCCESS = 10000;
	/**
	 * Equal to EXCEPTION, both 0, so one switch cannot use both as case labels.
	 */
	final static int HANDLER_GETDATA_ERROR = 0;

	/**
	 * 返回码：EXCEPTION 表示异常，UNSUCCESS 表示失败，SUCCESS 表示成功，NODATA 表示返回的数据为空
	 */
	final static int EXCEPTION = 0;
	final static int UNSUCCESS = -1;
	final static int SUCCESS = 1;
	final static int SUCCESS_1 = 11;
	final static int SUCCESS_2 = 111;
	final static int RESPONSE_SUCCESS = 2;
	final static int ARG0 = 3;
	final static int ARG1 = 4;
	final static int NODATA = 5;

	/**
	 * BaseFragment.get_video_list compares its type argument with UP to decide whether dtop goes
	 * into the intent.
	 */
	final static String UP = "UP";
	final static String DOWN = "DOWN";
	/**
	 * Interface fields are implicitly public static final, so sign and STID are constants even
	 * without modifiers; AppUploadAPI folds both into its version URL.
	 */
	String sign = "1";
	String STID = "71";

	static final String VIDEO_LIST_MESSAGE = "com.evnedor.fhsf.setting.VideoList.message";
	static final int VIDEO_CHANNE_API = 9;
	static final String VIDEO_CHANNE_MESSAGE = "com.evnedor.fhsf.setting.VideoChanne.message";
	static final String VIDEO_CHANNE_URL = COMMON_URL
			+ "interface/MediaChannels.ashx?action=GetMediaChannelsList";
	/**
	 * 获得上拉刷新地址
	 */
	static final String VIDEO_LIST_SHANGLA_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetDataByChannelIDShangLa";
	/**
	 * 下拉
	 */
	static final String VIDEO_LIST_XIALA_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetDataByChannelIDXiaLa";
	/**
	 * get_video_list sends this code with the Messenger under VIDEO_LIST_MESSAGE but takes its URL
	 * as a parameter, so the choice between the ShangLa and XiaLa URLs above is made by its
	 * caller.
	 */
	static final int VIDEO_LIST_API = 10;
	static final int VIDEO_INSERT_API = 26;
	/** 我的上传 */
	static final int VIDEO_MY_UPLOAD_API = 21;
	/** 我的上传 地址 */
	static final String VIDEO_MY_UPLOAD_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetVideoListbyUserGUID";
	/** 我的上传 标志 */
	static final String VIDEO_MY_UPLOAD_MESSAGE = "com.evnedor.fhsf.setting.MYUPLOADVIDEO.message";

	static final String VIDEO_DETAIL_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetVideoInfobyId";
	static final int VIDEO_DETAIL_API = 11;
	static final String VIDEO_DETAIL_MESSAGE = "com.evnedor.fhsf.setting.VideoDetail.message";
	static final String VIDEO_INSERT_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=InsertMediaInfo";
	static final String VIDEO_INSERT_MESSAGE = "com.evnedor.fhsf.setting.VIDEOINSERT.message";

	static final int VIDEO_COMMENTS_SHANGLA_API = 18;
	static final String VIDEO_COMMENTS_SHANGLA_URL = COMMON_URL
			+ "interface/MediaCommentAPI.ashx?action=GetMediaCommentListShangla";
	static final String VIDEO_COMMENTS_SHANGLA_MESSAGE = "com.evnedor.fhsf.setting.VideoCommentsShangLa.message";
	static final int VIDEO_COMMENTS_XIALA_API = 19;
	static final String VIDEO_COMMENTS_XIALA_URL = COMMON_URL
			+ "interface/MediaCommentAPI.ashx?action=GetMediaCommentList";
	/** 删除地址 */
	static final String VIDEO_DELETE_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=DelMedia";

	static final String VIDEO_COMMENTS_XIALA_MESSAGE = "com.evnedor.fhsf.setting.VideoCommentsXiaLa.message";
	/** 录入评论 接口 */
	static final int VIDEO_INSERT_COMMENTS_API = 20;
	/** 录入评论 请求类型 */
	static final String VIDEO_INSERT_COMMENTS_MESSAGE = "com.evnedor.fhsf.setting.VideoiNSERTComments.message";
	/** 录入评论 请求 地址 */
	static final String VIDEO_COMMENTS_INSERT_URL = COMMON_URL
			+ "interface/MediaCommentAPI.ashx?action=InsertMediaComment";
	/** 视频顶 请求接口 */
	static final int VIDEO_DING_API = 17;
	/** 视频顶 请求地址 */
	static final String VIDEO_DING_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=DingMedia";
	/** 视频顶 消息请求类型 */
	static final String VIDEO_DING_MESSAGE = "com.evnedor.fhsf.setting.VideoDing.message";

	/** 视频踩 请求地址 */
	static final String VIDEO_CAI_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=CaiMedia";
	/** 视频踩 消息请求类型 */
	static final String VIDEO_CAI_MESSAGE = "com.evnedor.fhsf.setting.VideocCai.message";
	/** 视频踩 接口请求 */
	static final int VIDEO_CAI_API = 16;

	static final int VIDEO_SEARCH_API = 28;
	static final String VIDEO_SEARCH_URL = COMMON_URL
			+ "interface/MediaAPI.ashx?action=GetVideoListbySearch";
	static final String VIDEO_SEARCH_MESSAGE = "com.evnedor.fhsf.setting.VIDEOSEARCH.message";

	/**
	 * The upload target is kept as a raw host and port rather than a URL, so changing COMMON_URL
	 * does not move it.
	 */
	final static String UPLOAD_FILE_IP_ADDRESS = "203.0.113.10";
	final static int UPLOAD_FILE_PORT = 8888;
}
