/*
 * Holds a page of memberAssetLog/getAllMemberAssetLog entries. DataBean pairs the logs list with a
 * page count, and each LogsBean gives a time string, an amount and a type code, all stored exactly
 * as received.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of memberAssetLog/getAllMemberAssetLog.
 */
public class GetAllMemberAssetLogBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The same list the getter returns; null when the answer omits it.
         */
        private List<LogsBean> logs;
        private int pages;

        public List<LogsBean> getLogs() {
            return logs;
        }

        public void setLogs(List<LogsBean> logs) {
            this.logs = logs;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class LogsBean {

            private String addTime;
            /**
             * Stored exactly as received; this class does no rounding and no sign handling.
             */
            private double changeAmount;
            /**
             * A raw int code with no meaning defined in this class, so any mapping to labels
             * belongs to the caller.
             */
            private int type;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public double getChangeAmount() {
                return changeAmount;
            }

            public void setChangeAmount(double changeAmount) {
                this.changeAmount = changeAmount;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
