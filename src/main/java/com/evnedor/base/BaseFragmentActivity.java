/*
 * Base activity that screens extend. Its request helpers return nothing: each packs its
 * parameters, an "api" request code and a reply Messenger into an Intent and starts one of three
 * HTTP services, so results arrive later through that Messenger. It also lazily opens an ORMLite
 * helper and releases it in onDestroy. onCreate records the screen size and registers with
 * ExitApplication, and resume and pause are reported to MobclickAgent. On each onStart it may
 * cover the content with a full-screen guide image, which needs setGuideResId to be called first.
 */
package com.evnedor.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evnedor.fhsf.R;
import com.evnedor.fhsf.application.ExitApplication;
import com.evnedor.service.HttpService;
import com.evnedor.service.NewsHttpService;
import com.evnedor.service.UserCenterHttpService;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

public class BaseFragmentActivity extends FragmentActivity {

	/**
	 * Stays null until getHelper runs and is reset to null in onDestroy, so callers should go
	 * through getHelper rather than read the field.
	 */
	public DataHelper dataHelper;
	Animation shake;
	/**
	 * Opens the helper on the first call and caches it; later calls return the same instance until
	 * onDestroy releases it, after which a call opens a new one.
	 */
	public DataHelper getHelper() {
		if (dataHelper == null) {
			dataHelper = OpenHelperManager.getHelper(this,
					DataHelper.class);
		}
		return dataHelper;
	}
	
	/**
	 * The Messenger is stored under the request-specific key API.VIDEO_DETAIL_MESSAGE, not a
	 * shared key, so the service must read it under that same key. The Intent is built on
	 * mContext, so any Context can start it.
	 */
	public void get_video_detail(Context mContext,String url,String ID,Messenger message){
		Intent intent = new Intent(mContext, HttpService.class);
		intent.putExtra("api", API.VIDEO_DETAIL_API);
		intent.putExtra(API.VIDEO_DETAIL_MESSAGE, message);
		intent.putExtra("url", url);
		intent.putExtra("ID", ID);
		mContext.startService(intent);
	}

