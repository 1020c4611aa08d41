/*
 * Holds a time-grouped asset log from memberAssetLog/getMemberAssetLogByTime in three levels: data
 * is a DataBeanX with a page count and a logs list, each LogsBean is one time bucket with its
 * label and a list of DataBean rows, and each row carries commission, subsidy, a count and a type.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of memberAssetLog/getMemberAssetLogByTime.
 */
public class GetMemberAssetLogByTimeBean extends Base {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * The innermost class is called DataBean, and Java forbids a nested class sharing the simple
     * name of an enclosing class, so this level cannot also be DataBean.
     */
    public static class DataBeanX {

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

            private List<DataBean> data;
            /**
             * time is the bucket label as sent; no date parsing happens here.
             */
            private String time;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public static class DataBean {

                /**
                 * commission and subsidy are doubles per row; no totals are kept at any level, so
                 * any sum over a bucket's rows, such as 1.5 + 2.25 = 3.75, is done by the caller.
                 */
                private double commission;
                private int count;
                private double subsidy;
                private int type;

                public double getCommission() {
                    return commission;
                }

                public void setCommission(double commission) {
                    this.commission = commission;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public double getSubsidy() {
                    return subsidy;
                }

                public void setSubsidy(double subsidy) {
                    this.subsidy = subsidy;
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
}
