/*
 * Base for receiving the activity events that SJSDK forwards. SJSDK calls its stored callback
 * without a null check, so an instance, even this no-op base, must be registered through
 * setActivityCallback before the activity starts forwarding.
 */
package com.mirorix.sj.callinterfaceimpl;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Activity events that SJSDK relays; each does nothing until a subclass overrides it.
 */
public class ActivityCallbackAdapter {
    public void onCreate(Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onRestart() {}
    public void onDestroy() {}
    public void onNewIntent(Intent newIntent) {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
    public void onConfigurationChanged(Configuration newConfig) {}
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {}
    public void onWindowFocusChanged(boolean hasFocus) {}
}
