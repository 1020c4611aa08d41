/*
 * Pairs an int total with a chiefNick string, both set at construction and changeable through
 * setters. The name is stored as given, so it may be null.
 */
package com.garverex.hxsh.bean.other;

public class TuanDuiBean {
    private int total;
    private String chiefNick;

    public TuanDuiBean(int total, String chiefNick) {
        this.total = total;
        this.chiefNick = chiefNick;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getChiefNick() {
        return chiefNick;
    }

    public void setChiefNick(String chiefNick) {
        this.chiefNick = chiefNick;
    }
}
