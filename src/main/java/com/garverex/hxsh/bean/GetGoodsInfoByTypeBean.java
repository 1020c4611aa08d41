/*
 * Holds one page of goods from goodsInfo/getGoodsInfoByType: data wraps a DataBean with the goods
 * list and a total count, and each GoodsBean is a list row with prices, coupon amount, item id and
 * URL, picture, title, type and sales volume. The row keeps a subset of the fields in
 * GetGoodsInfoByIdBean.DataBean plus itemUrl, which that record lacks.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of goodsInfo/getGoodsInfoByType.
 */
public class GetGoodsInfoByTypeBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * goods is null rather than empty when the key is missing.
         */
        private List<GoodsBean> goods;
        /**
         * total is read on its own and is not checked against goods.size(); it reads 0 when
         * absent.
         */
        private int total;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * GoodsBean is not Serializable, unlike the detail record, so a row cannot go through Java
         * serialization as it is.
         */
        public static class GoodsBean {

            private double commissionMoney;
            private double couponAmount;
            private double couponFinalPrice;
            /**
             * itemId is a long, matching the detail record, so the two can be compared without
             * narrowing.
             */
            private long itemId;
            private String itemUrl;
            private String pictUrl;
            private double subsidyRate;
            private String title;
            private int type;
            /**
             * volume is an int read as given; no rounding or formatting of large counts happens
             * here.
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

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public String getItemUrl() {
                return itemUrl;
            }

            public void setItemUrl(String itemUrl) {
                this.itemUrl = itemUrl;
            }

            public String getPictUrl() {
                return pictUrl;
            }

            public void setPictUrl(String pictUrl) {
                this.pictUrl = pictUrl;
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
}
