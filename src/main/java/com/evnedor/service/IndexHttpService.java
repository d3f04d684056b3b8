/*
 * Maps INDEX_LIST_API to its Messenger key; any other code returns null and is dropped with no
 * reply.
 */
package com.evnedor.service;

import com.evnedor.base.IndexAPI;

/**
 * Answers the requests that the helpers send with the api codes of IndexAPI.
 */
public class IndexHttpService extends BaseHttpService implements IndexAPI {

	public IndexHttpService() {
		super("IndexHttpService");
	}

	@Override
	protected String getMessageKey(int api) {
		switch (api) {
		case INDEX_LIST_API:
			return INDEX_LIST_MESSAGE;
		default:
			return null;
		}
	}
}
