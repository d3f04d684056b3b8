/*
 * Holds the URL, the request code 100 and the reply-message key for the convenience list request.
 */
package com.evnedor.base;

public interface ConvenienceAPI extends API {
	public final static String CONVENIENCE_LIST_URL = "http://api.example/interface/ConvenienceAPI.ashx?action=GetConvenienceList";
	public final static int CONVENIENCE_LIST_API = 100;
	public final static String CONVENIENCE_LIST_MESSAGE = "com.evnedor.fhsf.convenience.list.message";
}
