/*
 * Holds a payment answer whose data wraps a DataBean with two strings, alipayData and outTradeNo,
 * both null until set.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of pay/pay.
 */
public class PayBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String alipayData;
        /**
         * outTradeNo is kept as text and returned exactly as set, with no parsing.
         */
        private String outTradeNo;

        public String getAlipayData() {
            return alipayData;
        }

        public void setAlipayData(String alipayData) {
            this.alipayData = alipayData;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }
    }
}
