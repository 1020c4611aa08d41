/*
 * Models one shape of the appModule/getAppModuleByCode answer, in which data holds a navbars list.
 * Each NavbarsBean gives an icon link, a name, a link and a link type. Several classes in this
 * package read the same endpoint with different data shapes, and which one is used is decided
 * outside them.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of appModule/getAppModuleByCode.
 */
public class GetAppModuleByCode2Bean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Returned by reference; null when the answer carries no navbars key.
         */
        private List<NavbarsBean> navbars;

        public List<NavbarsBean> getNavbars() {
            return navbars;
        }

        public void setNavbars(List<NavbarsBean> navbars) {
            this.navbars = navbars;
        }

        public static class NavbarsBean {

            private String iconUrl;
            /**
             * A String here, not an int like the type codes elsewhere in this package, so compare
             * it with equals.
             */
            private String linkType;
            private String linkUrl;
            private String name;

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getLinkType() {
                return linkType;
            }

            public void setLinkType(String linkType) {
                this.linkType = linkType;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
