/*
 * Holds a list of shopkeeper privilege entries, each DataBean carrying a name, a content text and
 * a URL as strings. The list and each entry are plain holders with no checks, so any field never
 * set reads null.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of shopkeeperPrivilege/getShopkeeperPrivilege.
 */
public class GetShopkeeperPrivilegeBean extends Base {

    /**
     * Null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;
        private String name;
        private String url;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
