/*
 * Maps the answer for one product. data holds three prices as doubles, a title, a picture URL, a
 * share URL and smallImages, each read as sent with no checks.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of akcProduct/getAkcProductByPid.
 */
public class GetAkcProductByPidBean extends Base {

    /**
     * Null when the answer carries no data object, so check it before reading its fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Missing price keys leave these doubles at 0.0, which reads the same as a real zero.
         */
        private double commissionMoney;
        private double couponFinalPrice;
        private String pictUrl;
        private double reservePrice;
        private String shareUrl;
        /**
         * A single String, not a list, so the JSON value must be a string for parsing to succeed.
         */
        private String smallImages;
        private String title;

        public double getCommissionMoney() {
            return commissionMoney;
        }

        public void setCommissionMoney(double commissionMoney) {
            this.commissionMoney = commissionMoney;
        }

        public double getCouponFinalPrice() {
            return couponFinalPrice;
        }

        public void setCouponFinalPrice(double couponFinalPrice) {
            this.couponFinalPrice = couponFinalPrice;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public void setPictUrl(String pictUrl) {
            this.pictUrl = pictUrl;
        }

        public double getReservePrice() {
            return reservePrice;
        }

        public void setReservePrice(double reservePrice) {
            this.reservePrice = reservePrice;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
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
