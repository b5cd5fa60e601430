package net.ymfx.android.base.interfaces;

/** Stand-in for the YM channel SDK's init listener: code 0 is success. */
public interface YMInitSDKListener {
    void onInitFinish(int code, String msg);
}
