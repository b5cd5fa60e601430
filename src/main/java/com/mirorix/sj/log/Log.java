package com.mirorix.sj.log;

import android.content.Context;

/**
 * The SDK's log: on from init to destory, writing to android.util.Log.
 */
public class Log {
    private static boolean enabled;

    public static void init(Context context) {
        enabled = true;
    }

    public static void destory() {
        enabled = false;
    }

    public static void d(String tag, String msg) {
        if (enabled)
            android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (enabled)
            android.util.Log.e(tag, msg);
    }
}
