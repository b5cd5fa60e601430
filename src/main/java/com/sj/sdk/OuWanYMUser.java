/*
 * Connects SJSDK's user calls to the shared OuWanYMSDK for one activity. Constructing it
 * initialises the YM SDK with SJSDK's params, and each call forwards with the stored activity.
 * isSupportMethod leaves out logout when the YM manager reports logout as unsupported.
 */
package com.sj.sdk;

import android.app.Activity;
import android.util.Log;

import com.mirorix.sj.bean.SJUserExtraData;
import com.mirorix.sj.callinterfaceimpl.SJUserAdapter;
import com.mirorix.sj.platform.SJSDK;
import com.mirorix.sj.utils.Util;

import net.ymfx.android.YMGameSDKManager;

public class OuWanYMUser extends SJUserAdapter {

	private Activity context;

	public OuWanYMUser(Activity context){
		this.context = context;
		OuWanYMSDK.getInstance().initSDK(this.context, SJSDK.getInstance().getSDKParams());

	}


	@Override
	public void login() {
		OuWanYMSDK.getInstance().login(context);

	}

	@Override
	public void logout() {
		OuWanYMSDK.getInstance().logout(context);

	}

	@Override
	public void switchLogin() {
		// Switching account only logs out here; no new login is started by this method.
		OuWanYMSDK.getInstance().logout(context);
	}

	@Override
	public void submitExtraData(SJUserExtraData data) {
		Log.i("SJSDK","submitExtraData=======0");
			OuWanYMSDK.getInstance().submitGameData(context, data);
	}

	@Override
	public void exit() {
		super.exit();
		OuWanYMSDK.getInstance().gameExit(context);

	}

	@Override
	public boolean isSupportMethod(String methodName) {
		return Util.contain(isSupporedMethods(), methodName);
	}

	/**
	 * The list is rebuilt on every call, so each check uses the manager's current isSupportLogout
	 * answer; when it is false, the four-name list without logout is returned.
	 */
	public String[] isSupporedMethods() {
		String[] supportedMethodsAll = {"login","logout", "switchLogin", "submitExtraData", "exit"};
		String[] supportedMethodsWithoutLogout = {"login","switchLogin", "submitExtraData", "exit"};

		if(!YMGameSDKManager.getInstance().isSupportLogout()) {
			supportedMethodsAll = supportedMethodsWithoutLogout;
		}
		return supportedMethodsAll;
	}
}
