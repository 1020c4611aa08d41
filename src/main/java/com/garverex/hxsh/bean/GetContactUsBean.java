/*
 * Holds the settings and texts from profile/getContactUs: data wraps one DataBean of mostly String
 * values, from payment switches and withdrawal values to agreement texts and descriptions, each
 * exposed through a plain getter and setter.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of profile/getContactUs.
 */
public class GetContactUsBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * alipayOpen and wxpayOpen are Strings, not booleans, so callers compare the text itself;
         * a missing key leaves null, which equals no value.
         */
        private String alipayOpen;
        /**
         * minAccount, withdrawRate, testPrice and testCostPrice stay Strings; any arithmetic needs
         * a parse such as Double.parseDouble, which throws NumberFormatException on non-numeric
         * text and NullPointerException on null.
         */
        private String minAccount;
        private String publicNumber;
        private String testCostPrice;
        /**
         * testDays is the only int in this record; it reads 0 when absent, so zero days and a
         * missing value look alike.
         */
        private int testDays;
        private String testPrice;
        private String testPrivilege;
        /**
         * webSite is copied as sent; no URL checks happen here.
         */
        private String webSite;
        private String withdrawRate;
        private String wxpayOpen;
        /**
         * userAgreement, privacyPolicy, incomeDesc, assetLogDesc and orderDesc are held as the
         * server sent them; nothing here decides whether they are text or a link.
         */
        private String userAgreement;
        private String privacyPolicy;
        private String incomeDesc;
        private String assetLogDesc;
        private String orderDesc;

        public String getAlipayOpen() {
            return alipayOpen;
        }

        public void setAlipayOpen(String alipayOpen) {
            this.alipayOpen = alipayOpen;
        }

        public String getMinAccount() {
            return minAccount;
        }

        public void setMinAccount(String minAccount) {
            this.minAccount = minAccount;
        }

        public String getPublicNumber() {
            return publicNumber;
        }

        public void setPublicNumber(String publicNumber) {
            this.publicNumber = publicNumber;
        }

        public String getTestCostPrice() {
            return testCostPrice;
        }

        public void setTestCostPrice(String testCostPrice) {
            this.testCostPrice = testCostPrice;
        }

        public int getTestDays() {
            return testDays;
        }

        public void setTestDays(int testDays) {
            this.testDays = testDays;
        }

        public String getTestPrice() {
            return testPrice;
        }

        public void setTestPrice(String testPrice) {
            this.testPrice = testPrice;
        }

        public String getTestPrivilege() {
            return testPrivilege;
        }

        public void setTestPrivilege(String testPrivilege) {
            this.testPrivilege = testPrivilege;
        }

        public String getWebSite() {
            return webSite;
        }

        public void setWebSite(String webSite) {
            this.webSite = webSite;
        }

        public String getWithdrawRate() {
            return withdrawRate;
        }

        public void setWithdrawRate(String withdrawRate) {
            this.withdrawRate = withdrawRate;
        }

        public String getWxpayOpen() {
            return wxpayOpen;
        }

        public void setWxpayOpen(String wxpayOpen) {
            this.wxpayOpen = wxpayOpen;
        }

        public String getUserAgreement() {
            return userAgreement;
        }

        public void setUserAgreement(String userAgreement) {
            this.userAgreement = userAgreement;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        public String getIncomeDesc() {
            return incomeDesc;
        }

        public void setIncomeDesc(String incomeDesc) {
            this.incomeDesc = incomeDesc;
        }

        public String getAssetLogDesc() {
            return assetLogDesc;
        }

        public void setAssetLogDesc(String assetLogDesc) {
            this.assetLogDesc = assetLogDesc;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }
    }
}
