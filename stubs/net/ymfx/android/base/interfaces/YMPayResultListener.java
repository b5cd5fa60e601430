package net.ymfx.android.base.interfaces;

/** Stand-in for the YM channel SDK's pay listener: 0 paid, 1 failed, 2 finished. */
public interface YMPayResultListener {
    void onPayResult(int code, String msg);
}
