package net.ymfx.android;

import android.app.Application;

/** Stand-in for the YM channel SDK's application (sign-in and billing, not rebuilt). */
public class YmFxApplication extends Application {
}
