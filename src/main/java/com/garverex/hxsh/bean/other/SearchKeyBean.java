package com.garverex.hxsh.bean.other;

/**
 * Event: a search key to put into the search field.
 */
public class SearchKeyBean {
    private String key;

    public SearchKeyBean(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
