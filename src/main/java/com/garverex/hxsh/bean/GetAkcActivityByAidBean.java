/*
 * Maps one activity record. data carries the activity's link, brand texts, start and end dates,
 * minDiscount and minPrice, an int subsidyRate and the products list. Each product has its price,
 * discount, commission, picture and link. Nothing is computed here, since getters return what was
 * parsed, and GetAllAppModuleBean.DataBean can hold a whole answer of this type.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of akcActivity/getAkcActivityByAid.
 */
public class GetAkcActivityByAidBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String activityUrl;
        private String brand;
        private String brandLogoUrl;
        /**
         * startDate and endDate stay strings; no date is parsed or compared here.
         */
        private String endDate;
        /**
         * Doubles, so discounts and prices keep any fraction the answer sends, and a missing key
         * reads as 0.0.
         */
        private double minDiscount;
        private double minPrice;
        /**
         * Null when the key is absent; an empty JSON array gives an empty list.
         */
        private List<ProductsBean> products;
        private String startDate;
        /**
         * An int, unlike the double subsidyRate of the goods beans, so the JSON value must be a
         * whole number for parsing to succeed.
         */
        private int subsidyRate;

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBrandLogoUrl() {
            return brandLogoUrl;
        }

        public void setBrandLogoUrl(String brandLogoUrl) {
            this.brandLogoUrl = brandLogoUrl;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public double getMinDiscount() {
            return minDiscount;
        }

        public void setMinDiscount(double minDiscount) {
            this.minDiscount = minDiscount;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public int getSubsidyRate() {
            return subsidyRate;
        }

        public void setSubsidyRate(int subsidyRate) {
            this.subsidyRate = subsidyRate;
        }

        /**
         * One product of the activity; its number fields default to 0.0 when their keys are
         * absent.
         */
        public static class ProductsBean {

            private double commissionMoney;
            private double discount;
            private String picture;
            private double price;
            private String productUrl;

            public double getCommissionMoney() {
                return commissionMoney;
            }

            public void setCommissionMoney(double commissionMoney) {
                this.commissionMoney = commissionMoney;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getProductUrl() {
                return productUrl;
            }

            public void setProductUrl(String productUrl) {
                this.productUrl = productUrl;
            }
        }
    }
}
