/*
 * Maps a goods list with no paging. data holds only the goods list, with no pages field. Each item
 * has the same twelve JSON fields as GetAllGoodsBean's items but no check flag. Values are stored
 * as parsed; nothing is computed.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of goodsInfoMicroShop/getAllGoodsInfoMicroShop.
 */
public class GetAllGoodsInfoMicroShopBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the key is absent; a pages value in the answer is ignored, since no field
         * takes it.
         */
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * A separate class from GetAllGoodsBean.DataBean.GoodsBean despite the same JSON fields,
         * so a list of one cannot be passed where the other is expected.
         */
        public static class GoodsBean {

            private double commissionMoney;
            private double couponAmount;
            private double couponFinalPrice;
            /**
             * A long, so ids beyond the int range parse without overflow.
             */
            private long id;
            private int merchantType;
            private String pictUrl;
            /**
             * reservePrice, couponFinalPrice and zkFinalPrice are three separate doubles read as
             * sent; none is derived here.
             */
            private double reservePrice;
            private double subsidyRate;
            private String title;
            private int type;
            /**
             * An int read as sent; 0 when the key is absent.
             */
            private int volume;
            private double zkFinalPrice;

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

            public double getZkFinalPrice() {
                return zkFinalPrice;
            }

            public void setZkFinalPrice(double zkFinalPrice) {
                this.zkFinalPrice = zkFinalPrice;
            }
        }
    }
}
