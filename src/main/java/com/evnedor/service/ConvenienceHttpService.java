/*
 * Maps CONVENIENCE_LIST_API to its Messenger key for BaseHttpService; any other code returns null
 * and is dropped with no reply.
 */
package com.evnedor.service;

import com.evnedor.base.ConvenienceAPI;

/**
 * Answers the requests that the helpers send with the api codes of ConvenienceAPI.
 */
public class ConvenienceHttpService extends BaseHttpService implements ConvenienceAPI {

	public ConvenienceHttpService() {
		super("ConvenienceHttpService");
	}

	@Override
	protected String getMessageKey(int api) {
		switch (api) {
		case CONVENIENCE_LIST_API:
			return CONVENIENCE_LIST_MESSAGE;
		default:
			return null;
		}
	}
}
