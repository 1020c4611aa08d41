/*
 * Holds an SMS answer whose data wraps a DataBean with one int, re_time, which reads 0 until set.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of sms/sms.
 */
public class SmsBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A plain int; no unit is applied here.
         */
        private int re_time;

        public int getRe_time() {
            return re_time;
        }

        public void setRe_time(int re_time) {
            this.re_time = re_time;
        }
    }
}
