package com.garverex.hxsh.bean.other;

/**
 * Event: a category tab was picked on the goods picker (id = category id).
 */
public class FenLei2Bean {
    private int id;

    public FenLei2Bean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
