/*
 * Carries the token text in data as a String, which is null until set.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of token/getToken.
 */
public class GetTokenBean extends Base {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
