/*
 * Holds the goodsInfo/getKl answer, whose data is a single String taken as sent.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of goodsInfo/getKl.
 */
public class GetKlBean extends Base {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
