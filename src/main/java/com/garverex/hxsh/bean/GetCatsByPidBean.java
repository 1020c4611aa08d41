/*
 * Holds the category list from cats/getCatsByPid: data wraps a DataBean whose cats list holds one
 * CatsBean per category, each with an int id, a name and a picture URL.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of cats/getCatsByPid.
 */
public class GetCatsByPidBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null rather than empty when the answer omits cats, so callers that loop over it must
         * check first.
         */
        private List<CatsBean> cats;

        public List<CatsBean> getCats() {
            return cats;
        }

        public void setCats(List<CatsBean> cats) {
            this.cats = cats;
        }

        public static class CatsBean {

            /**
             * An absent id reads as 0.
             */
            private int id;
            private String name;
            private String picUrl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }
    }
}
