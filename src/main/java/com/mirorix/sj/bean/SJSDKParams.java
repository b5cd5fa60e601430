package com.mirorix.sj.bean;

import java.util.Properties;

/**
 * The SDK params that the game ships in its assets (AppId, AppSecret).
 */
public class SJSDKParams {
    private final Properties params;

    public SJSDKParams(Properties params) {
        this.params = params;
    }

    public String getString(String key) {
        return params.getProperty(key);
    }
}
