/*
 * Pairs a name string with an int icon; both are set in the constructor and can be changed through
 * setters.
 */
package com.garverex.hxsh.bean.other;

/**
 * One share target: its label and icon.
 */
public class ShareIconBean {
    private String name;
    /**
     * Returned by getIcon exactly as passed in.
     */
    private int icon;

    public ShareIconBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
