package com.garverex.hxsh.bean.other;

/**
 * Event: a sub-category tab was picked (id = category id, 0 = all).
 */
public class TypeFenBean {
    private int id;

    public TypeFenBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
