/*
 * Holds share details: data wraps a DataBean with four strings for the description, logo, title
 * and URL, each read and written by plain accessors.
 */
package com.garverex.hxsh.bean;

import java.io.Serializable;

/**
 * Answer of businessSchoolArticle/share, microShop/share.
 */
public class ShareArticleBean extends Base implements Serializable {

    /**
     * Java serialization writes this nested object along with the outer one, which works because
     * DataBean also implements Serializable; a field of a non-serializable type here would make
     * writing fail with NotSerializableException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String shareDesc;
        private String shareLogo;
        private String shareTitle;
        private String shareUrl;

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public String getShareLogo() {
            return shareLogo;
        }

        public void setShareLogo(String shareLogo) {
            this.shareLogo = shareLogo;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
