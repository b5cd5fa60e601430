package net.ymfx.android.base.interfaces;

import net.ymfx.android.base.model.YMUser;

/** Stand-in for the YM channel SDK's user listener. */
public interface YMUserListener {
    void onLogout(Object tag);

    void onLoginSuccess(YMUser user, Object tag);

    void onLoginFailed(String msg, Object tag);
}
