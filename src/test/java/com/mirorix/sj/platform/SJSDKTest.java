/*
 * Runs SJSDK and the OuWanYM plugin under Robolectric, using YMGameSDKManager hooks that set the
 * signed-in user, the pay answer and logout support. setUp resets those hooks, makes the listener
 * record each result as "code msg", and then calls init. As a result, results[0] in every test is
 * the init result, and later entries come from the test's own calls.
 */
package com.mirorix.sj.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Process;

import com.mirorix.sj.bean.SJPayParams;
import com.mirorix.sj.bean.SJSDKParams;
import com.mirorix.sj.bean.SJUserExtraData;
import com.mirorix.sj.callinterfaceimpl.SJUserAdapter;
import com.sj.sdk.OuWanYMSDK;

import net.ymfx.android.YMGameSDKManager;
import net.ymfx.android.base.model.YMUser;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SJSDKTest {
    /**
     * A fresh list per test instance; a null msg appears as the text "null".
     */
    private final List<String> results = new ArrayList<>();
    private final YMGameSDKManager ym = YMGameSDKManager.getInstance();
    private Activity activity;
    private SJUserAdapter user;

    @Before
    public void setUp() {
        // The manager is a process-wide singleton, so these three hooks are reset before every
        // test; extRoleInfo and payInfo are not reset.
        ym.signIn(null); ym.setPayCode(1); ym.setSupportLogout(true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SJSDK.getInstance().setSDKListener((code, msg) -> results.add(code + " " + msg));
        // The listener is set before init so the init result is recorded.
        SJSDK.getInstance().init(activity);
        user = SJSDK.getInstance().getUser();
    }

    private static List<String> logs(String tag) {
        // Messages logged under the tag, in order; ShadowLog keeps them until cleared.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void appStartLoadsParamsAndReachesSJSDK() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric started SJApplication, so the application's attach has already loaded the
        // params asset that supplies AppId 100001.
        assertTrue(app instanceof SJApplication);
        assertEquals("100001", SJSDK.getInstance().getSDKParams().getString("AppId"));
        app.onConfigurationChanged(new Configuration());
        app.onTerminate();
        SJSDK.getInstance().onTerminate(); // after Log.destory: not logged
        List<String> logs = logs("SJSDK");
        // The second-to-last entry comes from the configuration change, and the last entry comes
        // from app.onTerminate.
        assertTrue(logs.get(logs.size() - 2).startsWith("onAppConfigurationChanged"));
        assertEquals("onTerminate", logs.get(logs.size() - 1));
    }

    @Test
    public void activityLifecycleReachesYM() {
        // Cleared so the YM log holds only the nine forwarded events, in call order.
        ShadowLog.clear();
        SJSDK sdk = SJSDK.getInstance();
        sdk.onCreate(null); sdk.onStart(); sdk.onResume(); sdk.onPause(); sdk.onStop(); sdk.onRestart();
        sdk.onNewIntent(new Intent()); sdk.onActivityResult(1, 0, null); sdk.onDestroy();
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart",
                "onNewIntent", "onActivityResult", "onDestroy"), logs("YMGameSDKManager"));
    }

    @Test
    public void initSucceedsWithParamsAndFailsWithoutAppId() {
        // setUp's init produced exactly this one success result with code 1.
        assertEquals(Arrays.asList("1 三方SDK初始化成功"), results);
        Properties params = new Properties();
        params.setProperty("AppId", ""); params.setProperty("AppSecret", "secret");
        // Running the SDK's init with an empty AppId yields failure code 2 as the second result.
        OuWanYMSDK.getInstance().initSDK(activity, new SJSDKParams(params));
        assertEquals("2 三方SDK初始化失败", results.get(1));
    }

    @Test
    public void loginFailsThenReportsSignedInUser() throws Exception {
        // setUp signed in no user, so this first login reports failure 4; after signIn, the second
        // login reports success 3.
        user.login();
        ym.signIn(new YMUser("tok", "open-1", "sess"));
        user.login();
        assertEquals("4 登录失败", results.get(1));
        // The success message is JSON after the "3 " prefix, carrying token, openid, session and
        // the SDK id 1.
        JSONObject json = new JSONObject(results.get(2).substring(2));
        assertEquals("3 ", results.get(2).substring(0, 2));
        assertEquals("tok open-1 sess 1", json.getString("token") + " " + json.getString("openid") + " "
                + json.getString("session") + " " + json.getString("sdk_id"));
    }

    @Test
    public void logoutAndSwitchLoginReportLogout() {
        // logout and switchLogin each report 10 with a null message.
        user.logout();
        user.switchLogin();
        assertEquals(Arrays.asList("10 null", "10 null"), results.subList(1, 3));
    }

    @Test
    public void roleDataMapsTypesAndFields() {
        SJUserExtraData data = new SJUserExtraData();
        data.setDataType(2); data.setRoleID("r1"); data.setRoleLevel(30); data.setServerID(5); data.setRoleCreateTime(17L);
        user.submitExtraData(data);
        // Type 2 becomes channel type 3, and role id, level, server id and creation time are
        // copied into the role info.
        assertEquals(3, ym.extDataType);
        assertEquals("r1 30 5 17", ym.extRoleInfo.roleId + " " + ym.extRoleInfo.roleLevel + " "
                + ym.extRoleInfo.svrid + " " + ym.extRoleInfo.roleCTime);
        data.setDataType(3); user.submitExtraData(data);
        assertEquals(1, ym.extDataType);
        data.setDataType(4); user.submitExtraData(data);
        assertEquals(2, ym.extDataType);
        // Cleared so the following assert can show that type 1 makes no channel call.
        ym.extRoleInfo = null;
        data.setDataType(1); user.submitExtraData(data);
        assertNull(ym.extRoleInfo);
    }

    @Test
    public void payReportsUnpaidPaidAndFinished() {
        SJPayParams params = new SJPayParams();
        params.setOrderID("order-1"); params.setPrice(6); params.setBuyNum(2); params.setRoleId("r1");
        // setUp's pay code 1 yields failure 13; the pay info shows price 6 sent as total 600,
        // count 2, the order id as callback info and the role id.
        OuWanYMSDK.getInstance().pay(activity, params);
        assertEquals("13 pay failed!", results.get(1));
        assertEquals("600 2 order-1 r1", ym.payInfo.total + " " + ym.payInfo.count + " "
                + ym.payInfo.callBackInfo + " " + ym.payInfo.roleInfo.roleId);
        // Codes 0 and 2 both give result 12, with different messages.
        ym.setPayCode(0); OuWanYMSDK.getInstance().pay(activity, params);
        ym.setPayCode(2); OuWanYMSDK.getInstance().pay(activity, params);
        assertEquals(Arrays.asList("12 pay success", "12 pay FINISH!"), results.subList(2, 4));
    }

    @Test
    public void exitDialogCancelKeepsGameAndConfirmEndsProcess() {
        // Cleared so a kill recorded by another test cannot affect the checks below.
        ShadowProcess.clearKilledProcesses();
        user.exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出游戏？", shadowOf(dialog).getTitle().toString());
        // The negative button only dismisses the dialog; idling the main looper runs the posted
        // work before the checks.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        user.exit();
        // The positive button ends the process, which ShadowProcess records for the current pid.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void supportedMethodsDropLogoutWithoutYMLogout() {
        // logout counts as supported only while YM supports logout, pay is never reported as
        // supported, and switchLogin stays supported either way.
        assertTrue(user.isSupportMethod("logout"));
        assertFalse(user.isSupportMethod("pay"));
        ym.setSupportLogout(false);
        assertFalse(user.isSupportMethod("logout"));
        assertTrue(user.isSupportMethod("switchLogin"));
    }
}
