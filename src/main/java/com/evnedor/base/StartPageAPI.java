/*
 * Declares the start-page picture requests: id 100 fetches pictures by StID and id 101 calls
 * CompareAPI with CompareOpenPicData.
 */
package com.evnedor.base;

public interface StartPageAPI extends API {
	//启动页api
	int OPENPIC_LIST_API = 100;
	String OPENPIC_LIST_MESSAGE = "com.evnedor.fhsf.openpic.list.message";
	String OPENPIC_LIST_API_URL = "http://api.newsportal.example/Interface/OpenPicAPI.ashx?action=GetOpenPicByStID";

	int OPENPIC_COMPARE_API = 101;
	String OPENPIC_COMPARE_API_URL = "http://api.newsportal.example/interface/CompareAPI.ashx?action=CompareOpenPicData";
	String OPENPIC_COMPARE_MESSAGE="com.evnedor.fhsf.openpic.compare.message";
}
