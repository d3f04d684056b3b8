/*
 * Collects, in one Activity base class, the shared lifecycle setup and a long set of request
 * helpers that screens call to reach the app's web services. Each helper copies its arguments as
 * String extras into an explicit Intent aimed at one service class. It tags the Intent with an
 * "api" value, puts the caller's Messenger under a request-specific key, and calls startService,
 * returning at once. Lifecycle overrides hold one OrmLite helper reference between onCreate and
 * onDestroy, register the activity with ExitApplication, and time pages in MobclickAgent between
 * onResume and onPause. Of the helpers, only get_AreaList_Cache also reads the local database.
 */
package com.evnedor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.util.Log;
import android.view.Display;
import android.view.animation.Animation;

import com.evnedor.fhsf.application.ExitApplication;
import com.evnedor.fhsf.db.goods.GoodsAreaListModel;
import com.evnedor.service.ADHttpService;
import com.evnedor.service.ActiveHttpService;
import com.evnedor.service.BaoLiaoHttpService;
import com.evnedor.service.ConvenienceHttpService;
import com.evnedor.service.GoodsHttpService;
import com.evnedor.service.HttpService;
import com.evnedor.service.NewsHttpService;
import com.evnedor.service.StartPageHttpService;
import com.evnedor.service.UserCenterHttpService;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.testin.agent.TestinAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Screens extend this class, so their overrides must call the matching super methods: Activity
 * itself throws if onCreate, onResume, onPause or onDestroy skip super, and the pairing of helper
 * reference, analytics start and end depends on these bodies running. The request helpers take a
 * Context parameter instead of using this, so a subclass may pass itself or any other Context.
 */
public class BaseActivity extends Activity {
	// 震动动画
	Animation shake;
	// 屏幕宽度
	private int screenWidth;
	
	/**
	 * Holds the helper between getHelper and onDestroy: null before the first getHelper call,
	 * which onCreate makes, and reset to null in onDestroy. Subclass code that reads the field
	 * directly before super.onCreate or after onDestroy sees null, so going through getHelper is
	 * the dependable route.
	 */
	public DataHelper dataHelper; 
	
	/**
	 * Lazily takes one reference on OrmLite's shared helper through OpenHelperManager. Because of
	 * the null check, repeated calls on the same activity reuse the cached object, so one
	 * reference is held per activity, matching the single releaseHelper call in onDestroy. A call
	 * made after onDestroy finds the field null again and takes a fresh reference.
	 */
	public DataHelper getHelper(){
		if(dataHelper == null){
			dataHelper = OpenHelperManager.getHelper(this, DataHelper.class);
		}
		return dataHelper;
	}
	
