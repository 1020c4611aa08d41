/*
 * Holds a payment answer whose data wraps a DataBean of seven strings: appId, nonceStr,
 * outTradeNo, partnerid, paySign, prepayid and timeStamp. Each is stored and returned unchanged
 * through its own getter and setter, with no checks.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of pay/pay.
 */
public class PayWeiBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String appId;
        private String nonceStr;
        private String outTradeNo;
        /**
         * partnerid and prepayid are all lower case, unlike appId and nonceStr, and their
         * accessors use the same spelling.
         */
        private String partnerid;
        /**
         * paySign is held as given; nothing here computes it or checks it against the other
         * fields.
         */
        private String paySign;
        private String prepayid;
        /**
         * timeStamp is a String rather than a number, so it is passed along as text exactly as
         * received.
         */
        private String timeStamp;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }
    }
}
