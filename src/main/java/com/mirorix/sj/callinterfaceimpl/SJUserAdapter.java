package com.mirorix.sj.callinterfaceimpl;

import com.mirorix.sj.bean.SJUserExtraData;

/**
 * A channel's user plugin; each method does nothing until the plugin overrides it.
 */
public class SJUserAdapter {
    public void login() {}
    public void logout() {}
    public void switchLogin() {}
    public void submitExtraData(SJUserExtraData data) {}
    public void exit() {}
    public boolean isSupportMethod(String methodName) { return false; }
}
