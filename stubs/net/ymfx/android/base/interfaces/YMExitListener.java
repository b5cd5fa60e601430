package net.ymfx.android.base.interfaces;

/** Stand-in for the YM channel SDK's exit listener. */
public interface YMExitListener {
    void onHas3rdExiterProvide(int errno);

    void onNo3rdExiterProvide();
}
