/*
 * Carries a single int position, given at construction and changeable through its setter.
 */
package com.garverex.hxsh.bean.other;

public class XuanPinBean {
    private int positiopn;

    public XuanPinBean(int positiopn) {
        this.positiopn = positiopn;
    }

    public int getPositiopn() {
        return positiopn;
    }

    public void setPositiopn(int positiopn) {
        this.positiopn = positiopn;
    }
}
