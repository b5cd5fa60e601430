/*
 * A plain role record passed to SJUserAdapter.submitExtraData. In the test, data types 2, 3 and 4
 * reach the channel as 3, 1 and 2, while type 1 causes no channel call.
 */
package com.mirorix.sj.bean;

/**
 * Role data that the game submits; the data type says at which step (2, 3, 4 are sent to the channel).
 */
public class SJUserExtraData {
    /**
     * serverID is an int here, while SJPayParams carries serverId as a String.
     */
    private int dataType, roleLevel, serverID;
    private String roleID, roleName, serverName, vip;
    /**
     * Copied unchanged to the channel: 17 set in the test arrives as 17.
     */
    private long roleCreateTime;

    public int getDataType() { return dataType; }
    public void setDataType(int dataType) { this.dataType = dataType; }
    public String getRoleID() { return roleID; }
    public void setRoleID(String roleID) { this.roleID = roleID; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public int getRoleLevel() { return roleLevel; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public int getServerID() { return serverID; }
    public void setServerID(int serverID) { this.serverID = serverID; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getVip() { return vip; }
    public void setVip(String vip) { this.vip = vip; }
    public long getRoleCreateTime() { return roleCreateTime; }
    public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }
}
