/*
 * Adapts the YM game SDK to SJSDK through one shared instance that holds the app id and secret
 * read from SJSDKParams. initSDK must load these before the YM manager is initialised, because the
 * init call passes those fields. Init, login, pay and exit outcomes arrive through YM listeners
 * and are turned into SJSDK result codes, with login data packed into a JSON string. Role and
 * payment data from SJUserExtraData and SJPayParams are copied into YMGameRoleInfo and YMPayInfo
 * builders before being handed to the manager.
 */
package com.sj.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.mirorix.sj.bean.SJPayParams;
import com.mirorix.sj.bean.SJSDKParams;
import com.mirorix.sj.bean.SJUserExtraData;
import com.mirorix.sj.platform.SJSDK;

import net.ymfx.android.YMGameSDKManager;
import net.ymfx.android.base.interfaces.YMExitListener;
import net.ymfx.android.base.interfaces.YMInitSDKListener;
import net.ymfx.android.base.interfaces.YMPayResultListener;
import net.ymfx.android.base.interfaces.YMUserListener;
import net.ymfx.android.base.model.YMGameRoleInfo;
import net.ymfx.android.base.model.YMPayInfo;
import net.ymfx.android.base.model.YMUser;

import org.json.JSONObject;

public class OuWanYMSDK {
    /**
     * Created on the first getInstance call and reused for every later call.
     */
    private static OuWanYMSDK instance;
    private final String TAG = "OuWanYMSDK";
    /**
     * Filled by parseSDKParams and read by initYmSdk; both fields stay null until initSDK has run.
     */
    private String AppId;
    private String AppSecret;

    public static OuWanYMSDK getInstance() {
        if (instance == null)
            instance = new OuWanYMSDK();
        return instance;
    }

    /**
     * Order matters: initYmSdk passes AppId and AppSecret to the YM manager, so they must be
     * parsed first or null would be sent.
     */
    public void initSDK(Activity context, SJSDKParams params) {
        parseSDKParams(params);
        initYMSdk(context);
    }

    private void parseSDKParams(SJSDKParams params) {

        AppId = params.getString("AppId");
        AppSecret = params.getString("AppSecret");
        Log.e(TAG, "AppId 是：" + AppId);
    }

    /**
     * The manager is initialised with SJSDK's context rather than the activity passed in; the
     * activity is only used to register the user listener.
     */
    private void initYMSdk(Activity context) {
        YMGameSDKManager.getInstance().initYmFxSDK(SJSDK.getInstance().getContext(),
                AppId, AppSecret, new YMInitSDKListener() {
                    @Override
                    public void onInitFinish(int code, String msg) {
                        // A YM code of 0 is reported to SJSDK as result 1, and every other code
                        // becomes result 2.
                        if (code == 0) {
                            SJSDK.getInstance().onInitResult(1,
                                    "三方SDK初始化成功");
                        } else {
                            SJSDK.getInstance().onInitResult(2,
                                    "三方SDK初始化失败");
                        }
                    }
                });

        /**
         * 设置sdk用户监听器 成功/失败/注销
         */
        YMGameSDKManager.getInstance().setUserListener(context, new YMUserListener() {
            @Override
            public void onLogout(Object o) {
                // 注销成功接口
                SJSDK.getInstance().onLogout(10);
            }

            @Override
            public void onLoginSuccess(YMUser userInfo, Object o) {
                // Token, openid, session and the manager's SDK id go into one JSON string, e.g.
                // {"token":"t","openid":"o","session":"s","sdk_id":"7"}, sent as login result 3; a
                // failed login sends result 4 with a fixed message, and the failure text from the
                // SDK is not passed on.
                String loginResult = encodeLoginResult(userInfo.getToken(), userInfo.getOpenId(),userInfo.getSession(),String.valueOf(YMGameSDKManager.getInstance().getSDKId()));
                SJSDK.getInstance().onLoginResult(3,
                        loginResult);
            }

            @Override
            public void onLoginFailed(String s, Object o) {
                SJSDK.getInstance().onLoginResult(4,
                        "登录失败");
            }
        });
    }


    /**
     * Looks up the label of this app's own package; if getPackageInfo throws
     * NameNotFoundException, packageInfo stays null and the method returns null.
     */
    protected String getApplicationName(Context context) {
        PackageManager packageManager = null;
        PackageInfo packageInfo = null;
        try {
            packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();  //可能存在异常的地方一定要try--catch
        }
        if (packageInfo != null)
            return String.valueOf(packageManager
                    .getApplicationLabel(packageInfo.applicationInfo));
        else
            return null;
    }

