/*
 * Defines the version-update request, whose URL already carries StID, VersionType=Android and sign
 * from API as query parameters, so it needs no further arguments.
 */
package com.evnedor.base;

public interface AppUploadAPI extends API {
	/**
	 * 版本更新接口
	 */
	static final int UPDATE_VERSION__API = 207;
	/**
	 * 版本更新地址
	 */
	static final String API_UPDATE_VERSION_URL = COMMON_URL
			+ "Interface/VersionsAPI.ashx?action=GetVersion&StID=" + STID
			+ "&VersionType=Android&sign=" + sign;

	/**
	 * 版本更新消息请求类型
	 */
	static final String UPDATE_VERSION_MESSAGE = "com.evnedor.fhsf.update.version.message";

}
