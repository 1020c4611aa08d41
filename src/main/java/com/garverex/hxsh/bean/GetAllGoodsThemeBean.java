/*
 * Models the goodsTheme/getAllGoodsTheme answer. DataBean holds the goodsThemes list and a page
 * count, and each GoodsThemesBean is one item. The item type has the same members as
 * GetAllGoodsPhBean.GoodsPhsBean except zkFinalPrice. Because it is a separate class, values
 * cannot pass between the two without copying field by field. Items are reached through
 * getData().getGoodsThemes().
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of goodsTheme/getAllGoodsTheme.
 */
public class GetAllGoodsThemeBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The same list object the getter returns; it is null, not empty, when the key is missing.
         */
        private List<GoodsThemesBean> goodsThemes;
        /**
         * Taken from the answer as is, with nothing computed here; it is 0 when absent.
         */
        private int pages;

        public List<GoodsThemesBean> getGoodsThemes() {
            return goodsThemes;
        }

        public void setGoodsThemes(List<GoodsThemesBean> goodsThemes) {
            this.goodsThemes = goodsThemes;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Each field is bound to a JSON key of the same name, so a renamed field silently stays at
         * its default (0 or null).
         */
        public static class GoodsThemesBean {

            private double commissionMoney;
            private double couponAmount;
            private double couponFinalPrice;
            private long id;
            private String pictUrl;
            /**
             * Stored next to couponFinalPrice with no relation between them enforced here; each
             * holds whatever the answer sent.
             */
            private double reservePrice;
            private double subsidyRate;
            private String title;
            /**
             * An int count that defaults to 0 when the answer omits it.
             */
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
        }
    }
}
