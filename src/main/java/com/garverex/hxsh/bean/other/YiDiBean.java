/*
 * Carries a title string and a content string for one event; both are set at construction, can be
 * replaced through setters, and neither is checked for null.
 */
package com.garverex.hxsh.bean.other;

/**
 * Event: a pushed message (logged in on another device).
 */
public class YiDiBean {
    private String title;
    private String content;

    public YiDiBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
