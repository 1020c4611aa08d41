/*
 * Describes one named entry with three integer ids and a list of GoodsBean products. Each product
 * holds prices, coupon and rebate figures, plus a check flag recording whether it is selected.
 * Both classes are Serializable, so a whole entry can be written with Java serialization, provided
 * the list implementation is serializable. Fields are reached only through getters and setters,
 * and no values are derived.
 */
package com.garverex.hxsh.bean.other;

import java.io.Serializable;
import java.util.List;

public class WdKaiTongBean implements Serializable {

    private int id;
    private int mid;
    private int msid;
    private String name;

    /**
     * The list is stored and returned by reference without copying, so the caller's later edits
     * show through getGoodsBeans. It is null until setGoodsBeans is called.
     */
    private List<GoodsBean> GoodsBeans;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public int getMsid() {
        return msid;
    }

    public void setMsid(int msid) {
        this.msid = msid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsBean> getGoodsBeans() {
        return GoodsBeans;
    }

    /**
     * No this. is needed because the parameter name differs in case from the field. Renaming the
     * parameter to match the field would make this line assign the parameter to itself.
     */
    public void setGoodsBeans(List<GoodsBean> goodsBeans) {
        GoodsBeans = goodsBeans;
    }

    public static class GoodsBean implements Serializable {
        /**
         * The product id is a long, unlike the int ids of the outer class. Assigning it to one of
         * them needs an explicit cast, which can drop high bits.
         */
        private long id;
        private int type;
        private String title;
        private int merchantType;
        /**
         * Prices and amounts are double, so values like 0.1 are stored inexactly and sums can show
         * rounding error. Round them before display or equality checks.
         */
        private double zkFinalPrice;
        private double couponAmount;//优惠券面额

        private int volume;//销售量

        private double reservePrice;//商品原价
        private String pictUrl;
        private double couponFinalPrice;
        private double commissionMoney;//返利金额
        private double subsidyRate;//返利比例

        /**
         * Defaults to false, so a new product starts unselected until setCheck(true) is called.
         */
        private boolean check;//是否选中

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public double getReservePrice() {
            return reservePrice;
        }

        public void setReservePrice(double reservePrice) {
            this.reservePrice = reservePrice;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public double getSubsidyRate() {
            return subsidyRate;
        }

        public void setSubsidyRate(double subsidyRate) {
            this.subsidyRate = subsidyRate;
        }

        public double getCommissionMoney() {
            return commissionMoney;
        }

        public void setCommissionMoney(double commissionMoney) {
            this.commissionMoney = commissionMoney;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public void setPictUrl(String pictUrl) {
            this.pictUrl = pictUrl;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }

        public double getZkFinalPrice() {
            return zkFinalPrice;
        }

        public void setZkFinalPrice(double zkFinalPrice) {
            this.zkFinalPrice = zkFinalPrice;
        }
    }
}
