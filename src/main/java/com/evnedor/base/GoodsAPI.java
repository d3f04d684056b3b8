/*
 * Declares the constants for the goods, order, comment, contact-address and area requests, mostly
 * as triples of an int id, a reverse-domain message key and an endpoint URL. Each URL names its
 * server operation in the action query parameter. Nothing here runs. The three parts of a request
 * are linked only by their shared name stem, so adding a request means adding all three with
 * matching stems. Ids 101 to 116 cover the core goods calls, and 210 and 408 to 411 the later
 * ones.
 */
package com.evnedor.base;

/**
 * Interface fields are implicitly public static final, and these are compile-time constants that
 * get inlined into the classes using them. After changing a value, those classes must be
 * recompiled.
 */
public interface GoodsAPI extends API{
	String GOODS_GOODSLIST_MESSAGE = "com.evnedor.fhsf.goods.goodslist.message";
	int GOODS_GOODSLIST_API = 101;
	
	String GOODS_GOODSDETAIL_MESSAGE="com.evnedor.fhsf.goods.goodsdetail.message";
	int GOODS_GOODSDETAIL_API = 102;
	
	String GOODS_GOODSORDER_INSERT_MESSAGE="com.evnedor.fhsf.goods.goodssubmit.message";
	int GOODS_GOODSORDER_INSERT_API = 103;
	
	String GOODS_GOODSTYPE_MESSAGE="com.evnedor.fhsf.goods.goodstype.message";
	int GOODS_GOODSTYPE_API = 104;
	
	String GOODS_GOODSORDERS_MESSAGE="com.evnedor.fhsf.goods.goodsorders.message";
	int GOODS_GOODSORDERS_API = 105;
	
	String GOODS_GOODSCOMMLIST_MESSAGE = "com.evnedor.fhsf.goods.goodscommlist.message";
	int GOODS_GOODSCOMMLIST_API = 106;
	
	/**
	 * Holds the same string as GOODS_GOODSORDER_INSERT_MESSAGE, so anything matching on the
	 * message string treats order deletion and insertion alike. Only the ids, 107 and 103, tell
	 * them apart.
	 */
	String GOODS_GOODSORDERDEL_MESSAGE = "com.evnedor.fhsf.goods.goodssubmit.message";
	int GOODS_GOODSORDERDEL_API = 107;
	
	String GOODS_GOODSCOMM_INSERT_MESSAGE = "com.evnedor.fhsf.goods.goodscomm_insert.message";
	/**
	 * From here to GOODS_UPDATE_CONTACTSADDRESS the int names end in a double underscore before
	 * API, and references must use that exact spelling.
	 */
	int GOODS_GOODSCOMM_INSERT__API = 108;
	
	String GOODS_GOODSTYEP_GOODSLIST_MESSAGE = "com.evnedor.fhsf.goods.goodstype_goodslist.message";
	int GOODS_GOODSTYEP_GOODSLIST__API = 109;
	
	String GOODS_SEARCH_GOODSLIST_MESSAGE = "com.evnedor.fhsf.goods.search_goodslist.message";
	int GOODS_SEARCH_GOODSLIST__API = 110;
	
	String GOODS_CONTACTS_ADDRESS_MESSAGE = "com.evnedor.fhsf.goods.contacts_address.message";
	int GOODS_CONTACTS_ADDRESS__API = 111;
	
	String GOODS_DEL_CONTACTSADDRESS_MESSAGE= "com.evnedor.fhsf.goods.del_contacts_address.message";
	int GOODS_DEL_CONTACTSADDRESS__API = 112;
	
	String GOODS_DEFAULT_CONTACTSADDRESS_MESSAGE="com.evnedor.fhsf.goods.default_contacts_address.message";
	int GOODS_DEFAULT_CONTACTSADDRESS__API = 113;
	
	String GOODS_ADD_CONTACTSADDRESS_MESSAGE= "com.evnedor.fhsf.goods.add_contacts_address.message";
	int GOODS_ADD_CONTACTSADDRESS__API = 114;
	
	String GOODS_UPDATE_CONTACTSADDRESS_MESSAGE= "com.evnedor.fhsf.goods.update_contacts_address.message";
	int GOODS_UPDATE_CONTACTSADDRESS__API = 115;
	