	/**
	 * 个人宝料列表
	 * @param context
	 * @param url
	 */
	public void get_my_baoliao(Context context, String url, String UserGUID, String Sign, Messenger msg) {
		// Every helper below repeats this shape. An explicit Intent names the service class, the
		// "api" extra identifies the request, the Messenger goes under a per-request key, and the
		// remaining String extras follow. Bundle keys are case-sensitive, so the exact spellings
		// used here are what the service side must read.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_MY_BAOLIAO__API);
		// A Messenger wraps a Handler, so whatever the service sends through this object is
		// delivered to the caller's Handler; it is the only reply channel any of these helpers
		// hands over.
		intent.putExtra(BaoLiaoAPI.BAOLIAO_MY_BAOLIAO_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		// Here the key is "Sign" with a capital S, while get_all_baoliao and many goods helpers
		// use "sign"; the two spellings are distinct Bundle keys.
		intent.putExtra("Sign", Sign);
		// startService returns immediately and the request runs later inside the service. Each
		// call delivers a separate start command; nothing here cancels or merges an earlier one,
		// so two quick calls produce two requests.
		context.startService(intent);
	}
	
	
	/**
	 * 宝料曝光列表
	 * @param context
	 * @param url
	 */
	public void get_all_baoliao(Context context, String url,String top, String dtop, String StID, String sign, Messenger msg) {
		// Requests the full exposure list, paged with both top and dtop. Its counterpart
		// get_all_baoliao_down has its own api constant and message key and sends top without
		// dtop.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO__API);
		intent.putExtra(BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	/**
	 * 宝料曝光列表
	 * @param context
	 * @param url
	 */
	public void get_all_baoliao_down(Context context, String url,String top, String StID, String sign, Messenger msg) {
		// Differs from get_all_baoliao only in its api constant, its message key and in omitting
		// dtop, so a reply for one is never posted under the other's key.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO_DOWN_API);
		intent.putExtra(BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO_DOWN_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	/**
	 * 取缓存的区域数据，更新缓存
	 * @param context
	 * @param url
	 * @param CityName
	 * @param sign
	 * @param msg
	 * @return
	 */
	@SuppressWarnings("null")
	public ArrayList get_AreaList_Cache(Context context, String url, String CityName, String sign, Messenger msg) {
		// Reads every cached area row synchronously on the calling thread, before any request is
		// started. With an empty table the list is simply empty; for example, zero cached rows
		// yields an empty list here while the request below still goes out.
		ArrayList<GoodsAreaListModel> arr = (ArrayList<GoodsAreaListModel>) (getHelper().get_goods_area_list().queryForAll());
		// The refresh request is sent on every call whether or not the cache held rows, so each
		// call costs one database read plus one network request.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_CITY_AREA__API);
		intent.putExtra(GoodsAPI.GOODS_CITY_AREA_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("CityName", CityName);
		intent.putExtra("sign", sign);
		context.startService(intent);
		// Returns the rows read before the request. The caller can show cached areas at once, and
		// any fresher data arrives only through the Messenger; this returned list is never handed
		// to the service and is not updated by it.
		return arr;
	}
	
	/**
	 * 设为默认收货地址
	 * @param context
	 * @param url
	 */
	public void defalt_address(Context context, String url,String ID, String UserGUID, Messenger msg) {
		// Marks one saved address as the default by sending its ID together with the owning
		// UserGUID; no sign extra is included.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_DEFAULT_CONTACTSADDRESS__API);
		intent.putExtra(GoodsAPI.GOODS_DEFAULT_CONTACTSADDRESS_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}
	
	/**
	 * 删除收货地址
	 * @param context
	 * @param url
	 */
	public void del_address(Context context, String url,String ID, String UserGUID, Messenger msg) {
		// Carries exactly the same extras as defalt_address; only the api constant and message key
		// differ, so those alone decide between set-default and delete.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_DEL_CONTACTSADDRESS__API);
		intent.putExtra(GoodsAPI.GOODS_DEL_CONTACTSADDRESS_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}
	
	/**
	 * 修改收货地址
	 * @param context
	 * @param url
	 */
	public void modify_address(Context context, String url,
			String ID, 
			String ContactsAddress,
			String ContactsArea,
			String ContactsEmail,
			String ContactsName,
			String ContactsPhone,
			String ContactsZipPost,
			String IsDefault,
			String UserGUID,
			String sign,
			Messenger msg) {
		// Sends every contact field along with the record ID, so all of them must be filled in by
		// the caller, not only the changed ones. IsDefault travels as a String like the rest, in
		// whatever text form the caller supplies.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_UPDATE_CONTACTSADDRESS__API);
		intent.putExtra(GoodsAPI.GOODS_UPDATE_CONTACTSADDRESS_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		intent.putExtra("ContactsAddress", ContactsAddress);
		intent.putExtra("ContactsArea", ContactsArea);
		intent.putExtra("ContactsEmail", ContactsEmail);
		intent.putExtra("ContactsName", ContactsName);
		intent.putExtra("ContactsPhone", ContactsPhone);
		intent.putExtra("ContactsZipPost", ContactsZipPost);
		intent.putExtra("IsDefault", IsDefault);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	/**
	 * 添加收货地址
	 * @param context
	 * @param url
	 */
	public void add_goods_address(Context context, String url,
			String	StID,
			String 	ContactsAddress,
			String 	ContactsArea,
			String 	ContactsEmail,
			String 	ContactsName,
			String 	ContactsPhone,
			String 	ContactsZipPost,
			String 	UserGUID,
			String 	IsDefault,
			String 	sign,
			Messenger msg) {
		// Unlike modify_address it sends StID and no ID. Its parameter order also differs, with
		// UserGUID before IsDefault where modify_address has IsDefault first; all are plain
		// Strings, so a swapped argument compiles without complaint.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_ADD_CONTACTSADDRESS__API);
		intent.putExtra(GoodsAPI.GOODS_ADD_CONTACTSADDRESS_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ContactsAddress", ContactsAddress);
		intent.putExtra("ContactsArea", ContactsArea);
		intent.putExtra("ContactsEmail", ContactsEmail);
		intent.putExtra("ContactsName", ContactsName);
		intent.putExtra("ContactsPhone", ContactsPhone);
		intent.putExtra("ContactsZipPost", ContactsZipPost);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("IsDefault", IsDefault);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	/**
	 * 联系地址查询
	 * @param context
	 * @param url
	 */
	public void get_Contacts_AddressList(Context context, String url
			, String StID
			, String UserGUID
			, Messenger msg) {
		// Lists the user's saved addresses for one StID and UserGUID; this request carries no
		// sign.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_CONTACTS_ADDRESS__API);
		intent.putExtra(GoodsAPI.GOODS_CONTACTS_ADDRESS_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}
	
	/**
	 * 搜索商品列表
	 * @param context
	 * @param url
	 */
	public void get_Search_GoodsList(Context context, String url
			, String Search
			, String StID
			, String sign
			, Messenger msg) {
		// Sends the raw search text under "Search" with StID and sign; the text is not trimmed or
		// encoded here.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_SEARCH_GOODSLIST__API);
		intent.putExtra(GoodsAPI.GOODS_SEARCH_GOODSLIST_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("Search", Search);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	/**
	 * 分类型商品列表
	 * @param context
	 * @param url
	 */
	public void get_GoodsType_GoodsList(Context context, String url
			, String num
			, String AreaCode
			, String GoodsType
			, String StID
			, String sign
			, String ALL
			, String ShowOrder
			, String load_static
			, Messenger msg) {
		// Loads the first page with num. get_GoodsType_GoodsList_UP reuses this same api value and
		// message key but sends top and dtop in place of num, so one reply key serves both calls.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSTYEP_GOODSLIST__API);
		intent.putExtra(GoodsAPI.GOODS_GOODSTYEP_GOODSLIST_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("num", num);
		intent.putExtra("AreaCode", AreaCode);
		intent.putExtra("GoodsType", GoodsType);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		intent.putExtra("ALL", ALL);
		intent.putExtra("ShowOrder", ShowOrder);
		intent.putExtra("load_static", load_static);
		context.startService(intent);
	}
	
	/**
	 * 分类型商品列表
	 * @param context
	 * @param url
	 */
	public void get_GoodsType_GoodsList_UP(Context context, String url
			, String top
			, String dtop
			, String AreaCode
			, String GoodsType
			, String StID
			, String sign
			, String ALL
			, String ShowOrder
			, String load_static
			, Messenger msg) {
		// Same api value and message key as get_GoodsType_GoodsList; the only extras that differ
		// are top and dtop, which replace num.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSTYEP_GOODSLIST__API);
		intent.putExtra(GoodsAPI.GOODS_GOODSTYEP_GOODSLIST_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("AreaCode", AreaCode);
		intent.putExtra("GoodsType", GoodsType);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		intent.putExtra("ALL", ALL);
		intent.putExtra("ShowOrder", ShowOrder);
		intent.putExtra("load_static", load_static);
		context.startService(intent);
	}
	
	/**
	 * 删除交易记录，标记为删除
	 * @param context
	 * @param url
	 */
	public void del_GoodsOrder(Context context, String url, String[] values, Messenger msg) {
		// values is read by position as ID, PayStatus, sign, so it needs at least three entries.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSORDERDEL_API);
		intent.putExtra(GoodsAPI.GOODS_GOODSORDERDEL_MESSAGE, msg);
		intent.putExtra("url", url);
		// Example: values {"12","1",s} sends ID "12" and PayStatus "1". A shorter array throws
		// ArrayIndexOutOfBoundsException at one of these reads, before startService, so no request
		// is sent. Extra entries are ignored.
		intent.putExtra("ID", values[0]);
		intent.putExtra("PayStatus", values[1]);
		intent.putExtra("sign", values[2]);
		context.startService(intent);
	}
	
	
	/**
	 * 商品评论列表
	 * @param context
	 * @param url
	 */
	public void get_GoodsCommList(Context context, String url, 
			String[] values, Messenger msg) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSCOMMLIST_API);
		intent.putExtra(GoodsAPI.GOODS_GOODSCOMMLIST_MESSAGE, msg);
		// values is read by position as num, GID, sign and needs at least three entries; for
		// example, {"10","5",s} asks for 10 comments on goods 5. A shorter array throws before the
		// service starts.
		intent.putExtra("url", url);
		// 数据条数
		intent.putExtra("num", values[0]);
		// 商品ID
		intent.putExtra("GID", values[1]);
		intent.putExtra("sign", values[2]);
		context.startService(intent);
	}
	
	/**
	 * 提交评论列表
	 * @param context
	 * @param url
	 */
	public void inset_GoodsCommList(Context context, String url, 
			String[] values, Messenger msg) {
		// values is read by position as commentContent, getGoodPoint, userGUID, GCID, StarLevel,
		// so it needs at least five entries. No sign is sent with this request.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSCOMM_INSERT__API);
		intent.putExtra(GoodsAPI.GOODS_GOODSCOMM_INSERT_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("commentContent", values[0]);
		intent.putExtra("getGoodPoint", values[1]);
		// The key is "userGUID" with a lower-case u, unlike the "UserGUID" key used by the address
		// and user-centre helpers.
		intent.putExtra("userGUID", values[2]);
		intent.putExtra("GCID", values[3]);
		intent.putExtra("StarLevel", values[4]);
		context.startService(intent);
	}
	
	/**
	 * 商品全部分类
	 * @param context
	 * @param url
	 */
	public void get_GoodsAllType(Context context, String url, 
			String[] values, 
			String StID, 
			Messenger msg) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSTYPE_API);
		intent.putExtra(GoodsAPI.GOODS_GOODSTYPE_MESSAGE, msg);
		// values supplies only ParentID (index 0) and sign (index 1); StID comes in as its own
		// parameter. A one-element array therefore throws at the sign read, after ParentID has
		// already been put.
		intent.putExtra("url", url);
		// 父类ID
		intent.putExtra("ParentID", values[0]);
		intent.putExtra("StID", StID);
	
		intent.putExtra("sign", values[1]);
		context.startService(intent);
	}
	
	/**
	 * 商品列表
	 * @param context
	 * @param url
	 */
	public void get_GoodsList(Context context, String url, String num, 
			String StID, String GoodsType, String ALL, String AreaCode, String ShowOrder, String sign, String load_static,Messenger msg) {
		// First-page goods list sized by num. get_GoodsList_Shangla shares this api value and
		// message key and differs only by sending top and dtop instead of num.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSLIST_API);
		intent.putExtra(GoodsAPI.GOODS_GOODSLIST_MESSAGE, msg);
		intent.putExtra("url", url);
		// 数据条数
		intent.putExtra("num", num);
		intent.putExtra("StID", StID);
		// 子类ID
		intent.putExtra("GoodsType", GoodsType);
		// 推荐类
		intent.putExtra("ALL", ALL);
		// 区域code
		intent.putExtra("AreaCode", AreaCode);
		// 排序
		intent.putExtra("ShowOrder", ShowOrder);
		intent.putExtra("sign", sign);
		intent.putExtra("load_static", load_static);
		context.startService(intent);
	}
	
	/**
	 * 商品列表
	 * @param context
	 * @param url
	 */
	public void get_GoodsList_Shangla(Context context, String url, String top,
			String dtop, String StID, String GoodsType, String ALL,
			String AreaCode, String ShowOrder, String sign,String load_static, Messenger msg) {
		// Shares GOODS_GOODSLIST_API and its message key with get_GoodsList, so both calls reply
		// under one key; only the paging extras top and dtop set this request apart.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSLIST_API);
		intent.putExtra(GoodsAPI.GOODS_GOODSLIST_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("StID", StID);
		// 子类ID
		intent.putExtra("GoodsType", GoodsType);
		// 推荐类
		intent.putExtra("ALL", ALL);
		// 区域code
		intent.putExtra("AreaCode", AreaCode);
		// 排序
		intent.putExtra("ShowOrder", ShowOrder);
		intent.putExtra("sign", sign);
		intent.putExtra("load_static", load_static);
		context.startService(intent);
	}
	
	/**
	 * 商品首页列表
	 * @param context
	 * @param url
	 */
	public void get_GoodsIndex(Context context, String url, 
			String num, 
			String StID, 
			String sign, 
			Messenger msg) {
		// Loads the goods home page with num, StID and sign; the page count comes from num alone,
		// with no top or dtop.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSINDEX_API);
		intent.putExtra(GoodsAPI.GOODS_GOODSINDEX_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		// 数据条数
		intent.putExtra("num", num);
		// 签名
		intent.putExtra("sign", sign);
		
		context.startService(intent);
	}
	
	/**
	 * 商品详情
	 * @param context
	 * @param url
	 * @param gid
	 * @param sign
	 * @param msg
	 */
	public void get_GoodsDetail(Context context, String url, 
			String gid, 
			String sign, 
			Messenger msg) {
		// The gid parameter is sent under the key "GID", the same spelling used by the comment
		// helpers.
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSDETAIL_API);
		intent.putExtra(GoodsAPI.GOODS_GOODSDETAIL_MESSAGE, msg);
		intent.putExtra("url", url);
		// 商品ID
		intent.putExtra("GID", gid);
		// 签名
		intent.putExtra("sign", sign);
		
		context.startService(intent);
	}
	
	/**
	 * 上传视频
	 * @param context
	 * @param url
	 * @param msg
	 */
	public void insert_video(Context context, String url, 
			String	ChannelID,
			String	UserName,
			String	Name,
			String	ImageUrl,
			String	Detail,
			String	UploadType,
			String	FileDate,
			String	UserGUID,
			String	StID,
			String	sign,
			String  FileName,
			String  FileExt,
			Messenger msg) {
		// Sends thirteen String extras, url plus twelve fields. All of them, FileDate included,
		// ride inside the Intent and so count against Android's Binder transaction size limit for
		// startService.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_INSERT_API);
		intent.putExtra(API.VIDEO_INSERT_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("ChannelID", ChannelID);
		intent.putExtra("UserName", UserName);
		intent.putExtra("Name", Name);
		intent.putExtra("ImageUrl", ImageUrl);
		intent.putExtra("Detail", Detail);
		intent.putExtra("UploadType", UploadType);
		intent.putExtra("FileDate", FileDate);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		intent.putExtra("FileName", FileName);
		intent.putExtra("FileExt", FileExt);
		context.startService(intent);
	}
	
	
	/**
	 * 视频搜索
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param sign
	 * @param msg
	 */
	public void video_search(Context context, String url, 
			String UserGUID, 
			String sign, 
			Messenger msg) {
		// Two video_search overloads share VIDEO_SEARCH_API and its message key. This one sends
		// UserGUID and sign; the later one sends Search, sign and StID. They differ in arity,
		// three versus four Strings after the Context, so Java picks the overload by argument
		// count.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_SEARCH_API);
		intent.putExtra(API.VIDEO_SEARCH_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	

	/**
	 * 我上传的视频
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param sign
	 * @param msg
	 */
	public void get_myupload_video(Context context, String url, 
			String UserGUID, 
			String sign, 
			Messenger msg) {
		// Same extras as this first video_search (UserGUID, sign) under a different api constant
		// and message key.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_MY_UPLOAD_API);
		intent.putExtra(API.VIDEO_MY_UPLOAD_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 获取视频详情
	 * @param context
	 * @param url
	 * @param VideoID
	 * @param msg
	 */
	public void get_video_detail(Context context, String url, 
			String VideoID, 
			Messenger msg) {
		// Needs only the video id and sends no sign.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_DETAIL_API);
		intent.putExtra(API.VIDEO_DETAIL_MESSAGE, msg);
		intent.putExtra("url", url);
		// The VideoID parameter goes out under the generic key "ID", the same key the ding and cai
		// helpers use.
		intent.putExtra("ID", VideoID);
		context.startService(intent);
	}
	
	/**
	 * 添加视频评论
	 * @param context
	 * @param url
	 * @param MID
	 * @param msg
	 */
	public void insert_video_comments(Context context, String url, 
			String commentContent,
			String userGUID,
			String MID,
			Messenger msg) {
		// Posts a comment with the text, the user's GUID and MID; no sign is attached.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_INSERT_COMMENTS_API);
		intent.putExtra(API.VIDEO_INSERT_COMMENTS_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("commentContent", commentContent);
		intent.putExtra("userGUID", userGUID);
		intent.putExtra("MID", MID);
		context.startService(intent);
	}
	
	/**
	 * 获取视频评论
	 * @param context
	 * @param url
	 * @param MID
	 * @param msg
	 */
	public void get_video_comments_shangla(Context context, String url, 
			String top,
			String dtop,
			String MID,
			String sign,
			Messenger msg) {
		// Pages older comments with top and dtop; its api constant is distinct from
		// get_video_comments_xiala, so the two replies arrive under different message keys.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_COMMENTS_SHANGLA_API);
		intent.putExtra(API.VIDEO_COMMENTS_SHANGLA_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("MID", MID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 获取视频评论 下拉
	 * @param context
	 * @param url
	 * @param MID
	 * @param msg
	 */
	public void get_video_comments_xiala(Context context, String url, 
			String num,
			String MID,
			String sign,
			Messenger msg) {
		// Refreshes comments with a count num instead of top and dtop, using
		// VIDEO_COMMENTS_XIALA_API.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_COMMENTS_XIALA_API);
		intent.putExtra(API.VIDEO_COMMENTS_XIALA_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("num", num);
		intent.putExtra("MID", MID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	/**
	 * 摄像头顶
	 * @param context
	 * @param url
	 * @param ID
	 * @param msg
	 */
	public void video_ding(Context context, String url, 
			String ID, 
			Messenger msg) {
		// video_ding and video_cai send the same single ID extra; only the api constant and
		// message key tell the two votes apart.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_DING_API);
		intent.putExtra(API.VIDEO_DING_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		context.startService(intent);
	}
	
	/**
	 * 摄像头踩
	 * @param context
	 * @param url
	 * @param ID
	 * @param msg
	 */
	public void video_cai(Context context, String url, 
			String ID, 
			Messenger msg) {
		// Mirror of video_ding with VIDEO_CAI_API; neither vote sends a user or sign.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_CAI_API);
		intent.putExtra(API.VIDEO_CAI_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		context.startService(intent);
	}
	
	/**
	 * 获取图集
	 * @param context
	 * @param url
	 * @param PhotosID
	 * @param sign
	 * @param msg
	 */
	public void get_photos_tuji(Context context, String url, 
			String PhotosID, 
			String sign, 
			Messenger msg) {
		// Routed to UserCenterHttpService with UsercenterAPI constants, although the request is
		// for a photo set identified by PhotosID.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.PHOTOS_TUJI_API);
		intent.putExtra(UsercenterAPI.PHOTOS_TUJI_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("PhotosID", PhotosID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	/**
	 * 新闻详情内容
	 * @param context
	 * @param url
	 * @param guid
	 * @param sign
	 * @param msg
	 */
	public void get_new_detail(Context context, String url, String guid,
			String sign, Messenger msg) {
		// Fetches one news item by guid; sign follows on the next put.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEW_DETAIL_API);
		intent.putExtra(NewsAPI.NEW_DETAIL_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("guid", guid);
		// 签名
		intent.putExtra("sign", sign);

		context.startService(intent);
	}

	/**
	 * 获取分类
	 * @param context
	 * @param url
	 * @param StID
	 * @param ParentID
	 */
	public void get_video_channe(Context context, String url, 
			String StID, 
			String ParentID, 
			Messenger msg) {
		// Sends StID and ParentID without a sign to list video channels under one parent.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_CHANNE_API);
		intent.putExtra(API.VIDEO_CHANNE_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ParentID", ParentID);
		context.startService(intent);
	}
	
	/**
	 * 用户登录
	 * @param context
	 * @param url
	 * @param stid
	 * @param UserName
	 * @param UserPassWord
	 * @param msg
	 */
	public void user_login(Context context, String url, 
			String stid, 
			String UserName, 
			String UserPassWord, 
			Messenger msg) {
		// UserName and UserPassWord are copied as given; no hashing, trimming or null check
		// happens here, and a null String is stored in the Intent as null.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_LOGIN_API);
		intent.putExtra(UsercenterAPI.USER_LOGIN_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("StID", stid);
		intent.putExtra("UserName", UserName);
		intent.putExtra("UserPassWord", UserPassWord);
		context.startService(intent);
	}
	
	/**
	 * 新闻栏目
	 * @param context
	 * @param url
	 * @param stID
	 * @param parentID
	 * @param sign
	 * @param msg
	 */
	public void get_news_lanmu(Context context, String url, String stID,
			String parentID, String sign, Messenger msg) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEW_LANMU_API);
		intent.putExtra(NewsAPI.NEW_LANMU_MESSAGE, msg);
		intent.putExtra("url", url);
		// Here the keys are "stID" and "parentID" in lower camel case, unlike "StID" and
		// "ParentID" in get_video_channe; these are separate Bundle keys.
		intent.putExtra("stID", stID);
		intent.putExtra("parentID", parentID);
		intent.putExtra("sign", sign);

		context.startService(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run first. Activity raises an error if a subclass skips super.onCreate, and the
		// steps below assume the activity has been created.
		super.onCreate(savedInstanceState);
		// Reads the default display; getWidth gives its width in pixels, captured once per
		// onCreate into screenWidth.
		Display display = getWindowManager().getDefaultDisplay();
		//屏幕宽度
		screenWidth = display.getWidth();
		
		// Takes the helper reference eagerly, so dataHelper is already set when a subclass's own
		// onCreate continues after super.onCreate.
		getHelper();
		
		// Adds this activity to the ExitApplication singleton's list on every creation.
		ExitApplication.getInstance().addActivity(this);
		
		// Initialises TestinAgent with this activity on every onCreate of every subclass.
		TestinAgent.init(this);
	}

	@Override
	protected void onDestroy() {
		// The release below runs after super.onDestroy and only if getHelper had set the field,
		// which onCreate always does.
		super.onDestroy();
		// Gives back the reference that getHelper took, so the database closes with the last user.
		if (dataHelper != null) {
			// One releaseHelper call balances the single reference getHelper took for this
			// activity.
			OpenHelperManager.releaseHelper();
			// Clearing the field means the release happens at most once per reference and lets a
			// later getHelper acquire a new one.
			dataHelper = null;
		}
	}
	
	
	/**
	 * 用户收藏列表
	 * @param context
	 * @param url
	 * @param CollectType
	 * @param msg
	 */
	public void get_collects_list(Context context, String url, 
			String CollectType, 
			String stid, 
			String UserGUID, 
			Messenger msg) {
		// Puts "url" before "api" here, but Bundle order has no effect.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.GET_COLLECTS_LIST_API);
		intent.putExtra(UsercenterAPI.GET_COLLECTS_LIST_MESSAGE, msg);
		intent.putExtra("CollectType", CollectType);
		// The site id goes under lower-case "stid", unlike "StID" in most other helpers.
		intent.putExtra("stid", stid);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}
	
	/**
	 * 删除用户收藏
	 * @param context
	 * @param url
	 * @param ID
	 * @param msg
	 */
	public void del_user_collects(Context context, String url, 
			String ID, 
			Messenger msg) {
		// Deletes one favourite by its ID alone; no user id or sign travels with it.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);
		intent.putExtra(UsercenterAPI.DEL_COLLECTS_MESSAGE, msg);
		intent.putExtra("ID", ID);
		context.startService(intent);
	}
	
	/**
	 * 添加用户收藏
	 * @param context
	 * @param url
	 * @param stid
	 * @param CollectID
	 * @param msg
	 */
	public void add_user_collects(Context context, String url, 
			String CollectType, 
			String stid, 
			String CollectID, 
			String UserGUID, 
			String userName, 
			Messenger msg) {
		// Uses "stid" and "userName" in lower camel case, while other helpers spell "StID" and
		// "UserName"; the service must read these exact keys.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);
		intent.putExtra(UsercenterAPI.ADD_COLLECTS_MESSAGE, msg);
		intent.putExtra("CollectType", CollectType);
		intent.putExtra("stid", stid);
		intent.putExtra("CollectID", CollectID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("userName", userName);
		context.startService(intent);
	}
	
	/**
	 * 用户个人中心
	 * @param context
	 * @param userGuid
	 * @param url
	 * @param msg
	 */
	public void user_center(Context context, String userGuid,String url, Messenger msg) {
		// The argument order differs from most helpers: the user GUID comes before the URL, and
		// both are Strings, so swapping them still compiles.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_CENTER_API);
		intent.putExtra(UsercenterAPI.USER_CENTER_MESSAGE, msg);
		intent.putExtra("UserGUID", userGuid);
		intent.putExtra("url", url);
		context.startService(intent);
	}
	
	/**
	 * 更改用户信息
	 * @param context
	 * @param userid
	 * @param url
	 */
	public void user_modify(Context context, String userid,String url
			, String UserGUID
			, String UserAddress
			, String UserEmail
			, String UserZipPost
			, String UserPhone
			, String UserNickName
			, String UserRealName
			, Messenger msg) {
		// Like user_center, this takes userid before url. It sends both "userid" and "UserGUID",
		// plus the profile fields, each under its own key.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_MODIFY_API);
		intent.putExtra(UsercenterAPI.USER_MODIFY_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserAddress", UserAddress);
		intent.putExtra("UserEmail", UserEmail);
		intent.putExtra("UserRealName", UserRealName);
		intent.putExtra("UserNickName", UserNickName);
		intent.putExtra("UserPhone", UserPhone);
		intent.putExtra("UserZipPost", UserZipPost);
		// userid is sent in addition to UserGUID; the two are separate extras, and neither is
		// derived from the other here.
		intent.putExtra("userid", userid);
		context.startService(intent);
	}
	
	/**
	 * 更改用户密码
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param UserOldPassWord
	 * @param UserNewPassWord
	 */
	public void user_modify_pwd(Context context, 
			String url,
			String UserGUID, 
			String UserOldPassWord, 
			String UserNewPassWord,
			Messenger msg) {
		// Old and new passwords travel as plain String extras; no comparison or length check is
		// done before the request is sent.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_MODIFY_PWD_API);
		intent.putExtra(UsercenterAPI.USER_MODIFY_PWD_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserOldPassWord", UserOldPassWord);
		intent.putExtra("UserNewPassWord", UserNewPassWord);
		context.startService(intent);
	}

	/**
	 * 用户第三方登录
	 * @param context
	 * @param url
	 * @param StID
	 * @param UserName
	 * @param UserNickName
	 * @param UserIcon
	 * @param UserSex
	 * @param UserSource
	 * @param msg
	 */
	public void user_thread_login(Context context, String url,
			String StID,
			String UserName,
			String UserNickName,
			String UserIcon,
			String UserSex,
			String UserSource,
			String ThirdUser,
			Messenger msg) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_THREAD_LOGIN_API);
		intent.putExtra(UsercenterAPI.USER_THREAD_LOGIN_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("UserName", UserName);
		intent.putExtra("UserNickName", UserNickName);
		intent.putExtra("UserIcon", UserIcon);
		intent.putExtra("UserSex", UserSex);
		intent.putExtra("UserSource", UserSource);
		intent.putExtra("ThirdUser", ThirdUser);
		context.startService(intent);
	}


	/**
	 * 用户注册
	 * @param context
	 * @param UserPassWord
	 * @param userZipPost
	 * @param userName
	 * @param userRealName
	 * @param userNickName
	 * @param stID
	 * @param userEmail
	 * @param userAddress
	 * @param userPhone
	 * @param url
	 */
	public void user_register(Context context, String url,
			String UserPassWord,
			String userZipPost,
			String userName,
			String userRealName,
			String userNickName,
			String stID,
			String userEmail,
			String userAddress,
			String userPhone,
			String UserSource,
			String UserSex,
			Messenger msg) {
		// Keys mix cases, e.g. "UserPassWord" and "UserSource" next to "userZipPost" and "stID".
		// Each spelling is a separate Bundle key, so renaming one changes what the service
		// receives.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_REGIST_API);
		intent.putExtra(UsercenterAPI.USER_REGIST_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("UserPassWord", UserPassWord);
		intent.putExtra("userZipPost", userZipPost);
		intent.putExtra("userName", userName);
		intent.putExtra("userRealName", userRealName);
		intent.putExtra("userNickName", userNickName);
		intent.putExtra("stID", stID);
		intent.putExtra("userEmail", userEmail);
		intent.putExtra("userAddress", userAddress);
		intent.putExtra("userPhone", userPhone);
		intent.putExtra("UserSource", UserSource);
		intent.putExtra("UserSex", UserSex);
		context.startService(intent);
	}
	
	/**
	 * 宝料详情
	 * @param context
	 * @param Sign
	 * @param msg
	 */
	public void get_BaoliaoDetail(Context context, 
			String url, 
			String ID, 
			String Sign, 
			Messenger msg) {
		// Fetches one exposure item by ID and uses the capitalised "Sign" key, as get_my_baoliao
		// does.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_DETAIL_BAOLIAO__API);
		intent.putExtra(BaoLiaoAPI.BAOLIAO_DETAIL_BAOLIAO_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		intent.putExtra("Sign", Sign);
		context.startService(intent);
	}

	/**
	 * 获取宝料评论
	 * @param context
	 * @param Sign
	 * @param msg
	 */
	public void get_BaoliaoComm(Context context, 
			String url, 
			String dtop,
			String num,
			String rid,
			String Sign,
			Messenger msg) {
		// Pages comments with dtop and num but no top, for the record given by rid.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_COMM_BAOLIAO__API);
		intent.putExtra(BaoLiaoAPI.BAOLIAO_COMM_BAOLIAO_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("dtop", dtop);
		intent.putExtra("num", num);
		intent.putExtra("rid", rid);
		intent.putExtra("Sign", Sign);
		context.startService(intent);
	}
	
	/**
	 * 添加宝料评论
	 * @param context
	 * @param Sign
	 * @param msg
	 */
	public void add_BaoliaoComm(Context context, 
			String url, 
			String rid, 
			String commentContent,
			String GetGoodPoint,
			String pid,
			String userGUID,
			String Sign,
			Messenger msg) {
		// pid goes alongside rid, so a reply comment can name its parent; the capitalised
		// "GetGoodPoint" key differs from "getGoodPoint" in inset_GoodsCommList.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_ADDCOMM_BAOLIAO__API);
		intent.putExtra(BaoLiaoAPI.BAOLIAO_ADDCOMM_BAOLIAO_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("rid", rid);
		intent.putExtra("commentContent", commentContent);
		intent.putExtra("GetGoodPoint", GetGoodPoint);
		intent.putExtra("pid", pid);
		intent.putExtra("userGUID", userGUID);
		intent.putExtra("Sign", Sign);
		context.startService(intent);
	}
	
	/**
	 * 用户积分列表
	 * @param context
	 * @param StID
	 * @param UserGUID
	 * @param msg
	 */
	public void get_userscore_list(Context context, String url, 
			String StID, String UserGUID, 
			Messenger msg) {
		// Lists a user's score entries for one StID and UserGUID, with no sign.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_SCORE_API);
		intent.putExtra(UsercenterAPI.USER_SCORE_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}
	
	@Override
	public void onResume() {  
	     // super.onResume runs before the analytics calls, as Activity requires it to be called.
	     super.onResume();   
	     //统计时长   
	     MobclickAgent.onPageStart(getClass().getName());   
	     // Logs the concrete subclass name with a trailing "?" under tag "tag" on each resume.
	     Log.i("tag",getClass().getName()+"?");
	     // Session timing starts here and is closed by the MobclickAgent.onPause call in onPause,
	     // so the two must stay paired.
	     MobclickAgent.onResume(this); // 统计时长   
	}  

	@Override
	public void onPause() {  
	     // Page end uses the same getClass().getName() as onPageStart in onResume, so each
	     // subclass's start and end carry matching names.
	     super.onPause();       
	     //结束页面统计   
	     MobclickAgent.onPageEnd(getClass().getName());   
	     // Closes the session timing that MobclickAgent.onResume opened.
	     MobclickAgent.onPause(this);   
	} 
	
	/**
	 * 宝料发表
	 * @param context
	 * @param url
	 * @param StID
	 * @param RevelationContent
	 * @param UserGUID
	 * @param UserPhone
	 * @param RevelationType
	 * @param PicUrl
	 * @param VideoUrl
	 * @param Longitude
	 * @param Latitude
	 * @param Sign
	 * @param msg
	 */
	public void insert_Baoliao(Context context, 
			String url, 
			String StID, 
			String RevelationContent, 
			String UserPhone,
			String RevelationType,
			String PicUrl,
			String VideoUrl,
			String Longitude,
			String Latitude,
			String Sign,
			String UserGUID,
			String FileDate,
			Messenger msg) {
		// PicUrl, VideoUrl, Longitude and Latitude are all Strings, so the caller formats the
		// coordinates. In the signature UserGUID comes after Sign, so passing them in a different
		// order silently swaps them.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_INSERT_BAOLIAO__API);
		intent.putExtra(BaoLiaoAPI.BAOLIAO_INSERT_BAOLIAO_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("RevelationContent", RevelationContent);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserPhone", UserPhone);
		intent.putExtra("RevelationType", RevelationType);
		intent.putExtra("PicUrl", PicUrl);
		intent.putExtra("VideoUrl", VideoUrl);
		intent.putExtra("Longitude", Longitude);
		intent.putExtra("Latitude", Latitude);
		intent.putExtra("Sign", Sign);
		intent.putExtra("FileDate", FileDate);
		context.startService(intent);
	}
	
	/**
	 * 用户积分任务
	 * @param context
	 * @param url
	 * @param StID
	 * @param UserGUID
	 * @param TaskCode
	 * @param msg
	 */
	public void get_user_score_count(Context context, String url, 
			String StID,
			String UserGUID,
			String TaskCode,
			Messenger msg) {
		// The api value here is USER_SCORE_COUNT, a constant without the _API suffix, but it still
		// goes under the "api" key like the rest.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_SCORE_COUNT);
		intent.putExtra(UsercenterAPI.USER_SCORE_COUNT_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("TaskCode", TaskCode);
		context.startService(intent);
	}
	
	/**
	 * 用户积分历史
	 * @param context
	 * @param url
	 * @param StID
	 * @param UserGUID
	 * @param ScoreType
	 * @param msg
	 */
	public void get_userscore_history(Context context, String url, 
			String StID, 
			String UserGUID,
			String ScoreType,
			Messenger msg) {
		// ScoreType filters the history request; StID and UserGUID identify the user as in
		// get_userscore_list.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_SCORE_HISTORY);
		intent.putExtra(UsercenterAPI.USER_SCORE_HISTORY_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("ScoreType", ScoreType);
		context.startService(intent);
	}

	/**
	 * 用户添加积分
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param UserName
	 * @param ScoreType
	 * @param TaskCode
	 * @param ExchangeID
	 * @param StID
	 * @param msg
	 */
	public void add_userscore(Context context, String url, 
			String UserGUID,
			String UserName,
			String ScoreType,
			String TaskCode,
			String ExchangeID,
			String StID,
			Messenger msg) {
		// ExchangeID and TaskCode are both sent every time; a caller without one passes whatever
		// String it has, null included.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_SCORE_ADD);
		intent.putExtra(UsercenterAPI.USER_SCORE_ADD_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserName", UserName);
		intent.putExtra("ScoreType", ScoreType);
		intent.putExtra("TaskCode", TaskCode);
		intent.putExtra("ExchangeID", ExchangeID);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}

		/**
			 * 获取广告列表
			 * @param context
			 * @param sign
			 * @param msg
			 */
			public void get_ad_list(Context context, String url,
					String StID,
					String Chid,
					String ADType,
					String ADFor,
					String IsIndexAD,
					String sign,
					Messenger msg) {
				// The channel id goes under "Chid", while get_ad_compare uses "ChID"; they are
				// different Bundle keys.
				Intent intent = new Intent(context, ADHttpService.class);
				intent.putExtra("api", ADAPI.AD_LIST_API);
				intent.putExtra(ADAPI.AD_LIST_MESSAGE, msg);
				intent.putExtra("url", url);
				intent.putExtra("ADType", ADType);
				intent.putExtra("ADFor", ADFor);
				intent.putExtra("Chid", Chid);
				intent.putExtra("sign", sign);
				intent.putExtra("StID", StID);
				intent.putExtra("IsIndexAD", IsIndexAD);
	
				context.startService(intent);
	}
	
			/**
			 * 检查广告更新
			 * @param context
			 * @param sign
			 * @param msg
			 */
			public void get_ad_compare(Context context, String url,
					String StID,
					String ChID,
					String ADType,
					String sign,
					Messenger msg) {
				// Sends StID, ADType, "ChID" and sign under AD_COMPARE_API; note the "ChID"
				// spelling differs from get_ad_list's "Chid".
				Intent intent = new Intent(context, ADHttpService.class);
				intent.putExtra("api", ADAPI.AD_COMPARE_API);
				intent.putExtra(ADAPI.AD_COMPARE_MESSAGE, msg);
				intent.putExtra("url", url);
				intent.putExtra("StID", StID);
				intent.putExtra("ADType", ADType);
				intent.putExtra("ChID", ChID);
				intent.putExtra("sign", sign);

				context.startService(intent);
	}
	
			/**
			 * 添加广告点击次数
			 * @param context
			 * @param sign
			 * @param msg
			 */
			public void get_ad_click(Context context, String url,
					String OPType,
					String OPID,
					String OPName,
					String UserGUID,
					String Device,
					String System,
					String Resolution,
					String Network,
					String CarrierOperator,
					String StID,
					String sign,
					Messenger msg) {
				// The parameter named System shadows java.lang.System inside this method, so an
				// unqualified System.* call added here would refer to the String parameter and not
				// compile.
				Intent intent = new Intent(context, ADHttpService.class);
				intent.putExtra("api", ADAPI.AD_CLICK_COUNT_API);
				intent.putExtra(ADAPI.AD_CLICK_COUNT_MESSAGE, msg);
				intent.putExtra("url", url);
				intent.putExtra("OPType", OPType);
				intent.putExtra("OPID", OPID);
				intent.putExtra("OPName", OPName);
				intent.putExtra("UserGUID", UserGUID);
				intent.putExtra("Device", Device);
				intent.putExtra("System", System);
				intent.putExtra("Resolution", Resolution);
				intent.putExtra("Network", Network);
				intent.putExtra("CarrierOperator", CarrierOperator);
				intent.putExtra("StID", StID);
				intent.putExtra("sign", sign);
	
				context.startService(intent);
		}
		
			/**
			 * 获取开屏图片列表
			 * @param context
			 * @param sign
			 * @param msg
			 */
			public void get_openpic_list(Context context, String url,
					String StID,
					String sign,
					String ForApp,
					Messenger msg) {
				// The parameter order is StID, sign, ForApp; get_openpic_compare takes StID,
				// ForApp, sign, so copying a call between them swaps two Strings.
				Intent intent = new Intent(context, StartPageHttpService.class);
				intent.putExtra("api", StartPageAPI.OPENPIC_LIST_API);
				intent.putExtra(StartPageAPI.OPENPIC_LIST_MESSAGE, msg);
				intent.putExtra("url", url);
				intent.putExtra("StID", StID);
				intent.putExtra("sign", sign);
				intent.putExtra("ForApp", ForApp);

				context.startService(intent);
	}
	
			/**
			 * 检查开屏图片更新
			 * @param context
			 * @param sign
			 * @param msg
			 */
			public void get_openpic_compare(Context context, String url,
					String StID,
					String ForApp,
					String sign,
					Messenger msg) {
				// Same extras as get_openpic_list under OPENPIC_COMPARE_API; only the api
				// constant, message key and parameter order differ.
				Intent intent = new Intent(context, StartPageHttpService.class);
				intent.putExtra("api", StartPageAPI.OPENPIC_COMPARE_API);
				intent.putExtra(StartPageAPI.OPENPIC_COMPARE_MESSAGE, msg);
				intent.putExtra("url", url);
				intent.putExtra("StID", StID);
				intent.putExtra("ForApp", ForApp);
				intent.putExtra("sign", sign);

				context.startService(intent);
	}
		
			/**
			 * 获取便民网点列表
			 * @param context
			 * @param sign
			 * @param msg
			 */
			public void get_convenience_list(Context context, String url,
					String StID,
					String sign,
					Messenger msg) {
				// Lists convenience points for one StID and sign, with no paging extras.
				Intent intent = new Intent(context, ConvenienceHttpService.class);
				intent.putExtra("api", ConvenienceAPI.CONVENIENCE_LIST_API);
				intent.putExtra(ConvenienceAPI.CONVENIENCE_LIST_MESSAGE, msg);
				intent.putExtra("url", url);
				intent.putExtra("StID", StID);
				intent.putExtra("sign", sign);

				context.startService(intent);
	}
		
			
			/**
			 * 活动列表
			 * @param context
			 * @param sign
			 * @param msg
			 */
			public void get_active_list(Context context, String url,
					String state,
					String num,
					String top,
					String dtop,
					String StID,
					String sign,
					Messenger msg) {
				// Sends num together with top and dtop in one request, unlike the goods helpers,
				// which split them across two calls.
				Intent intent = new Intent(context, ActiveHttpService.class);
				intent.putExtra("api", ActiveAPI.ACTIVE_LIST_API);
				intent.putExtra(ActiveAPI.ACTIVE_LIST_MESSAGE, msg);
				intent.putExtra("url", url);
				intent.putExtra("state", state);
				intent.putExtra("num", num);
				intent.putExtra("top", top);
				intent.putExtra("dtop", dtop);
				intent.putExtra("StID", StID);
				intent.putExtra("sign", sign);

				context.startService(intent);
		}

		/**
		 * 商品评论
		 * @param context
		 * @param sign
		 * @param msg
		 */
		public void get_goodscomm(Context context, String url,
				String top, 
				String dtop,
				String GID,
				String sign,
				Messenger msg) {
			// Uses GOODS_COMMENT_API with top and dtop paging, a different api and message key
			// from get_GoodsCommList, which sends num.
			Intent intent = new Intent(context, GoodsHttpService.class);
			intent.putExtra("api", GoodsAPI.GOODS_COMMENT_API);
			intent.putExtra(GoodsAPI.GOODS_COMMENT_MESSAGE, msg);
			intent.putExtra("url", url);
			intent.putExtra("top", top);
			intent.putExtra("dtop", dtop);
			intent.putExtra("GID", GID);
			intent.putExtra("sign", sign);
			context.startService(intent);
	}
	
	
/**
 * 视频搜索
 * @param context
 * @param sign
 * @param msg
 */
public void video_search(Context context, String url,
		String Search,
		String sign,
		String StID,
		Messenger msg) {
	// The four-String overload of video_search: same api value and message key as the earlier one,
	// but it sends Search and StID in place of UserGUID.
	Intent intent = new Intent(context, HttpService.class);
	intent.putExtra("api", API.VIDEO_SEARCH_API);
	intent.putExtra(API.VIDEO_SEARCH_MESSAGE, msg);
	intent.putExtra("url", url);
	intent.putExtra("Search", Search);
	intent.putExtra("sign", sign);
	intent.putExtra("StID", StID);

	context.startService(intent);
}	
	
/**
 * 检查商品分类更新
 * @param context
 * @param sign
 * @param msg
 */
public void get_GoodsCompare(Context context, String url,
		String StID,
		String Type,
		String sign,
		Messenger msg) {
	// Checks goods-type updates; Type is sent under "Type" with StID and sign.
	Intent intent = new Intent(context, GoodsHttpService.class);
	intent.putExtra("api", GoodsAPI.GOODSTYPE_COMPARE_API);
	intent.putExtra(GoodsAPI.GOODSTYPE_COMPARE_MESSAGE, msg);
	intent.putExtra("url", url);
	intent.putExtra("StID", StID);
	intent.putExtra("Type", Type);
	intent.putExtra("sign", sign);

	context.startService(intent);
}	

/**
 * 商品更多
 * @param context
 * @param url
 * @param num
 * @param StID
 * @param AreaCode
 * @param ShowOrder
 * @param sign
 * @param msg
 */
public void get_GoodsIndexMore(Context context, String url, 
		String num, 
		String StID, 
		String AreaCode, 
		String ShowOrder,
		String sign, 
		Messenger msg) {
	// First page of the "more" goods list, sized by num and filtered by AreaCode and ShowOrder.
	Intent intent = new Intent(context, GoodsHttpService.class);
	intent.putExtra("api", GoodsAPI.GOODSMORE_GOODSINDEX_API);
	intent.putExtra(GoodsAPI.GOODSMORE_GOODSINDEX_MESSAGE, msg);
	intent.putExtra("url", url);
	intent.putExtra("num", num);
	intent.putExtra("StID", StID);
	intent.putExtra("AreaCode", AreaCode);
	intent.putExtra("ShowOrder", ShowOrder);
	intent.putExtra("sign", sign);
	
	context.startService(intent);
}

/**
 * 商品更多上拉
 * @param context
 * @param url
 * @param top
 * @param dtop
 * @param StID
 * @param AreaCode
 * @param ShowOrder
 * @param sign
 * @param msg
 */
public void get_GoodsIndexMore_UP(Context context, String url, 
		String top, 
		String dtop, 
		String StID, 
		String AreaCode, 
		String ShowOrder,
		String sign, 
		Messenger msg) {
	// Unlike the goods-list pairs above, the paged call has its own api constant and message key
	// (GOODSMORE_GOODSINDEX_UP_*), so its reply arrives apart from get_GoodsIndexMore's.
	Intent intent = new Intent(context, GoodsHttpService.class);
	intent.putExtra("api", GoodsAPI.GOODSMORE_GOODSINDEX_UP_API);
	intent.putExtra(GoodsAPI.GOODSMORE_GOODSINDEX_UP_MESSAGE, msg);
	intent.putExtra("url", url);
	intent.putExtra("top", top);
	intent.putExtra("dtop", dtop);
	intent.putExtra("StID", StID);
	intent.putExtra("AreaCode", AreaCode);
	intent.putExtra("ShowOrder", ShowOrder);
	intent.putExtra("sign", sign);

	context.startService(intent);
	}
}
