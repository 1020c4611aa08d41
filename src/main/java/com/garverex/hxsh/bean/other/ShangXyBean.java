/*
 * Holds one chip's int type, name and selected flag, all given to the constructor and changeable
 * through setters.
 */
package com.garverex.hxsh.bean.other;

/**
 * One type chip of the business school list.
 */
public class ShangXyBean {
    private int type;
    private String name;
    /**
     * The constructor sets select directly, so a chip can start selected, for example new
     * ShangXyBean(1, name, true).
     */
    private boolean select;

    public ShangXyBean(int type, String name, boolean select) {
        this.type = type;
        this.name = name;
        this.select = select;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