	String GOODS_GOODSINDEX_MESSAGE = "com.evnedor.fhsf.goods.goodsindex.message";
	int GOODS_GOODSINDEX_API = 116;
	/**
	 * Pairs with API_GOODS_CITY_AREA_URL at the end, whose action fetches areas by city name.
	 */
	int GOODS_CITY_AREA__API= 210;
	String GOODS_CITY_AREA_MESSAGE= "com.evnedor.fhsf.baoliao.goodstop_baoliao.message";
	int GOODS_COMMENT_API =408;
	String GOODS_COMMENT_MESSAGE = "com.evnedor.fhsf.goods.comment.message";
	/**
	 * The comment list reached with the Shangla action; the plain action form is
	 * API_GOODS_GOODSCOMMLIST_URL.
	 */
	String GOODS_COMMENT_URL = "http://api.newsportal.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentListShangla";
		/**
		 * Ids 411 and 410 keep their URLs beside them, and both list goods by area and show
		 * orders. 411 uses the Shangla action and 410 the plain one.
		 */
		public static final int GOODSMORE_GOODSINDEX_UP_API = 411;	
		public static final String GOODSMORE_GOODSINDEX_UP_MESSAGE = "com.evnedor.fhsf.goodsmore.goodsindex_up.message";
		public static final String API_GOODSMORE_GOODSINDEX_UP_URL = "http://api.newsportal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLaForAllGoodsByAreaAndShowOrders";	
		public static final int GOODSMORE_GOODSINDEX_API = 410;	
		public static final String GOODSMORE_GOODSINDEX_MESSAGE = "com.evnedor.fhsf.goodsmore.goodsindex.message";
		public static final String API_GOODSMORE_GOODSINDEX_URL = "http://api.newsportal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListForAllGoodsByAreaAndShowOrders";	
		/**
		 * Id 409 calls CompareAPI with the CompareChannelData action.
		 */
		public static final String GOODSTYPE_COMPARE_MESSAGE = "com.evnedor.fhsf.goodstype.compare.message";
		public static final int GOODSTYPE_COMPARE_API = 409;
		public static final String GOODSTYPE_COMPARE_API_URL = "http://api.newsportal.example/interface/CompareAPI.ashx?action=CompareChannelData";
		public static final String API_GOODS_SEARCH_GOODSLIST_URL ="http://api.newsportal.example/interface/GoodsSearchAPI.ashx?action=GetGoodsListBySearch";
		/**
		 * The UP and DOWN addresses differ only by the Shangla suffix on the action. The DOWN
		 * address is identical to API_GOODS_GOODSINDEX_URL, so editing one leaves the other
		 * unchanged.
		 */
		public static final String API_GOODS_GOODSLIST_UP_URL ="http://api.newsportal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLa";
		public static final String API_GOODS_GOODSLIST_DOWN_URL ="http://api.newsportal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";
		public static final String API_GOODS_GOODSINDEX_URL ="http://api.newsportal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";
		public static final String API_GOODS_GOODSDETAIL_URL="http://api.newsportal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsDetail";
		public static final String API_GOODS_GOODSORER_INSERT_URL ="http://api.newsportal.example/interface/GoodsOrdersAPI.ashx?action=InsertOrders";
		
		public static final String API_GOODS_GOODSTYPE_URL ="http://api.newsportal.example/interface/GoodsTypeAPI.ashx?action=GetGoodsTypeList";
		
		public static final String API_GOODS_GOODSORDERS_URL ="http://api.newsportal.example/interface/GoodsOrdersAPI.ashx?action=GetGoodsOrdersListByUserGUID";
		
		public static final String API_GOODS_GOODSCOMMLIST_URL ="http://api.newsportal.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentList";
		
		public static final String API_GOODS_GOODSORDERDEL_URL ="http://api.newsportal.example/interface/GoodsOrdersAPI.ashx?action=DelOrders";
		
		public static final String API_GOODS_GOODSCOMM_INSERT_URL ="http://api.newsportal.example/interface/GoodsCommentAPI.ashx?action=InsertGoodsComment";
		
		/**
		 * Goods-type list pair for id 109, using the same Shangla and plain split on GoodsListAPI.
		 */
		public static final String API_GOODS_GOODSTYEP_GOODSLIST_UP_URL ="http://api.newsportal.example/interface/GoodsListAPI.ashx?action=GetGoodsListShangla";
		public static final String API_GOODS_GOODSTYEP_GOODSLIST_URL ="http://api.newsportal.example/interface/GoodsListAPI.ashx?action=GetGoodsList";
		/**
		 * The contact-address URLs for ids 111 to 115 use the capitalised Interface path segment,
		 * unlike most goods URLs, and that case is part of the address sent.
		 */
		public static final String API_GOODS_CONTACTSADDRESS_URL ="http://api.newsportal.example/Interface/RegisterUserContactsAPI.ashx?action=GetContactsDataByUserGUID";
		public static final String API_GOODS_DELCONTACTSADDRESS_URL ="http://api.newsportal.example/Interface/RegisterUserContactsAPI.ashx?action=DelContactsData";
		
		public static final String API_GOODS_DEFAULT_CONTACTSADDRESS_URL ="http://api.newsportal.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsDefaultData";
		public static final String API_GOODS_ADD_CONTACTSADDRESS_URL ="http://api.newsportal.example/Interface/RegisterUserContactsAPI.ashx?action=InsertUserContacts";
		public static final String API_GOODS_UPDATE_CONTACTSADDRESS_URL ="http://api.newsportal.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsData";
		public static final String API_GOODS_CITY_AREA_URL ="http://api.newsportal.example/interface/AreaAPI.ashx?action=GetAreaListByCityName";


}
