/*
 * Reads the appModule/getAppModuleByCode shape whose data holds a goodsGroups list and a groupType
 * code. Each GoodsGroupsBean has a picture link, title, link and link type. These fields match
 * GetAppModuleByCodeBean.BannersBean except that title takes the place of name. The types are
 * still separate, so values must be copied across by hand.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of appModule/getAppModuleByCode.
 */
public class GetAppModuleByCode4Bean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The same list the getter returns; null when absent.
         */
        private List<GoodsGroupsBean> goodsGroups;
        /**
         * One int code for the whole list rather than for each group; 0 when the answer omits it.
         */
        private int groupType;

        public List<GoodsGroupsBean> getGoodsGroups() {
            return goodsGroups;
        }

        public void setGoodsGroups(List<GoodsGroupsBean> goodsGroups) {
            this.goodsGroups = goodsGroups;
        }

        public int getGroupType() {
            return groupType;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public static class GoodsGroupsBean {

            private String link;
            private String linkType;
            private String picUrl;
            private String title;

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

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
