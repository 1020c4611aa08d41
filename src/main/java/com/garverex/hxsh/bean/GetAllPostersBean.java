/*
 * Carries the posters/getAllPosters answer: a DataBean holding a list of poster strings and a
 * single share link string.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of posters/getAllPosters.
 */
public class GetAllPostersBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Plain strings, one per poster. The getter returns this same list, which is null when the
         * answer leaves it out.
         */
        private List<String> posters;
        private String shareUrl;

        public List<String> getPosters() {
            return posters;
        }

        public void setPosters(List<String> posters) {
            this.posters = posters;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
