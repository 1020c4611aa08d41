/*
 * Maps a paged list of collected items. data holds the collects list and pages, and each item has
 * a long id, an int type, a title, a picture URL and three money values as doubles. Fields match
 * the JSON keys by name, so renaming one quietly leaves that value at its default.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of collect/getAllCollect.
 */
public class GetAllCollectBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null, not empty, when the answer has no collects key.
         */
        private List<CollectsBean> collects;
        private int pages;

        public List<CollectsBean> getCollects() {
            return collects;
        }

        public void setCollects(List<CollectsBean> collects) {
            this.collects = collects;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class CollectsBean {

            private double commissionMoney;
            /**
             * couponAmount and couponFinalPrice are both read as sent; couponFinalPrice is not
             * derived from couponAmount here.
             */
            private double couponAmount;
            private double couponFinalPrice;
            /**
             * A long, so ids above the int range parse without overflow.
             */
            private long id;
            private String pictUrl;
            private String title;
            /**
             * An int read as sent; 0 when absent.
             */
            private int type;

            public double getCommissionMoney() {
                return commissionMoney;
            }

            public void setCommissionMoney(double commissionMoney) {
                this.commissionMoney = commissionMoney;
            }

            public double getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(double couponAmount) {
                this.couponAmount = couponAmount;
            }

            public double getCouponFinalPrice() {
                return couponFinalPrice;
            }

            public void setCouponFinalPrice(double couponFinalPrice) {
                this.couponFinalPrice = couponFinalPrice;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getPictUrl() {
                return pictUrl;
            }

            public void setPictUrl(String pictUrl) {
                this.pictUrl = pictUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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
