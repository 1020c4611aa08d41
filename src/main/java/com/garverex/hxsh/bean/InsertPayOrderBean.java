/*
 * Carries one String result of the insert in data, which is null until it is set.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of payOrder/insertPayOrder.
 */
public class InsertPayOrderBean extends Base {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
