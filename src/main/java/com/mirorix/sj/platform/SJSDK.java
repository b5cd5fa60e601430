/*
 * Process-wide singleton that joins the application class, the game's activity and the channel
 * plugin. onAppAttachBaseContext fills sdkParams from the properties asset, and init keeps the
 * activity and builds the OuWanYMUser plugin. The plugin's results come back through the four
 * result methods into onResult and then to the game's listener, and lifecycle calls are handed to
 * the registered ActivityCallbackAdapter.
 */
package com.mirorix.sj.platform;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.mirorix.sj.bean.SJSDKParams;
import com.mirorix.sj.callinterfaceimpl.ActivityCallbackAdapter;
import com.mirorix.sj.callinterfaceimpl.SJUserAdapter;
import com.mirorix.sj.log.Log;
import com.sj.sdk.OuWanYMUser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Platform entry point: SDK params, the game's activity and user plugin, lifecycle relay, results.
 */
public class SJSDK {
    /** Result codes: init 1 / 2 (failed), login 3 / 4, logout 10, pay 12 / 13. */
    public interface SJSDKListener {
        /**
         * msg can be null: onLogout always passes null, which the test records as "10 null".
         */
        void onResult(int code, String msg);
    }

    private static final String TAG = "SJSDK";
    private static final String PARAMS_FILE = "sj_sdk_params.properties";
    /**
     * Created on first getInstance and never reset, so the listener, plugin and params persist
     * until a later setter or init replaces them.
     */
    private static SJSDK instance;

    private Application application;
    private Activity context;
    private SJSDKParams sdkParams;
    private ActivityCallbackAdapter activityCallback;
    private SJSDKListener listener;
    private SJUserAdapter user;

    public static SJSDK getInstance() {
        if (instance == null)
            instance = new SJSDK();
        return instance;
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        Properties properties = new Properties();
        // A missing or unreadable asset is only logged. sdkParams is still set from whatever was
        // loaded, so getString gives null for any absent key.
        try (InputStream in = base.getAssets().open(PARAMS_FILE)) {
            // A UTF-8 Reader avoids the ISO-8859-1 decoding that Properties.load uses for streams,
            // so non-ASCII values load as written.
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Log prints only between Log.init and Log.destory, so this error is silent if
            // Log.init has not run yet.
            Log.e(TAG, "no " + PARAMS_FILE + ": " + e);
        }
        sdkParams = new SJSDKParams(properties);
        Log.d(TAG, "onAppAttachBaseContext: SDK params loaded");
    }

    public void onAppCreate(Application application) {
        this.application = application;
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig) {
        Log.d(TAG, "onAppConfigurationChanged: " + newConfig);
    }

    public void onTerminate() {
        Log.d(TAG, "onTerminate");
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) { this.activityCallback = callback; }
    public void setSDKListener(SJSDKListener listener) { this.listener = listener; }

    /** Keeps the game's activity and creates the user plugin, which inits the channel. */
    public void init(Activity activity) {
        this.context = activity;
        // Each call builds a new plugin that replaces the previous one. The test's first listener
        // entry is init's result, so setSDKListener has to come before init for the game to
        // receive that result.
        this.user = new OuWanYMUser(activity);
    }

    public SJUserAdapter getUser() { return user; }
    public SJSDKParams getSDKParams() { return sdkParams; }

    /** The game's activity after init, else the application. */
    public Context getContext() {
        // Null until onAppCreate or init has run.
        return context != null ? context : application;
    }

    /**
     * All four end in onResult and differ only in that onLogout sends no message.
     */
    public void onInitResult(int code, String msg) { onResult(code, msg); }
    public void onLoginResult(int code, String msg) { onResult(code, msg); }
    public void onLogout(int code) { onResult(code, null); }
    public void onPayResult(int code, String msg) { onResult(code, msg); }

    private void onResult(int code, String msg) {
        Log.d(TAG, "result " + code + ": " + msg);
        // With no listener set, a result is logged and then lost.
        if (listener != null)
            listener.onResult(code, msg);
    }

    // The game's activity forwards its lifecycle here.
    public void onCreate(Bundle savedInstanceState) { activityCallback.onCreate(savedInstanceState); }
    /**
     * Every forward calls activityCallback directly, so calling one before setActivityCallback
     * throws NullPointerException.
     */
    public void onStart() { activityCallback.onStart(); }
    public void onResume() { activityCallback.onResume(); }
    public void onPause() { activityCallback.onPause(); }
    public void onStop() { activityCallback.onStop(); }
    public void onRestart() { activityCallback.onRestart(); }
    public void onDestroy() { activityCallback.onDestroy(); }
    public void onNewIntent(Intent newIntent) { activityCallback.onNewIntent(newIntent); }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallback.onActivityResult(requestCode, resultCode, data);
    }
}
