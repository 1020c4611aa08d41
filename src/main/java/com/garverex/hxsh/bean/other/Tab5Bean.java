package com.garverex.hxsh.bean.other;

/**
 * One menu entry of the mine tab: icon and label.
 */
public class Tab5Bean {
    private int icon;
    private String name;

    public Tab5Bean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
