/*
 * Pairs a category id with an all flag in one object extending Base. Both are set at construction
 * and can be changed later through setters, with no checks.
 */
package com.garverex.hxsh.bean.other;

import com.garverex.hxsh.bean.Base;

public class QuanXuanBean extends Base {
    private int catId;
    private boolean all;

    public QuanXuanBean(int catId, boolean all) {
        this.catId = catId;
        this.all = all;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }
}
