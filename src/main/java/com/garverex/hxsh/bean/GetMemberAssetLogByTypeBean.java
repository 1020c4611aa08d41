/*
 * Holds asset amounts from memberAssetLog/getMemberAssetLogByType: data is a list of DataBean,
 * each with an int type and today, month and total amounts as doubles.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of memberAssetLog/getMemberAssetLogByType.
 */
public class GetMemberAssetLogByTypeBean extends Base {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three amounts are read independently; nothing here checks that today fits within
         * month or month within total.
         */
        private double month;
        private double today;
        private double total;
        /**
         * type is a raw int and reads 0 when absent.
         */
        private int type;

        public double getMonth() {
            return month;
        }

        public void setMonth(double month) {
            this.month = month;
        }

        public double getToday() {
            return today;
        }

        public void setToday(double today) {
            this.today = today;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
