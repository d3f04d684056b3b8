/*
 * Gives fragments a base that reports page starts and ends to MobclickAgent, lends them one
 * ORMLite DataHelper, and offers request helpers. Each helper builds an explicit Intent for one
 * service class and puts an int code under "api". It also puts the caller's Messenger under that
 * request's message key from the API interfaces, plus the URL and the request's string parameters,
 * then calls startService. The helpers return at once and keep no state of their own.
 */
package com.evnedor.base;

import android.content.Context;
import android.content.Intent;
import android.os.Messenger;
import android.support.v4.app.Fragment;

import com.evnedor.service.ADHttpService;
import com.evnedor.service.BaoLiaoHttpService;
import com.evnedor.service.GoodsHttpService;
import com.evnedor.service.HttpService;
import com.evnedor.service.IndexHttpService;
import com.evnedor.service.NewsHttpService;
import com.evnedor.service.UserCenterHttpService;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment {

	@Override
	public void onResume() {
		super.onResume();
		// getClass() returns the runtime subclass, so each fragment is counted under its own class
		// name rather than BaseFragment.
		MobclickAgent.onPageStart(this.getClass().getName()); // 统计页面
	}

	@Override
	public void onPause() {
		super.onPause();
		// Uses the same name as onPageStart, so start and end pair up for the same page.
		MobclickAgent.onPageEnd(this.getClass().getName());
	}
	
	/**
	 * Null until getHelper first runs and again after onDestroy; subclasses that read the field
	 * directly must call getHelper first.
	 */
	public DataHelper dataHelper;

	/**
	 * 获取数据库帮助类
	 * 
	 */
	public DataHelper getHelper() {
		// Acquires only on the first call and reuses the field after that, so one fragment holds
		// at most one reference and onDestroy releases exactly one. getActivity() is the context
		// passed, so call this while the fragment is attached.
		if (dataHelper == null) {
			dataHelper = OpenHelperManager.getHelper(getActivity(),
					DataHelper.class);
		}
		return dataHelper;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Gives back the reference that getHelper took, so the database closes with the last user.
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			// Cleared so the null check above releases only a reference this fragment still holds.
			dataHelper = null;
		}
	}
	
	public void get_ad_list(Context context, String url, String StID,
			String Chid, String ADtype, String ADFor, String IsIndexAD, String sign, Messenger msg) {
		Intent intent = new Intent(context, ADHttpService.class);
		// The Messenger's extra name changes with the request, here AD_LIST_MESSAGE, so code
		// reading the intent needs the key that goes with the "api" value.
		intent.putExtra("api", ADAPI.AD_LIST_API);// 消息Handler的请求标识
		intent.putExtra(ADAPI.AD_LIST_MESSAGE, msg);// 消息Handler
		intent.putExtra("url", url);
		intent.putExtra("ADType", ADtype);
		intent.putExtra("ADFor", ADFor);
		// Extra names are case-sensitive: this writes "Chid", while get_ad_compare writes "ChID".
		intent.putExtra("Chid", Chid);
		intent.putExtra("IsIndexAD", IsIndexAD);
		intent.putExtra("sign", sign);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}
	
	public void get_ad_compare(Context context, String url, String StID,
			String ChID, String ADType, String sign, Messenger msg) {
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", ADAPI.AD_COMPARE_API);// 消息Handler的请求标识
		intent.putExtra(ADAPI.AD_COMPARE_MESSAGE, msg);// 消息Handler
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ADType", ADType);
		intent.putExtra("ChID", ChID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	public void get_ad_click(Context context, String url,
			String OPType, String OPID, String OPName, String UserGUID,String Device,String System,String Resolution,String Network,String CarrierOperator, String StID, String sign, Messenger msg) {
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", ADAPI.AD_CLICK_COUNT_API);// 消息Handler的请求标识
		intent.putExtra(ADAPI.AD_CLICK_COUNT_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("OPType", OPType);
		intent.putExtra("OPID", OPID);
		intent.putExtra("OPName", OPName);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("Device", Device);
		// The parameter named System shadows java.lang.System in this method body, so a call such
		// as System.currentTimeMillis() here would not compile without the full class name.
		intent.putExtra("System", System);
		intent.putExtra("Resolution", Resolution);
		intent.putExtra("Network", Network);
		intent.putExtra("CarrierOperator", CarrierOperator);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	
	public void get_index_list(Context context, String url, String StID, String num,
			String top, String dtop, String sign, String state, String ID, Messenger msg) {
		Intent intent = new Intent(context, IndexHttpService.class);
		intent.putExtra("api", IndexAPI.INDEX_LIST_API);// 消息Handler的请求标识
		intent.putExtra(IndexAPI.INDEX_LIST_MESSAGE, msg);// 消息Handler
		// state and ID are sent unchanged, null included, since putExtra accepts a null String.
		intent.putExtra("state", state);
		intent.putExtra("ID", ID);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("num", num);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	public void get_order_list(Context context, String url,
			String userGUID, String PayStatus, String sign, Messenger msg) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSORDERS_API);// 消息Handler的请求标识
		intent.putExtra(GoodsAPI.GOODS_GOODSORDERS_MESSAGE, msg);// 消息Handler
		intent.putExtra("url", url);
		// The key "userGUID" starts lowercase here, while other helpers use "UserGUID"; extras are
		// looked up by exact name.
		intent.putExtra("userGUID", userGUID);
		intent.putExtra("PayStatus", PayStatus);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	public void get_video_list(Context context, String url, String StID,
			String top, String dtop, String ChannelID, String type, Messenger msg) {
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_LIST_API);// 消息Handler的请求标识
		intent.putExtra(API.VIDEO_LIST_MESSAGE, msg);// 消息Handler
		intent.putExtra("StID", StID);
		intent.putExtra("top", top);
		intent.putExtra("url", url);
		intent.putExtra("type", type);
		intent.putExtra("ChannelID", ChannelID);
		// Only a pull up (API.UP) sends dtop.
		if (API.UP.equals(type)) {
			intent.putExtra("dtop", dtop);
		}
		context.startService(intent);
	}
	
	public void get_collects_list(Context context, String url, String CollectType, String stid,
			String UserGUID, Messenger msg) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.GET_COLLECTS_LIST_API);// 消息Handler的请求标识
		intent.putExtra(UsercenterAPI.GET_COLLECTS_LIST_MESSAGE, msg);// 消息Handler
		intent.putExtra("CollectType", CollectType);
		// Sent as "stid" in lowercase, unlike the "StID" key used by the ad, index, video and
		// goods helpers.
		intent.putExtra("stid", stid);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}
	
	public void get_new_list(Context context, String url, String num,
			String chid, String sign, String str, String state, Messenger msg) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEW_LIST_API);
		intent.putExtra(NewsAPI.NEW_LIST_MESSAGE, msg);
		intent.putExtra("state", state);
		intent.putExtra("url", url);// 请求地址
		// state 为空时参数依次为 num/chid/sign，否则依次为 top/dtop/chid/sign
		if ("".equals(state)) {
			intent.putExtra("num", num);
			intent.putExtra("chid", chid);
			intent.putExtra("sign", sign);
		} else {
			intent.putExtra("top", num);
			intent.putExtra("dtop", chid);
			intent.putExtra("chid", sign);
			intent.putExtra("sign", str);
		}
		context.startService(intent);
	}
	
	public void get_my_baoliao(Context context, String url, String UserGUID,
			String Sign, Messenger msg) {
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_MY_BAOLIAO__API);// 消息Handler的请求标识
		intent.putExtra(BaoLiaoAPI.BAOLIAO_MY_BAOLIAO_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("Sign", Sign);
		context.startService(intent);
	}
	
	public void get_all_baoliao(Context context, String url, String top,
			String dtop, String StID, String sign, Messenger msg) {
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		// Always code 201 with BAOLIAO_ALL_BAOLIAO_MESSAGE, whichever list URL is passed.
		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO__API);// 消息Handler的请求标识
		intent.putExtra(BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO_MESSAGE, msg);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	/**
	 * The final modifiers only bar reassignment inside the method and have no effect on callers.
	 */
	public void add_user_collects(Context context, String url,
			final String CollectType, final String stid,
			final String CollectID, final String UserGUID,final String userName, Messenger msg) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);// 消息Handler的请求标识
		intent.putExtra(UsercenterAPI.ADD_COLLECTS_MESSAGE, msg);
		intent.putExtra("CollectType", CollectType);
		intent.putExtra("stid", stid);
		intent.putExtra("CollectID", CollectID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("userName", userName);
		context.startService(intent);
	}

	public void del_user_collects(final Context context, String url,
			String ID, Messenger msg) {
		// Besides url and api, only the record ID is sent, with no user, type or stid.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);// url
		intent.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);// 消息Handler的请求标识
		intent.putExtra(UsercenterAPI.DEL_COLLECTS_MESSAGE, msg);
		intent.putExtra("ID", ID);
		context.startService(intent);
	}
	
	public void get_Contacts_AddressList(Context context, String url,
			String StID, String UserGUID, Messenger msg) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_CONTACTS_ADDRESS__API);// 消息Handler的请求标识
		intent.putExtra(GoodsAPI.GOODS_CONTACTS_ADDRESS_MESSAGE, msg);// 消息Handler
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}
	
	/**
	 * params is read by position: indices 0 to 12 map to userGUID through sign in the order below.
	 * An array shorter than 13 throws ArrayIndexOutOfBoundsException before startService, so no
	 * request goes out. A null array throws NullPointerException, and elements past index 12 are
	 * ignored.
	 */
	public void submit_order(Context context, String url,
			String[] params, Messenger msg) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSORDER_INSERT_API);// 消息Handler的请求标识
		intent.putExtra(GoodsAPI.GOODS_GOODSORDER_INSERT_MESSAGE, msg);// 消息Handler
		intent.putExtra("url", url);
		intent.putExtra("userGUID", params[0]);
		intent.putExtra("BuyNum", params[1]);
		intent.putExtra("ContactsPerson", params[2]);
		intent.putExtra("ContactsPhone", params[3]);
		intent.putExtra("IsRealObject", params[4]);
		intent.putExtra("DispatchingAddress", params[5]);
		intent.putExtra("DispatchingTime", params[6]);
		intent.putExtra("GoodsID", params[7]);
		intent.putExtra("SinglePrice", params[8]);
		intent.putExtra("TotalPrice", params[9]);
		intent.putExtra("StID", params[10]);
		intent.putExtra("ReMark", params[11]);
		intent.putExtra("sign", params[12]);
		context.startService(intent);
	}
}
