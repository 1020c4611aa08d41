/*
 * Maps the live/getAllLive answer into a DataBean with a lives list and a page count. Each
 * LivesBean is one entry with a title, text content, a time string, two price figures, a
 * commission figure and image data. Nothing is computed: getters return the stored values and
 * setters replace them.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of live/getAllLive.
 */
public class GetAllLiveBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This list is returned by reference and is null when the answer has no lives key.
         */
        private List<LivesBean> lives;
        /**
         * Read straight from the answer; 0 when it is missing.
         */
        private int pages;

        public List<LivesBean> getLives() {
            return lives;
        }

        public void setLives(List<LivesBean> lives) {
            this.lives = lives;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class LivesBean {

            /**
             * Kept as the String sent, with no date parsing here, so a caller that sorts or
             * compares times must parse it first.
             */
            private String addTime;
            private double commissionMoney;
            private String content;
            private double couponFinalPrice;
            private long id;
            private double reservePrice;
            /**
             * A single String, not a list, although other types in this package keep lists of
             * strings; if it holds several images, splitting it is left to the caller.
             */
            private String smallImages;
            private String title;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public double getCommissionMoney() {
                return commissionMoney;
            }

            public void setCommissionMoney(double commissionMoney) {
                this.commissionMoney = commissionMoney;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public double getReservePrice() {
                return reservePrice;
            }

            public void setReservePrice(double reservePrice) {
                this.reservePrice = reservePrice;
            }

            public String getSmallImages() {
                return smallImages;
            }

            public void setSmallImages(String smallImages) {
                this.smallImages = smallImages;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
