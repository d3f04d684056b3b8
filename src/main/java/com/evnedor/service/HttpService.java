/*
 * Maps the eleven video codes of API to their Messenger keys. API is also the interface that
 * supplies BaseHttpService's result codes, so this service's request codes and SUCCESS, NODATA and
 * the rest come from one place.
 */
package com.evnedor.service;

import com.evnedor.base.API;

/**
 * Answers the requests that the helpers send with the api codes of API.
 */
public class HttpService extends BaseHttpService implements API {

	public HttpService() {
		super("HttpService");
	}

	@Override
	protected String getMessageKey(int api) {
		switch (api) {
		case VIDEO_CHANNE_API:
			return VIDEO_CHANNE_MESSAGE;
		case VIDEO_LIST_API:
			return VIDEO_LIST_MESSAGE;
		case VIDEO_DETAIL_API:
			return VIDEO_DETAIL_MESSAGE;
		case VIDEO_CAI_API:
			return VIDEO_CAI_MESSAGE;
		case VIDEO_DING_API:
			return VIDEO_DING_MESSAGE;
		// The two comment-list codes have separate keys, so each direction's caller gets its own
		// reply.
		case VIDEO_COMMENTS_SHANGLA_API:
			return VIDEO_COMMENTS_SHANGLA_MESSAGE;
		case VIDEO_COMMENTS_XIALA_API:
			return VIDEO_COMMENTS_XIALA_MESSAGE;
		case VIDEO_INSERT_COMMENTS_API:
			return VIDEO_INSERT_COMMENTS_MESSAGE;
		case VIDEO_MY_UPLOAD_API:
			return VIDEO_MY_UPLOAD_MESSAGE;
		case VIDEO_INSERT_API:
			return VIDEO_INSERT_MESSAGE;
		case VIDEO_SEARCH_API:
			return VIDEO_SEARCH_MESSAGE;
		// Any other code, including the result constants of API, returns null and gets no reply.
		default:
			return null;
		}
	}
}
