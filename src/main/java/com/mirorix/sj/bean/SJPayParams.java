/*
 * A plain mutable order record, with one getter and setter per field and no validation. In the
 * test, pay is given orderID, price, buyNum and roleId, and the channel receives price 6 as a
 * total of 600, buyNum 2 as the count and orderID as the callback info.
 */
package com.mirorix.sj.bean;

/**
 * An order that the game pays for. The price is in yuan.
 */
public class SJPayParams {
    /**
     * The strings stay null until set, and nothing here rejects null or empty values.
     */
    private String orderID, productName, productDesc, roleId, roleName, serverId, serverName, vip;
    /**
     * All three ints are 0 until set, and price holds whole yuan only, so an amount such as 6.5
     * cannot be expressed.
     */
    private int price, buyNum, roleLevel;

    public String getOrderID() { return orderID; }
    public void setOrderID(String orderID) { this.orderID = orderID; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public int getBuyNum() { return buyNum; }
    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductDesc() { return productDesc; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public int getRoleLevel() { return roleLevel; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getVip() { return vip; }
    public void setVip(String vip) { this.vip = vip; }
}
