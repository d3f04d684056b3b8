/*
 * Maps the four NewsAPI codes to their callers' Messenger keys for BaseHttpService; any other code
 * returns null, so that request is logged and never answered.
 */
package com.evnedor.service;

import com.evnedor.base.NewsAPI;

/**
 * Answers the requests that the helpers send with the api codes of NewsAPI.
 */
public class NewsHttpService extends BaseHttpService implements NewsAPI {

	public NewsHttpService() {
		super("NewsHttpService");
	}

	@Override
	protected String getMessageKey(int api) {
		switch (api) {
		case NEW_LANMU_API:
			return NEW_LANMU_MESSAGE;
		case NEW_DETAIL_API:
			return NEW_DETAIL_MESSAGE;
		case NEW_LIST_API:
			return NEW_LIST_MESSAGE;
		case NEW_LANMU_PARENT_API:
			return NEW_LANMU_PARENT_MESSAGE;
		default:
			return null;
		}
	}
}
