/*
 * Carries one String result in data, which is null until setData is called.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of goodsInfo/share.
 */
public class GoodsShareBean extends Base {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
