/*
 * Maps the two StartPageAPI codes, the list and the compare, to their Messenger keys; any other
 * code is dropped with no reply.
 */
package com.evnedor.service;

import com.evnedor.base.StartPageAPI;

/**
 * Answers the requests that the helpers send with the api codes of StartPageAPI.
 */
public class StartPageHttpService extends BaseHttpService implements StartPageAPI {

	public StartPageHttpService() {
		super("StartPageHttpService");
	}

	@Override
	protected String getMessageKey(int api) {
		switch (api) {
		case OPENPIC_LIST_API:
			return OPENPIC_LIST_MESSAGE;
		case OPENPIC_COMPARE_API:
			return OPENPIC_COMPARE_MESSAGE;
		default:
			return null;
		}
	}
}
