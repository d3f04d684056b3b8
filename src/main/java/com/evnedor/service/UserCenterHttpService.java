/*
 * Maps the fourteen UsercenterAPI codes, which cover registration, login, profile, password,
 * collects, photos and score, to the extra keys of their callers' Messengers. BaseHttpService then
 * posts each request and sends the single reply.
 */
package com.evnedor.service;

import com.evnedor.base.UsercenterAPI;

/**
 * Answers the requests that the helpers send with the api codes of UsercenterAPI.
 */
public class UserCenterHttpService extends BaseHttpService implements UsercenterAPI {

	public UserCenterHttpService() {
		super("UserCenterHttpService");
	}

	@Override
	protected String getMessageKey(int api) {
		switch (api) {
		case USER_REGIST_API:
			return USER_REGIST_MESSAGE;
		case USER_CENTER_API:
			return USER_CENTER_MESSAGE;
		case USER_MODIFY_API:
			return USER_MODIFY_MESSAGE;
		case USER_LOGIN_API:
			return USER_LOGIN_MESSAGE;
		case USER_MODIFY_PWD_API:
			return USER_MODIFY_PWD_MESSAGE;
		case ADD_COLLECTS_API:
			return ADD_COLLECTS_MESSAGE;
		case DEL_COLLECTS_API:
			return DEL_COLLECTS_MESSAGE;
		case GET_COLLECTS_LIST_API:
			return GET_COLLECTS_LIST_MESSAGE;
		case PHOTOS_TUJI_API:
			return PHOTOS_TUJI_MESSAGE;
		case USER_SCORE_API:
			return USER_SCORE_MESSAGE;
		case USER_SCORE_ADD:
			return USER_SCORE_ADD_MESSAGE;
		case USER_SCORE_HISTORY:
			return USER_SCORE_HISTORY_MESSAGE;
		case USER_SCORE_COUNT:
			return USER_SCORE_COUNT_MESSAGE;
		case USER_THREAD_LOGIN_API:
			return USER_THREAD_LOGIN_MESSAGE;
		// Any other code returns null, so the request is logged and never answered.
		default:
			return null;
		}
	}
}
