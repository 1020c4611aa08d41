/*
 * Describes one filter option with a category id, an icon int, a name and a selected flag, and
 * implements Serializable so it can be written with Java serialization.
 */
package com.garverex.hxsh.bean.other;

import java.io.Serializable;

/**
 * One filter option of a goods list; posted as the event of the chosen filter.
 */
public class ShaiXuanBean implements Serializable {
    private int catId;
    private int icon;
    private String name;
    /**
     * The constructor does not set this field, so every new option starts unselected (false) until
     * setSelect(true) is called.
     */
    private boolean select;

    public ShaiXuanBean(int catId, int icon, String name) {
        this.catId = catId;
        this.icon = icon;
        this.name = name;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
