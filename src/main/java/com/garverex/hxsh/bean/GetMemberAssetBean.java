/*
 * Holds a member's asset summary from memberAsset/getMemberAsset: data wraps a DataBean with bank
 * card, bank name and bank phone as Strings and three double amounts. The wrapper and DataBean
 * both implement Serializable.
 */
package com.garverex.hxsh.bean;

import java.io.Serializable;

/**
 * Answer of memberAsset/getMemberAsset.
 */
public class GetMemberAssetBean extends Base implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * bankCard and bankPhone are Strings, so leading zeros survive.
         */
        private String bankCard;
        private String bankName;
        private String bankPhone;
        /**
         * cash, estimateAmount and estimateAmountDay are doubles read as given; none is derived
         * from another here, and shown values should be rounded, since a double such as 0.1 is not
         * exact.
         */
        private double cash;
        private double estimateAmount;
        private double estimateAmountDay;

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankPhone() {
            return bankPhone;
        }

        public void setBankPhone(String bankPhone) {
            this.bankPhone = bankPhone;
        }

        public double getCash() {
            return cash;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public double getEstimateAmount() {
            return estimateAmount;
        }

        public void setEstimateAmount(double estimateAmount) {
            this.estimateAmount = estimateAmount;
        }

        public double getEstimateAmountDay() {
            return estimateAmountDay;
        }

        public void setEstimateAmountDay(double estimateAmountDay) {
            this.estimateAmountDay = estimateAmountDay;
        }
    }
}
