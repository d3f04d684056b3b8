/*
 * Declares the user-account constants for login, profile, password change, registration, collects,
 * PHOTOS_TUJI images, feedback, score tasks, third-party registration and the active list. Each
 * request pairs an int id with a message key and, where given, an endpoint URL whose action names
 * the server operation. Center, modify and register have ids and keys but no URL here, and the
 * feedback URL has neither id nor key. Ids run 4 to 8, 12 to 15, 22 to 25, 27 and 100.
 */
package com.evnedor.base;

public interface UsercenterAPI extends API{
	/**
	 * The explicit public static final modifiers are already implied for interface fields and
	 * change nothing.
	 */
	public static final int USER_CENTER_API = 5;	
	public static final String USER_CENTER_MESSAGE="com.evnedor.fhsf.setting.UserCenterModel.message";
	
	public static final int USER_MODIFY_API = 6;	
	public static final String USER_MODIFY_MESSAGE="com.evnedor.fhsf.setting.UserModify.message";
	
	public static final int USER_LOGIN_API = 7;	
	public static final String USER_LOGIN_MESSAGE="com.evnedor.fhsf.setting.UserLogin.message";
	public static final String USER_LOGIN_URL="http://api.newsportal.example/Interface/RegisterUserLoginAPI.ashx?action=RegisterUserLoginFunction";
	
	public static final int USER_MODIFY_PWD_API = 8;	
	public static final String USER_MODIFY_PWD_MESSAGE="com.evnedor.fhsf.setting.UserModifyPwd.message";
	public static final String USER_MODIFY_PWD_URL="http://api.newsportal.example/Interface/RegisterUserupdateAPI.ashx?action=RegisterUserUpdatePSW";
	
	/**
	 * Registration uses id 4, below the other account ids, and has no URL constant here.
	 */
	public static final int USER_REGIST_API = 4;	
	public static final String USER_REGIST_MESSAGE="com.evnedor.fhsf.setting.RegisterActivity.message";

	
	/**
	 * Add, delete and list of collects all call RegisterUserCollectAPI and differ only in the
	 * action value.
	 */
	public static final int ADD_COLLECTS_API = 12;	
	public static final String ADD_COLLECTS_MESSAGE="com.evnedor.fhsf.userCollects.message";
	public static final String ADD_COLLECTS_URL="http://api.newsportal.example/interface/RegisterUserCollectAPI.ashx?action=InsertUserCollect";
	public static final int DEL_COLLECTS_API = 13;	
	public static final String DEL_COLLECTS_MESSAGE="com.evnedor.fhsf.userDelCollects.message";
	public static final String DEL_COLLECTS_URL="http://api.newsportal.example/interface/RegisterUserCollectAPI.ashx?action=DelUserCollect";
	public static final int GET_COLLECTS_LIST_API = 14;	
	public static final String GET_COLLECTS_LIST_MESSAGE="com.evnedor.fhsf.GetCollectsList.message";
	public static final String GET_COLLECTS_LIST_URL="http://api.newsportal.example/interface/RegisterUserCollectAPI.ashx?action=GetCollectByUserGUID";
	public static final int PHOTOS_TUJI_API = 15;	
	public static final String PHOTOS_TUJI_MESSAGE="com.evnedor.fhsf.PhotosTuji.message";
	public static final String PHOTOS_TUJI_URL="http://api.newsportal.example/Interface/D5MTImgsApi.ashx?action=GetImgsByPhotosId";
	public static final String USER_SUGRESS_URL="http://api.newsportal.example/Interface/RegisterFeedBackAPI.ashx?action=InsertUserFeedBack";
	public static final String USER_SCORE_MESSAGE="com.evnedor.fhsf.setting.USERSCORE.message";
	public static final String USER_SCORE_URL="http://api.newsportal.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreTaskList";
	/**
	 * The score ids 23 to 25 drop the _API suffix used elsewhere, so a search for _API names
	 * misses them.
	 */
	public static final int USER_SCORE_API =22;	
	
	public static final String USER_SCORE_ADD_MESSAGE="com.evnedor.fhsf.setting.USERSCOREADD.message";
	public static final String USER_SCORE_ADD_URL="http://api.newsportal.example/Interface/RegisterUserScoreAPI.ashx?action=InsertUserScore";
	public static final int USER_SCORE_ADD =23;	
	
	public static final String USER_SCORE_HISTORY_MESSAGE="com.evnedor.fhsf.setting.USERSCOREHISTORY.message";
	public static final String USER_SCORE_HISTORY_URL="http://api.newsportal.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreHistoryByUserGUID";
	public static final int USER_SCORE_HISTORY=24;	
	
	public static final String USER_SCORE_COUNT_MESSAGE="com.evnedor.fhsf.setting.USERSCORECOUNT.message";
	public static final String USER_SCORE_COUNT_URL="http://api.newsportal.example/Interface/RegisterUserScoreAPI.ashx?action=GetTaskNumByUserGUID";
	public static final int USER_SCORE_COUNT=25;	

	/**
	 * The URL name spells THERAD while the message and id names spell THREAD; all three belong to
	 * the third-party request with id 27.
	 */
	public static final String USER_THERAD_LOGIN_URL="http://api.newsportal.example/interface/RegisterAPI.ashx?action=InsertThirdRegister";
	public static final String USER_THREAD_LOGIN_MESSAGE="com.evnedor.fhsf.setting.USERTHREADMESSAGE.message";
	public static final int USER_THREAD_LOGIN_API =27;	
	
	public static final String ACTIVE_LIST_MESSAGE = "com.evnedor.fhsf.active.list.message";
	/**
	 * Has the value 100, the same as IndexAPI.INDEX_LIST_API and StartPageAPI.OPENPIC_LIST_API, so
	 * ids repeat across these interfaces.
	 */
	public static final int ACTIVE_LIST_API = 100;
	public static final String ACTIVE_LIST_URL = "http://api.newsportal.example/Interface/ActiveAPI.ashx?action=GetActiveListShangla";
}
