/*
 * Connects the Android application lifecycle to SJSDK and passes activity lifecycle events on to
 * YMGameSDKManager. Android calls attachBaseContext before onCreate, so Log is started and SJSDK
 * receives the base context first. onCreate then notifies SJSDK and registers an
 * ActivityCallbackAdapter. Its overrides send create, start, resume, pause, stop, restart,
 * destroy, new-intent and activity-result events to YMGameSDKManager, using SJSDK's stored
 * context. Application-level configuration changes and termination go only to SJSDK.
 */
package com.mirorix.sj.platform;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.mirorix.sj.callinterfaceimpl.ActivityCallbackAdapter;
import com.mirorix.sj.log.Log;

import net.ymfx.android.YMGameSDKManager;
import net.ymfx.android.YmFxApplication;

public class SJApplication extends YmFxApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so the YmFxApplication base is set up before SJSDK's
        // app-creation hook and before the activity callback below is registered.
        SJSDK.getInstance().onAppCreate(this);
        // Each override calls the adapter's own method first and then gives the YM manager the
        // same event; permission results, configuration changes and focus changes reach only the
        // adapter.
        SJSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The callback signatures carry no activity, so the YM manager is given SJSDK's
                // context on every forwarded event.
                YMGameSDKManager.getInstance().onCreate(SJSDK.getInstance().getContext());
            }
            @Override
            public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                super.onRequestPermissionResult(requestCode, permissions, grantResults);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                YMGameSDKManager.getInstance().onActivityResult(requestCode, resultCode, data);
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                super.onConfigurationChanged(newConfig);
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                YMGameSDKManager.getInstance().onDestroy(SJSDK.getInstance().getContext());
            }

            @Override
            public void onNewIntent(Intent newIntent) {
                super.onNewIntent(newIntent);
                YMGameSDKManager.getInstance().onNewIntent(SJSDK.getInstance().getContext(), newIntent);
            }

            @Override
            public void onPause() {
                super.onPause();
                YMGameSDKManager.getInstance().onPause(SJSDK.getInstance().getContext());
            }

            @Override
            public void onRestart() {
                super.onRestart();
                YMGameSDKManager.getInstance().onRestart(SJSDK.getInstance().getContext());
            }

            @Override
            public void onResume() {
                super.onResume();
                YMGameSDKManager.getInstance().onResume(SJSDK.getInstance().getContext());
            }

            @Override
            public void onStart() {
                super.onStart();
                YMGameSDKManager.getInstance().onStart(SJSDK.getInstance().getContext());
            }

            @Override
            public void onStop() {
                super.onStop();
                YMGameSDKManager.getInstance().onStop(SJSDK.getInstance().getContext());
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                super.onWindowFocusChanged(hasFocus);
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Log is initialised before SJSDK's attach hook, ahead of any other SJSDK call in this
        // class.
        Log.init(base);
        SJSDK.getInstance().onAppAttachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SJSDK.getInstance().onAppConfigurationChanged(this, newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android only calls onTerminate in emulated processes, so on real devices this SJSDK hook
        // and the Log teardown after it do not run.
        SJSDK.getInstance().onTerminate();
        Log.destory();
    }
}
