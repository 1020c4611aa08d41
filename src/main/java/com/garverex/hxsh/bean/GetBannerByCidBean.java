/*
 * Maps banner/getBannerByCid to a bare list of banner entries, each with a link, link type, name
 * and picture link.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of banner/getBannerByCid.
 */
public class GetBannerByCidBean extends Base {

    /**
     * The data key holds the list itself with no wrapper object, so getData() yields the entries
     * directly; it is null when the answer has none.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Field names are the JSON keys, so renaming one leaves that value unfilled.
     */
    public static class DataBean {

        private String link;
        private String linkType;
        private String name;
        private String picUrl;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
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
