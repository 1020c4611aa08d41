/*
 * Holds the data of a login reply: an outer object extending Base carries one nested DataBean with
 * a user's account record. Every member is a plain field read and written through a getter and
 * setter, with no checks or conversion. Nothing is computed here, so whatever code fills the
 * fields decides their values. Unset int fields read as 0 and unset reference fields read as null.
 */
package com.garverex.hxsh.bean;

import java.io.Serializable;

public class LoginBean extends Base {

    /**
     * The login record; it stays null until setData is called, so callers must check it before
     * reading nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built and serialized without an outer LoginBean instance.
     * Java serialization of it only succeeds while each Object-typed field holds null or a
     * serializable value; otherwise writing throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Numeric fields default to 0 when never set, so a stored 0 can't be told apart from a
         * missing value.
         */
        private int id;
        /**
         * Declared as Object rather than a concrete type, so it can hold any value the filler
         * supplies. Readers must check the runtime type before casting, because a wrong cast
         * throws ClassCastException.
         */
        private Object nickName;
        private String phone;
        private String picUrl;
        private int type;
        /**
         * The chief, shopkeeper and waiter flags are separate int fields, not one combined value.
         * Each is set and read on its own, and none of them constrains the others.
         */
        private int chief;
        private int shopkeeper;
        private int waiter;
        private String province;
        private String city;
        private String county;
        private int agentType;
        /**
         * The three agent location fields are Object-typed, unlike the String province, city and
         * county above. The two sets can't be assigned to each other without a cast or conversion.
         */
        private Object agentProvince;
        private Object agentCity;
        private Object agentCounty;
        private String uuid;
        private Object wxOpenId;
        private Object tbRid;
        private int noticeApp;
        private int noticeWeixin;
        /**
         * The expiryDate field and the three update time fields are held as Object, and this class
         * does no date parsing. A reader gets back exactly the object that was stored.
         */
        private Object expiryDate;
        private Object updateShopkeeperTime;
        private Object updateWaiterTime;
        private Object updateAgentTime;
        private String logVersion;
        private int logSource;
        /**
         * The lastLogTime and addTime values are kept as String exactly as set, and nothing here
         * parses or validates their format.
         */
        private String lastLogTime;
        private int regSource;
        private String addTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getNickName() {
            return nickName;
        }

        /**
         * Setters store the argument as given, including null, with no copy or validation. The
         * same holds for every setter in this class.
         */
        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getChief() {
            return chief;
        }

        public void setChief(int chief) {
            this.chief = chief;
        }

        public int getShopkeeper() {
            return shopkeeper;
        }

        public void setShopkeeper(int shopkeeper) {
            this.shopkeeper = shopkeeper;
        }

        public int getWaiter() {
            return waiter;
        }

        public void setWaiter(int waiter) {
            this.waiter = waiter;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public int getAgentType() {
            return agentType;
        }

        public void setAgentType(int agentType) {
            this.agentType = agentType;
        }

        public Object getAgentProvince() {
            return agentProvince;
        }

        public void setAgentProvince(Object agentProvince) {
            this.agentProvince = agentProvince;
        }

        public Object getAgentCity() {
            return agentCity;
        }

        public void setAgentCity(Object agentCity) {
            this.agentCity = agentCity;
        }

        public Object getAgentCounty() {
            return agentCounty;
        }

        public void setAgentCounty(Object agentCounty) {
            this.agentCounty = agentCounty;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public Object getWxOpenId() {
            return wxOpenId;
        }

        public void setWxOpenId(Object wxOpenId) {
            this.wxOpenId = wxOpenId;
        }

        public Object getTbRid() {
            return tbRid;
        }

        public void setTbRid(Object tbRid) {
            this.tbRid = tbRid;
        }

        public int getNoticeApp() {
            return noticeApp;
        }

        public void setNoticeApp(int noticeApp) {
            this.noticeApp = noticeApp;
        }

        public int getNoticeWeixin() {
            return noticeWeixin;
        }

        public void setNoticeWeixin(int noticeWeixin) {
            this.noticeWeixin = noticeWeixin;
        }

        public Object getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(Object expiryDate) {
            this.expiryDate = expiryDate;
        }

        public Object getUpdateShopkeeperTime() {
            return updateShopkeeperTime;
        }

        public void setUpdateShopkeeperTime(Object updateShopkeeperTime) {
            this.updateShopkeeperTime = updateShopkeeperTime;
        }

        public Object getUpdateWaiterTime() {
            return updateWaiterTime;
        }

        public void setUpdateWaiterTime(Object updateWaiterTime) {
            this.updateWaiterTime = updateWaiterTime;
        }

        public Object getUpdateAgentTime() {
            return updateAgentTime;
        }

        public void setUpdateAgentTime(Object updateAgentTime) {
            this.updateAgentTime = updateAgentTime;
        }

        public String getLogVersion() {
            return logVersion;
        }

        public void setLogVersion(String logVersion) {
            this.logVersion = logVersion;
        }

        public int getLogSource() {
            return logSource;
        }

        public void setLogSource(int logSource) {
            this.logSource = logSource;
        }

        public String getLastLogTime() {
            return lastLogTime;
        }

        public void setLastLogTime(String lastLogTime) {
            this.lastLogTime = lastLogTime;
        }

        public int getRegSource() {
            return regSource;
        }

        public void setRegSource(int regSource) {
            this.regSource = regSource;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
