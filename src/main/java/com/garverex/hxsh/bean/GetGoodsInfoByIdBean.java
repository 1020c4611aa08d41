/*
 * Holds one goods record, shared by three endpoints that look an item up by id, by item URL or by
 * item id. data wraps a DataBean with prices, a coupon window, images, merchant details and flags.
 * Only DataBean is Serializable, so the record can be serialized apart from its wrapper; every
 * field is a primitive or a String, which default Java serialization handles without extra code.
 */
package com.garverex.hxsh.bean;

import java.io.Serializable;

/**
 * Answer of goodsInfo/getGoodsInfoById, goodsInfo/getGoodsInfoByItemUrl, goodsInfo/getGoodsInfoByItemId.
 */
public class GetGoodsInfoByIdBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or
     * removing a field changes it, and a stream written before such a change then fails to read
     * with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * commissionMoney, couponAmount, couponFinalPrice, reservePrice and subsidyRate are
         * doubles read as given; no price is derived here, so couponFinalPrice is not checked
         * against reservePrice minus couponAmount.
         */
        private double commissionMoney;
        private double couponAmount;
        /**
         * couponStartTime and couponEndTime stay raw Strings; comparing them with the current time
         * needs parsing first.
         */
        private String couponEndTime;
        private double couponFinalPrice;
        private String couponStartTime;
        /**
         * id and itemId are longs, unlike the int ids of other beans here, so values above
         * 2147483647 fit.
         */
        private long id;
        private String imgUrl;
        /**
         * isCollect and isExist are int flags that read 0 when absent.
         */
        private int isCollect;
        private int isExist;
        private long itemId;
        private String merchantTitle;
        /**
         * merchantType and type are raw ints with no mapping here.
         */
        private int merchantType;
        private String pictUrl;
        private double reservePrice;
        private String shopUrl;
        /**
         * smallImages is a single String, not a list; any splitting into separate images is up to
         * the reader.
         */
        private String smallImages;
        private double subsidyRate;
        private String title;
        private int type;
        private int volume;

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

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public double getCouponFinalPrice() {
            return couponFinalPrice;
        }

        public void setCouponFinalPrice(double couponFinalPrice) {
            this.couponFinalPrice = couponFinalPrice;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getIsExist() {
            return isExist;
        }

        public void setIsExist(int isExist) {
            this.isExist = isExist;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public String getMerchantTitle() {
            return merchantTitle;
        }

        public void setMerchantTitle(String merchantTitle) {
            this.merchantTitle = merchantTitle;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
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

        public String getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        public String getSmallImages() {
            return smallImages;
        }

        public void setSmallImages(String smallImages) {
            this.smallImages = smallImages;
        }

        public double getSubsidyRate() {
            return subsidyRate;
        }

        public void setSubsidyRate(double subsidyRate) {
            this.subsidyRate = subsidyRate;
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

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }
    }
}
