/*
 * Holds one micro shop's details: data wraps a single DataBean with a description, an id, a
 * picture URL, a title and a list of poster strings. The accessors only get and set fields, with
 * no checks and no copies.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of microShop/getMicroShop.
 */
public class GetMicroShopByMidBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String description;
        private int id;
        private String picUrl;
        /**
         * getPosters returns this same list object, so changes made through it show up in the
         * bean; it is null until set.
         */
        private List<String> posters;
        private String title;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public List<String> getPosters() {
            return posters;
        }

        public void setPosters(List<String> posters) {
            this.posters = posters;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
