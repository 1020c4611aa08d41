/*
 * Holds a page of member/getAllMember results. DataBean carries the members list and a page count.
 * Each MembersBean gives one member's nickname, phone, picture link, type code and an estimated
 * amount, all kept exactly as the answer sent them.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of member/getAllMember.
 */
public class GetAllMemberBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Returned by reference from the getter; null rather than empty when the key is absent.
         */
        private List<MembersBean> members;
        private int pages;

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

        /**
         * Field names match the answer's keys one to one; renaming one leaves it unfilled.
         */
        public static class MembersBean {

            private double estimateAmount;
            private String nickName;
            /**
             * A String, so leading zeros and any symbols survive as sent; do not convert it to a
             * number.
             */
            private String phone;
            private String picUrl;
            /**
             * A raw int code with no mapping here. It is 0 when absent, which callers cannot tell
             * apart from a 0 that was actually sent.
             */
            private int type;

            public double getEstimateAmount() {
                return estimateAmount;
            }

            public void setEstimateAmount(double estimateAmount) {
                this.estimateAmount = estimateAmount;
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
}
