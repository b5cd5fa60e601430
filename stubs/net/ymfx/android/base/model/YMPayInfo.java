package net.ymfx.android.base.model;

/** Stand-in for the YM channel SDK's pay info (total in fen); the values stay readable. */
public class YMPayInfo {
    public int total, count;
    public String itemName, callBackInfo, desc;
    public YMGameRoleInfo roleInfo;

    public YMPayInfo setTotal(int total) { this.total = total; return this; }
    public YMPayInfo setItemName(String itemName) { this.itemName = itemName; return this; }
    public YMPayInfo setCount(int count) { this.count = count; return this; }
    public YMPayInfo setYMGameRoleInfo(YMGameRoleInfo roleInfo) { this.roleInfo = roleInfo; return this; }
    public YMPayInfo setCallBackInfo(String callBackInfo) { this.callBackInfo = callBackInfo; return this; }
    public YMPayInfo setDesc(String desc) { this.desc = desc; return this; }
}
