/*
 * Holds a list of shopkeeper goods entries: data is a List of DataBean, each with an int
 * equityDays, a long gid and a picture URL, all exposed through plain getters and setters.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of shopkeeperGoodsInfo/getShopkeeperGoodsInfo.
 */
public class GetShopkeeperGoodsInfoBean extends Base {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int equityDays;
        /**
         * gid is a long, so ids above Integer.MAX_VALUE (2147483647) still fit.
         */
        private long gid;
        private String picUrl;

        public int getEquityDays() {
            return equityDays;
        }

        public void setEquityDays(int equityDays) {
            this.equityDays = equityDays;
        }

        public long getGid() {
            return gid;
        }

        public void setGid(long gid) {
            this.gid = gid;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
