package com.garverex.hxsh.bean;

/**
 * Answer of kdf/getEncrypt.
 * data is the encrypted member parameter for the credit card page.
 */
public class GetEncryptBean extends Base {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