	/**
	 * Unlike the other photo and video requests, this one goes to UserCenterHttpService, keyed by
	 * UsercenterAPI.PHOTOS_TUJI_API.
	 */
	public void get_photos_tuji(Context mContext,String url,String PhotosID,String sign,Messenger message){
		Intent intent = new Intent(mContext, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.PHOTOS_TUJI_API);
		intent.putExtra(UsercenterAPI.PHOTOS_TUJI_MESSAGE, message);
		intent.putExtra("url", url);
		intent.putExtra("PhotosID", PhotosID);
		intent.putExtra("sign", sign);
		mContext.startService(intent);
	}
	/**
	 * News requests go to NewsHttpService and carry a "sign" extra alongside the id.
	 */
	public void get_new_detail(Context mContext,String url,String guid,String sign,Messenger message){
		Intent intent = new Intent(mContext, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEW_DETAIL_API);
		intent.putExtra(NewsAPI.NEW_DETAIL_MESSAGE, message);
		intent.putExtra("url", url);
		intent.putExtra("guid", guid);
		intent.putExtra("sign", sign);
		mContext.startService(intent);
	}
	/**
	 * 视频频道
	 * @param mContext
	 * @param url
	 * @param message
	 */
	public void get_video_channe(Context mContext,String url,String StID,String ParentID,Messenger message){
		// The extra keys here are "StID" and "ParentID", while the news column requests use "stID"
		// and "parentID"; keys must match exactly what the service reads for each api code.
		Intent intent = new Intent(mContext, HttpService.class);
		intent.putExtra("api", API.VIDEO_CHANNE_API);
		intent.putExtra(API.VIDEO_CHANNE_MESSAGE, message);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ParentID", ParentID);
		mContext.startService(intent);
	}
	/**
	 * 会员登录
	 * @param mContext
	 * @param url
	 * @param stid
	 * @param UserName
	 * @param UserPassWord
	 * @param message
	 */
	public void user_login(Context mContext,String url,String stid,String UserName,String UserPassWord,Messenger message){
		// Login uses "StID" and "UserName", whereas add_user_collects and user_register use
		// "stid", "stID" and "userName"; keep each spelling as it is.
		Intent intent = new Intent(mContext, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_LOGIN_API);
		intent.putExtra(UsercenterAPI.USER_LOGIN_MESSAGE, message);
		intent.putExtra("url", url);
		intent.putExtra("StID", stid);
		intent.putExtra("UserName", UserName);
		intent.putExtra("UserPassWord", UserPassWord);
		mContext.startService(intent);
	}
	/**
	 * 批量删除收藏
	 * @param mContext
	 * @param url
	 * @param ID
	 * @param mMessenger
	 */
	public void del_user_collects(Context mContext,String url,String ID,Messenger mMessenger){
		// The single ID string is passed through unchanged, so any format for several ids is up to
		// the caller.
		Intent intent_delCollects = new Intent(mContext, UserCenterHttpService.class);
		intent_delCollects.putExtra("url", url);
		intent_delCollects.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);
		intent_delCollects.putExtra(UsercenterAPI.DEL_COLLECTS_MESSAGE, mMessenger);
		intent_delCollects.putExtra("ID", ID);
		mContext.startService(intent_delCollects);
	}
	/**
	 * 添加收藏
	 * @param mContext
	 * @param url
	 * @param CollectType
	 * @param stid
	 * @param CollectID
	 * @param UserGUID
	 * @param userName
	 * @param mMessenger
	 */
	public void add_user_collects(Context mContext,String url,String CollectType,String stid,
			String CollectID,String UserGUID,String userName,Messenger mMessenger){
		Intent intent_addCollects = new Intent(mContext, UserCenterHttpService.class);
		intent_addCollects.putExtra("url", url);
		intent_addCollects.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);
		intent_addCollects.putExtra(UsercenterAPI.ADD_COLLECTS_MESSAGE, mMessenger);
		intent_addCollects.putExtra("CollectType", CollectType);
		intent_addCollects.putExtra("stid", stid);
		intent_addCollects.putExtra("CollectID", CollectID);
		intent_addCollects.putExtra("UserGUID", UserGUID);
		intent_addCollects.putExtra("userName", userName);
		mContext.startService(intent_addCollects);
	}
	/**
	 * 获取栏目列表
	 * @param mContext
	 */
	public void get_news_lanmu(Context mContext,String url,String stID,String parentID,String sign,Messenger mMessenger){
		// Differs from get_news_parent_lanmu only in the api code and message key; the extras are
		// the same.
		Intent intent = new Intent(mContext, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEW_LANMU_API);
		intent.putExtra(NewsAPI.NEW_LANMU_MESSAGE, mMessenger);
		intent.putExtra("url", url);
		intent.putExtra("stID", stID);
		intent.putExtra("parentID", parentID);
		intent.putExtra("sign", sign);
		mContext.startService(intent);
	}
	/**
	 * 获取父栏目列表
	 * @param mContext
	 */
	public void get_news_parent_lanmu(Context mContext,String url,String stID,String parentID,String sign,Messenger mMessenger){
		Intent intent = new Intent(mContext, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEW_LANMU_PARENT_API);
		intent.putExtra(NewsAPI.NEW_LANMU_PARENT_MESSAGE, mMessenger);
		intent.putExtra("url", url);
		intent.putExtra("stID", stID);
		intent.putExtra("parentID", parentID);
		intent.putExtra("sign", sign);
		mContext.startService(intent);
	}
	/**
	 * Pixel sizes of the default display, filled in once per onCreate.
	 */
	private int screenWidth;
	private int screenHeight;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read only at creation, so after a rotation the values change only if the activity is
		// recreated.
		Display display = getWindowManager().getDefaultDisplay();

		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Gives back the reference that getHelper took, so the database closes with the last user.
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			dataHelper = null;
		}
	}
	/**
	 * 获取会员资料
	 * 
	 * @param mContext
	 * @param userGuid
	 */
	public void user_center(Context mContext,String userGuid,String url,Messenger userCenter) {
		Intent intent = new Intent(mContext,UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_CENTER_API);
		intent.putExtra(UsercenterAPI.USER_CENTER_MESSAGE, userCenter);
		intent.putExtra("UserGUID", userGuid);
		intent.putExtra("url", url);
		mContext.startService(intent);
	}
	
	/**
	 * 修改会员基本资料
	 * @param mContext
	 * @param userid
	 * @param UserGUID
	 * @param UserAddress
	 * @param UserEmail
	 * @param UserZipPost
	 * @param UserPhone
	 * @param UserNickName
	 * @param UserRealName
	 * @param userModify
	 */
	public void user_modify(Context mContext,String userid,String url,String UserGUID,String UserAddress,
			String UserEmail,String UserZipPost,String UserPhone,String UserNickName,String UserRealName,Messenger userModify) {
		// Extras are looked up by name, so putting them in a different order from the parameters
		// does not matter.
		Intent intent = new Intent(mContext,UserCenterHttpService.class);
		intent.putExtra("api",UsercenterAPI.USER_MODIFY_API);
		intent.putExtra(UsercenterAPI.USER_MODIFY_MESSAGE, userModify);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserAddress", UserAddress);
		intent.putExtra("UserEmail", UserEmail);
		intent.putExtra("UserRealName", UserRealName);
		intent.putExtra("UserNickName", UserNickName);
		intent.putExtra("UserPhone", UserPhone);
		intent.putExtra("UserZipPost", UserZipPost);
		intent.putExtra("userid", userid);
		mContext.startService(intent);
	}

	/**
	 * 修改密码
	 * @param mContext
	 * @param UserGUID
	 * @param UserOldPassWord
	 * @param UserNewPassWord
	 * @param userModifyPwd
	 */
	public void user_modify_pwd(Context mContext,String url,String UserGUID,String UserOldPassWord,String UserNewPassWord,Messenger userModifyPwd) {
		Intent intent = new Intent(mContext,UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_MODIFY_PWD_API);
		intent.putExtra(UsercenterAPI.USER_MODIFY_PWD_MESSAGE, userModifyPwd);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("UserOldPassWord", UserOldPassWord);
		intent.putExtra("UserNewPassWord", UserNewPassWord);
		mContext.startService(intent);
	}
	/**
	 * 注册会员
	 * @param mContext
	 * @param url
	 * @param UserPassWord
	 * @param userZipPost
	 * @param userName
	 * @param userRealName
	 * @param userNickName
	 * @param stID
	 * @param userEmail
	 * @param userAddress
	 * @param userPhone
	 * @param userRegister
	 */
	public void user_register(Context mContext,String url,String UserPassWord,String userZipPost,String userName,String userRealName,
			String userNickName,String stID,String userEmail,String userAddress,String userPhone,Messenger userRegister) {
		// Registration keys start in lower case ("userName", "userPhone"), unlike login's
		// "UserName".
		Intent intent = new Intent(mContext, UserCenterHttpService.class);  
		intent.putExtra("api", UsercenterAPI.USER_REGIST_API);
		intent.putExtra(UsercenterAPI.USER_REGIST_MESSAGE, userRegister);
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
		mContext.startService(intent);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Paired with MobclickAgent.onPause below; subclasses that override either method must
		// call super to keep the pair.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every onStart, so the guide check repeats each time the activity becomes
		// visible.
		addGuideImage();
	}

	/**
	 * Overlays a one-time guide image on the content until it is tapped.
	 */
	public void addGuideImage() {
		
		// The view with id my_content_view is searched from the decor view; if the layout has no
		// such view, content is null and no guide is shown.
		View content = getWindow().getDecorView().findViewById(R.id.my_content_view);
		// The guided flag is keyed by the concrete class name, so each subclass is tracked
		// separately.
		if(content != null && !MyPreferences.activityIsGuided(this, getClass().getName())){
		ViewParent parent = content.getParent();
		
		// When the direct parent is not a FrameLayout, the great-grandparent is tried instead; if
		// that is not a FrameLayout either, nothing is added.
		if (!(parent instanceof FrameLayout))
			parent = content.getParent().getParent().getParent();
		if (parent instanceof FrameLayout) {
			
			final FrameLayout rootContainer = (FrameLayout) parent;
			
			// Zero means no guide image was set, so subclasses must call setGuideResId before
			// onStart for a guide to appear.
			// A guide that is still shown from an earlier onStart is not added a second time.
			if(guideResourceId!=0 && (shownGuide == null || shownGuide.getParent() == null)){
			final ImageView guideImage = new ImageView(BaseFragmentActivity.this);
			
			// MATCH_PARENT in both directions with FIT_XY stretches the image over the whole
			// container, ignoring its aspect ratio. Being added last, it draws above the other
			// children and receives the taps.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			guideImage.setLayoutParams(params);
			guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
			guideImage.setImageResource(guideResourceId);
			guideImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Removes the overlay first, then saves the flag, so later onStart calls fail
					// activityIsGuided and add no new guide.
					rootContainer.removeView(guideImage);
					
					MyPreferences.setIsGuided(getApplicationContext(), BaseFragmentActivity.this.getClass().getName());
				}
			});
			rootContainer.addView(guideImage);
			// Kept so the check above sees the guide is still attached; after the tap removes it,
			// getParent returns null.
			shownGuide = guideImage;
			}
		}
		}
	}

	/**
	 * Zero is the "no guide" value tested in addGuideImage.
	 */
	private int guideResourceId = 0;
	private ImageView shownGuide;
	/**
	 * Call it in onCreate or earlier, because addGuideImage reads the value in onStart.
	 */
	protected void setGuideResId(int resId){
		guideResourceId = resId;
	}
}
