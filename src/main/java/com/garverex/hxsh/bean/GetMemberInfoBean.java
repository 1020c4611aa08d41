/*
 * Holds one member's profile: the outer object carries a single DataBean in data, and DataBean
 * carries the member's codes, name, phone, picture and the numeric id and type. Every accessor
 * only reads or writes its field with no checks, so a field that was never set stays null for
 * strings and objects and 0 for ints.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of member/getMemberInfo.
 */
public class GetMemberInfoBean extends Base {

    /**
     * Null until setData is called, so callers reading the member must check it before calling any
     * DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String chiefInviteCode;
        private int id;
        private String inviteCode;
        private String nickName;
        private String phone;
        private String picUrl;
        /**
         * Stored as a raw int; this class defines no meaning for its values.
         */
        private int type;

        public String getChiefInviteCode() {
            return chiefInviteCode;
        }

        public void setChiefInviteCode(String chiefInviteCode) {
            this.chiefInviteCode = chiefInviteCode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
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
    }
}