    public void login(final Activity activity) {
        YMGameSDKManager.getInstance().login(activity, "login");
    }

    /**
     * If any put throws, the stack trace is printed and the object is still returned with whatever
     * keys were already added.
     */
    private String encodeLoginResult(String token,String openid,String session,String sdk_id) {
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            json.put("openid",openid);
            json.put("session",session);
            json.put("sdk_id",sdk_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public void logout(Activity activity) {
        YMGameSDKManager.getInstance().logout(activity, "logout");
    }

    public void submitGameData(Activity activity, SJUserExtraData data) {

                // Balance is always 0 and the partition name is a fixed string; level and server
                // id are converted to strings for the YM model.
                YMGameRoleInfo gameRoleInfo = new YMGameRoleInfo()
                        .setRoleId(data.getRoleID())
                        .setRoleName(data.getRoleName())
                        .setRoleLevel(String.valueOf(data.getRoleLevel()))
                        .setBalance(0)
                        .setSvrid(String.valueOf(data.getServerID()))
                        .setSvrName(data.getServerName())
                        .setPartName("无")
                        .setVIP(data.getVip())
                        .setRoleCTime(data.getRoleCreateTime());
        // Only data types 2, 3 and 4 are forwarded, remapped to YM types 3, 1 and 2 respectively;
        // any other type builds the role info but reports nothing.
        switch (data.getDataType()) {
            case 2:
                    Log.e(TAG,"数据上报"+data.getDataType());
                    YMGameSDKManager.getInstance().setExtData(activity, 3, gameRoleInfo);
                break;
            case 3:
                Log.e(TAG,"数据上报"+data.getDataType());
                YMGameSDKManager.getInstance().setExtData(activity, 1, gameRoleInfo);
                break;
            case 4:
                Log.e(TAG,"数据上报"+data.getDataType());
                YMGameSDKManager.getInstance().setExtData(activity, 2, gameRoleInfo);
                break;
        }

    }

    public void pay(final Activity activity, SJPayParams data) {

        // Same role fields as submitGameData except that the role creation time is not set and the
        // server id is passed as returned.
        YMGameRoleInfo gameRoleInfo = new YMGameRoleInfo()
                .setRoleId(data.getRoleId())
                .setRoleName(data.getRoleName())
                .setRoleLevel(String.valueOf(data.getRoleLevel()))
                .setBalance(0)
                .setSvrid(data.getServerId())
                .setSvrName(data.getServerName())
                .setPartName("无")
                .setVIP(data.getVip());

        // The total is the price times 100, e.g. a price of 6 gives 600; the SJ order id is
        // carried as the callback info.
        YMPayInfo payInfo = new YMPayInfo()
                .setTotal(data.getPrice()*100)
                .setItemName(data.getProductName())
                .setCount(data.getBuyNum())
                .setYMGameRoleInfo(gameRoleInfo)
                .setCallBackInfo(data.getOrderID())
                .setDesc(data.getProductDesc());

    YMGameSDKManager.getInstance().pay(activity, payInfo, new YMPayResultListener() {
        @Override
        public void onPayResult(int code, String msg) {
            // YM codes 0 and 2 are both reported to SJSDK as result 12 and code 1 as 13; any other
            // code reports nothing.
            switch (code) {
                case 0:
                    SJSDK.getInstance().onPayResult(12, "pay success");
                    break;
                case 1:
                    SJSDK.getInstance().onPayResult(13, "pay failed!");
                    break;
                case 2:
                    Log.i(TAG,"支付结束");
                    SJSDK.getInstance().onPayResult(12, "pay FINISH!");
                    break;
            }
        }
    });

}

    /**
     * The YM manager decides how exit is shown: if it provides its own exit UI, only errno 4 ends
     * the process, otherwise a confirm dialog is shown on the given activity.
     */
    public void gameExit(final Activity context) {

        YMGameSDKManager.getInstance().exit(context, new YMExitListener() {
            @Override
            public void onHas3rdExiterProvide(int errno) {
                if (4 == errno) {//退出游戏
                    // Kills the process directly, so no activity or application teardown callbacks
                    // run after this.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }

            }

            @Override
            public void onNo3rdExiterProvide() {
                new AlertDialog.Builder(context).setTitle("确认退出游戏？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        }
                        ).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // The negative button adds nothing to the dialog's default dismiss, so the
                    // game keeps running.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                        .show();
            }
        });
    }
}
