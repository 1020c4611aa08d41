package com.garverex.hxsh.bean.other;

/**
 * Event: a category tab was picked on the home screen (id = category id).
 */
public class FenLeiBean {
    private int id;

    public FenLeiBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
