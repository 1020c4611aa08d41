/*
 * Holds one page of members from member/getMemberBychief: data wraps a DataBean with a chiefNick
 * string, the members list, and pages and total counts. Each MembersBean is one row with nickname,
 * phone, picture URL, an estimated amount, two int counts and a type, plus a showRen flag set by
 * the screen.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of member/getMemberBychief.
 */
public class GetMemberBychiefBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String chiefNick;
        /**
         * members is null rather than empty when the key is missing.
         */
        private List<MembersBean> members;
        /**
         * pages and total are separate ints taken as sent; neither is derived from members.size().
         */
        private int pages;
        private int total;

        public String getChiefNick() {
            return chiefNick;
        }

        public void setChiefNick(String chiefNick) {
            this.chiefNick = chiefNick;
        }

        public List<MembersBean> getMembers() {
            return members;
        }

        public void setMembers(List<MembersBean> members) {
            this.members = members;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class MembersBean {

            /**
             * estimateAmount is a double, so shown values should be rounded, since a double such
             * as 0.1 is not exact.
             */
            private double estimateAmount;
            /**
             * nextNumber and orderNumber are raw int counts that read 0 when absent, so a missing
             * count shows as zero.
             */
            private int nextNumber;
            private String nickName;
            private int orderNumber;
            private String phone;
            private String picUrl;
            /**
             * type is a raw int with no mapping here.
             */
            private int type;
            // UI state, not part of the JSON
            private boolean showRen;

            public double getEstimateAmount() {
                return estimateAmount;
            }

            public void setEstimateAmount(double estimateAmount) {
                this.estimateAmount = estimateAmount;
            }

            public int getNextNumber() {
                return nextNumber;
            }

            public void setNextNumber(int nextNumber) {
                this.nextNumber = nextNumber;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(int orderNumber) {
                this.orderNumber = orderNumber;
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

            public boolean isShowRen() {
                return showRen;
            }

            /**
             * showRen starts false on each row read from the answer, so any row meant to show it
             * needs this setter called after reading.
             */
            public void setShowRen(boolean showRen) {
                this.showRen = showRen;
            }
        }
    }
}
