/*
 * Declares the index list request: id 100, its message key and its endpoint URL.
 */
package com.evnedor.base;

public interface IndexAPI extends API{
	String INDEX_LIST_MESSAGE="com.evnedor.fhsf.index.list.message";
	int INDEX_LIST_API = 100;
	String API_INDEX_LIST_URL ="http://api.newsportal.example/interface/IndexAPI.ashx?action=GetIndexListShangla";

}
