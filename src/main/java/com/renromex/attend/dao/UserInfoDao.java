/*
 * Stores and reads the signed-in user's data through PrefrencesDataUtil, held in one process-wide
 * instance. Most values are strings under fixed keys and are read back with an empty-string
 * default. The full profile is kept as a JSON string, which JsonParseUtils turns into a UserInfo
 * when it is read or when the avatar changes. The push flag is a boolean under its own key.
 */
package com.renromex.attend.dao;

import android.content.Context;

import com.renromex.attend.bean.UserInfo;
import com.renromex.attend.http.JsonParseUtils;
import com.renromex.attend.utils.PrefrencesDataUtil;

public class UserInfoDao {

	/**
	 * The single instance that instance() hands out.
	 */
	private static UserInfoDao mUserInfo;

	private Context mAppContext;
	private PrefrencesDataUtil appData;
	private String KEY_MUID = "key_muid";
	private String KEY_TOKEN = "key_token";
	private String KEY_IMGURL = "key_imgurl";
	private String KEY_ADDRESS_KEY = "key_address_key";
	private String KEY_HOTELNAME = "key_hotelname";
	private String KEY_HOTELCODE = "key_hotelcode";
	private String KEY_SELLERID = "key_sellerid";
	private String KEY_QRCODE = "key_qrcode";
	private String KEY_ROLE = "key_role";
	private String KEY_SELLERNAME = "key_sellername";
	private String KEY_STOREID = "key_storeid";
	private String KEY_USERINFO = "key_userinfo";
	private String KEY_CARDTYPE = "key_cardtype";
	private String KEY_ALIAS="key_alias";
	private String KEY_ACCOUNT="key_account";
	
	private String mUid;
	private String token;

	private UserInfoDao(Context ctx) {
		// Keeping only the application context means the long-lived singleton does not hold on to
		// the Activity or Fragment context that created it.
		this.mAppContext = ctx.getApplicationContext();
		appData = new PrefrencesDataUtil(mAppContext);
	}

	/**
	 * Synchronized so that two threads calling at once cannot build two instances. The context
	 * passed on any later call is ignored.
	 */
	public static synchronized UserInfoDao instance(Context ctx) {
		if (mUserInfo == null) {
			mUserInfo = new UserInfoDao(ctx);
		}
		return mUserInfo;
	}

	public String getUid() {
		// Returns "" when no uid has been stored.
		return this.appData.getStrValue(this.KEY_MUID, "");
	}

	public String getToken() {
		return this.appData.getStrValue(this.KEY_TOKEN, "");
	}

	public void saveUserAccount(String account) {
		this.appData.putStrValue(this.KEY_ACCOUNT, account);
	}

	public String getUserAccount() {
		return this.appData.getStrValue(this.KEY_ACCOUNT, "");
	}
	
	public void saveUserToken(String token) {
		this.appData.putStrValue(this.KEY_TOKEN, token);
	}
	
	public void saveUserAlias(String alias){
		this.appData.putStrValue(this.KEY_ALIAS, alias);
	}
	
	public String getUserAlias() {
		return this.appData.getStrValue(this.KEY_ALIAS, "");
	}
	
	public void saveUserInfoJson(String userJson) {
		this.appData.putStrValue(this.KEY_USERINFO, userJson);
	}
	
	public void saveUseCardTypeJson(String cardType) {
		this.appData.putStrValue(this.KEY_CARDTYPE, cardType);
	}

	/**
	 * Parses the stored JSON on each call, so changes from saveUserInfoJson or
	 * setUserInfoAvatarPic show up in the next result.
	 */
	public UserInfo getUserInfoFromStr() {
		String userStr = this.appData.getStrValue(this.KEY_USERINFO, "");
		UserInfo userInfo = JsonParseUtils.getBean(userStr, UserInfo.class);
		return userInfo;
	}

	public void setUserInfoAvatarPic(String path){
		// Works as read, change, write: the stored JSON is parsed, its avatar is set to path, and
		// the whole object is serialized back under the same key. If parsing yields null, nothing
		// is written.
		String userStr = this.appData.getStrValue(this.KEY_USERINFO, "");
		if (userStr != null) {
			UserInfo userInfo = JsonParseUtils.getBean(userStr, UserInfo.class);
			
			if (userInfo != null) {
				userInfo.setAvatarPic(path);
				this.appData.putStrValue(this.KEY_USERINFO, JsonParseUtils.tranferSrt(userInfo));
			}
		}
	}
	
	public void setPush(boolean isPush) {
		this.appData.putBoolValue("IS_PUSH", isPush);
	}

	public boolean isPush() {
		// Push stays enabled until setPush(false) is called.
		return this.appData.getBoolValue("IS_PUSH", true);
	}
}
