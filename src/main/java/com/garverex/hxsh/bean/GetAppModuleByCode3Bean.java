/*
 * Reads the appModule/getAppModuleByCode answer in the shape whose data carries only a
 * backgroundUrl string, which is null when the answer omits it.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of appModule/getAppModuleByCode.
 */
public class GetAppModuleByCode3Bean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String backgroundUrl;

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public void setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
        }
    }
}
