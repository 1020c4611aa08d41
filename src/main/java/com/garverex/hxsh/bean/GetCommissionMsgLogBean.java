/*
 * Holds one page of commission messages from msgLog/getCommissionMsgLog: data wraps a DataBean
 * with the msgs list for that page and a pages count, and each MsgsBean is one message row with
 * money amounts, order identifiers and texts.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of msgLog/getCommissionMsgLog.
 */
public class GetCommissionMsgLogBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<MsgsBean> msgs;
        /**
         * Number of pages as an int; it reads 0 when the answer leaves it out.
         */
        private int pages;

        public List<MsgsBean> getMsgs() {
            return msgs;
        }

        public void setMsgs(List<MsgsBean> msgs) {
            this.msgs = msgs;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class MsgsBean {

            private String addTime;
            /**
             * commissionMoney and payPrice are doubles, so amounts such as 0.1 are not held
             * exactly; 0.1 + 0.2 gives 0.30000000000000004, so shown values should be rounded, for
             * instance to two decimals.
             */
            private double commissionMoney;
            /**
             * orderId is a String rather than a number, so identifiers with leading zeros or
             * beyond long range pass through unchanged.
             */
            private String orderId;
            /**
             * orderType is kept as a raw int; nothing here maps it to a label.
             */
            private int orderType;
            private double payPrice;
            private String subtitle;
            private String title;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public double getCommissionMoney() {
                return commissionMoney;
            }

            public void setCommissionMoney(double commissionMoney) {
                this.commissionMoney = commissionMoney;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public double getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(double payPrice) {
                this.payPrice = payPrice;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
