/*
 * Maps ACTIVE_LIST_API to its Messenger key for BaseHttpService; every other code maps to null,
 * and that request is dropped with no reply.
 */
package com.evnedor.service;

import com.evnedor.base.ActiveAPI;

/**
 * Answers the requests that the helpers send with the api codes of ActiveAPI.
 */
public class ActiveHttpService extends BaseHttpService implements ActiveAPI {

	public ActiveHttpService() {
		super("ActiveHttpService");
	}

	@Override
	protected String getMessageKey(int api) {
		switch (api) {
		case ACTIVE_LIST_API:
			return ACTIVE_LIST_MESSAGE;
		default:
			return null;
		}
	}
}
