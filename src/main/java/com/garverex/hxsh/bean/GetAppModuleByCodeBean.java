/*
 * Reads the appModule/getAppModuleByCode shape whose data holds a banners list. Each BannersBean
 * gives a link, link type, name and picture link.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of appModule/getAppModuleByCode.
 */
public class GetAppModuleByCodeBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The same list the getter returns; null rather than empty when the answer has no banners
         * key.
         */
        private List<BannersBean> banners;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        /**
         * Has the same fields as GetBannerByCidBean.DataBean but is a separate type, so code that
         * handles both must map one to the other field by field.
         */
        public static class BannersBean {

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
}
