/*
 * Carries the goodsPh/getAllGoodsPh answer. The outer object wraps a DataBean whose only member is
 * the goodsPhs list. Each GoodsPhsBean is one item with several price figures, a volume count and
 * a picture link. Unlike the paged list answers in this package, DataBean has no pages field, so
 * this answer gives one list and no page count. Callers read the items through
 * getData().getGoodsPhs().
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of goodsPh/getAllGoodsPh.
 */
public class GetAllGoodsPhBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The getter hands out this same list; it is null rather than empty when the answer lacks
         * the key, so null-check it before iterating.
         */
        private List<GoodsPhsBean> goodsPhs;

        public List<GoodsPhsBean> getGoodsPhs() {
            return goodsPhs;
        }

        public void setGoodsPhs(List<GoodsPhsBean> goodsPhs) {
            this.goodsPhs = goodsPhs;
        }

        /**
         * Has every field of the other goods item types plus reservePrice, volume and
         * zkFinalPrice. Each field name is what ties it to its JSON key, so renaming a field stops
         * it from being filled.
         */
        public static class GoodsPhsBean {

            private double commissionMoney;
            private double couponAmount;
            private double couponFinalPrice;
            private long id;
            private String pictUrl;
            private double reservePrice;
            private double subsidyRate;
            private String title;
            /**
             * An int that reads as 0 when the answer leaves it out, which callers cannot tell
             * apart from a real 0.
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
