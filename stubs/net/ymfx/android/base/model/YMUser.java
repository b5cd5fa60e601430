package net.ymfx.android.base.model;

/** Stand-in for the YM channel SDK's signed-in user. */
public class YMUser {
    private final String token;
    private final String openId;
    private final String session;

    public YMUser(String token, String openId, String session) {
        this.token = token;
        this.openId = openId;
        this.session = session;
    }

    public String getToken() { return token; }
    public String getOpenId() { return openId; }
    public String getSession() { return session; }
}
