/*
 * Maps the three ad api codes to the extra keys that hold their callers' Messengers;
 * BaseHttpService sends the request and the reply.
 */
package com.evnedor.service;

import com.evnedor.base.ADAPI;

/**
 * Answers the requests that the helpers send with the api codes of ADAPI.
 */
public class ADHttpService extends BaseHttpService implements ADAPI {

	public ADHttpService() {
		super("ADHttpService");
	}

	@Override
	protected String getMessageKey(int api) {
		switch (api) {
		case AD_LIST_API:
			return AD_LIST_MESSAGE;
		case AD_COMPARE_API:
			return AD_COMPARE_MESSAGE;
		case AD_CLICK_COUNT_API:
			return AD_CLICK_COUNT_MESSAGE;
		// Any other code gets null, so the request is logged and dropped with no reply.
		default:
			return null;
		}
	}
}
