package net.ymfx.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import net.ymfx.android.base.interfaces.YMExitListener;
import net.ymfx.android.base.interfaces.YMInitSDKListener;
import net.ymfx.android.base.interfaces.YMPayResultListener;
import net.ymfx.android.base.interfaces.YMUserListener;
import net.ymfx.android.base.model.YMGameRoleInfo;
import net.ymfx.android.base.model.YMPayInfo;
import net.ymfx.android.base.model.YMUser;

/**
 * Stand-in for the YM channel SDK (a sign-in and billing service, not rebuilt). Login succeeds
 * only for a user that a test signed in; pay answers unpaid (1) unless a test set another code.
 */
public class YMGameSDKManager {
    private static final String TAG = "YMGameSDKManager";
    private static YMGameSDKManager instance;

    private final int sdkId = 1;
    private YMUserListener userListener;
    private YMUser signedInUser;
    private boolean supportLogout = true;
    private int payCode = 1;

    public int extDataType;
    public YMGameRoleInfo extRoleInfo;
    public YMPayInfo payInfo;

    public static YMGameSDKManager getInstance() {
        if (instance == null)
            instance = new YMGameSDKManager();
        return instance;
    }

    // For tests: the user that login signs in (null for none), pay's answer, logout support.
    public void signIn(YMUser user) { signedInUser = user; }
    public void setPayCode(int code) { payCode = code; }
    public void setSupportLogout(boolean supported) { supportLogout = supported; }

    public void initYmFxSDK(Context context, String appId, String appSecret, YMInitSDKListener listener) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret))
            listener.onInitFinish(-1, "AppId and AppSecret are required");
        else
            listener.onInitFinish(0, "init success");
    }

    public void setUserListener(Activity activity, YMUserListener listener) { userListener = listener; }

    public void login(Activity activity, Object tag) {
        if (signedInUser != null)
            userListener.onLoginSuccess(signedInUser, tag);
        else
            userListener.onLoginFailed("no user signed in", tag);
    }

    public void logout(Activity activity, Object tag) {
        userListener.onLogout(tag);
    }

    public int getSDKId() { return sdkId; }
    public boolean isSupportLogout() { return supportLogout; }

    public void setExtData(Activity activity, int type, YMGameRoleInfo roleInfo) {
        extDataType = type;
        extRoleInfo = roleInfo;
    }

    public void pay(Activity activity, YMPayInfo info, YMPayResultListener listener) {
        payInfo = info;
        listener.onPayResult(payCode, payCode == 1 ? "unpaid" : "paid");
    }

    public void exit(Activity activity, YMExitListener listener) {
        listener.onNo3rdExiterProvide();
    }

    public void onCreate(Context context) { Log.d(TAG, "onCreate"); }
    public void onStart(Context context) { Log.d(TAG, "onStart"); }
    public void onResume(Context context) { Log.d(TAG, "onResume"); }
    public void onPause(Context context) { Log.d(TAG, "onPause"); }
    public void onStop(Context context) { Log.d(TAG, "onStop"); }
    public void onRestart(Context context) { Log.d(TAG, "onRestart"); }
    public void onDestroy(Context context) { Log.d(TAG, "onDestroy"); }
    public void onNewIntent(Context context, Intent intent) { Log.d(TAG, "onNewIntent"); }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { Log.d(TAG, "onActivityResult"); }
}
