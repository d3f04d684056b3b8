/*
 * Maps the seven BaoLiaoAPI codes to the extra keys of their callers' Messengers, and leaves the
 * POST and the reply to BaseHttpService.
 */
package com.evnedor.service;

import com.evnedor.base.BaoLiaoAPI;

/**
 * Answers the requests that the helpers send with the api codes of BaoLiaoAPI.
 */
public class BaoLiaoHttpService extends BaseHttpService implements BaoLiaoAPI {

	public BaoLiaoHttpService() {
		super("BaoLiaoHttpService");
	}

	@Override
	protected String getMessageKey(int api) {
		switch (api) {
		case BAOLIAO_ALL_BAOLIAO__API:
			return BAOLIAO_ALL_BAOLIAO_MESSAGE;
		case BAOLIAO_MY_BAOLIAO__API:
			return BAOLIAO_MY_BAOLIAO_MESSAGE;
		case BAOLIAO_DETAIL_BAOLIAO__API:
			return BAOLIAO_DETAIL_BAOLIAO_MESSAGE;
		case BAOLIAO_COMM_BAOLIAO__API:
			return BAOLIAO_COMM_BAOLIAO_MESSAGE;
		case BAOLIAO_ADDCOMM_BAOLIAO__API:
			return BAOLIAO_ADDCOMM_BAOLIAO_MESSAGE;
		case BAOLIAO_INSERT_BAOLIAO__API:
			return BAOLIAO_INSERT_BAOLIAO_MESSAGE;
		// The down listing has its own code and key, so its reply's what differs from the plain
		// all-listing reply.
		case BAOLIAO_ALL_BAOLIAO_DOWN_API:
			return BAOLIAO_ALL_BAOLIAO_DOWN_MESSAGE;
		// Codes outside these seven return null, so such a request is logged and never answered.
		default:
			return null;
		}
	}
}
