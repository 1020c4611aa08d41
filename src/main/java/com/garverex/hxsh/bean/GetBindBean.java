/*
 * Holds the member/getBind answer: data carries one DataBean with an authorize URL string and two
 * int binding flags, filled from the answer's JSON and read back through plain getters.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of member/getBind.
 */
public class GetBindBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the answer leaves this value out, so callers check it before opening it.
         */
        private String authorizeUrl;
        private int isBindTb;
        private int isBindWx;

        public String getAuthorizeUrl() {
            return authorizeUrl;
        }

        public void setAuthorizeUrl(String authorizeUrl) {
            this.authorizeUrl = authorizeUrl;
        }

        public int getIsBindTb() {
            return isBindTb;
        }

        public void setIsBindTb(int isBindTb) {
            this.isBindTb = isBindTb;
        }

        public int getIsBindWx() {
            return isBindWx;
        }

        public void setIsBindWx(int isBindWx) {
            this.isBindWx = isBindWx;
        }
    }
}
