/*
 * Holds the shop details from goodsInfo/getGoodsInfoShop: data wraps a DataBean of four Strings, a
 * description, express service and seller service values and a merchant URL, each with a plain
 * getter and setter.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of goodsInfo/getGoodsInfoShop.
 */
public class GetGoodsInfoShopBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All four are kept as raw Strings; any numeric use needs a parse first, and a missing key
         * leaves null.
         */
        private String babyDesc;
        private String expressService;
        private String merchantUrl;
        private String sellerService;

        public String getBabyDesc() {
            return babyDesc;
        }

        public void setBabyDesc(String babyDesc) {
            this.babyDesc = babyDesc;
        }

        public String getExpressService() {
            return expressService;
        }

        public void setExpressService(String expressService) {
            this.expressService = expressService;
        }

        public String getMerchantUrl() {
            return merchantUrl;
        }

        public void setMerchantUrl(String merchantUrl) {
            this.merchantUrl = merchantUrl;
        }

        public String getSellerService() {
            return sellerService;
        }

        public void setSellerService(String sellerService) {
            this.sellerService = sellerService;
        }
    }
}
