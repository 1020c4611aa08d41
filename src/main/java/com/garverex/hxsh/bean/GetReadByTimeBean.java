/*
 * Holds a list of read records: data is a List of DataBean, each with a creation date string, a
 * picture string, a readSecond int and a type int. The accessors only read or write fields.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of microShopRead/getReadByTime.
 */
public class GetReadByTimeBean extends Base {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String createDate;
        private String pic;
        /**
         * A plain int count that reads 0 when unset; no unit conversion happens here.
         */
        private int readSecond;
        private int type;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getReadSecond() {
            return readSecond;
        }

        public void setReadSecond(int readSecond) {
            this.readSecond = readSecond;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
