package com.garverex.hxsh.bean;

/**
 * Answer of kdf/share.
 * data is the share link of the credit card page.
 */
public class KdfShareBean extends Base {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
