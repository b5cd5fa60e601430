package net.ymfx.android.base.model;

/** Stand-in for the YM channel SDK's role info; the values stay readable. */
public class YMGameRoleInfo {
    public String roleId, roleName, roleLevel, svrid, svrName, partName, vip;
    public int balance;
    public long roleCTime;

    public YMGameRoleInfo setRoleId(String roleId) { this.roleId = roleId; return this; }
    public YMGameRoleInfo setRoleName(String roleName) { this.roleName = roleName; return this; }
    public YMGameRoleInfo setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; return this; }
    public YMGameRoleInfo setBalance(int balance) { this.balance = balance; return this; }
    public YMGameRoleInfo setSvrid(String svrid) { this.svrid = svrid; return this; }
    public YMGameRoleInfo setSvrName(String svrName) { this.svrName = svrName; return this; }
    public YMGameRoleInfo setPartName(String partName) { this.partName = partName; return this; }
    public YMGameRoleInfo setVIP(String vip) { this.vip = vip; return this; }
    public YMGameRoleInfo setRoleCTime(long roleCTime) { this.roleCTime = roleCTime; return this; }
}
