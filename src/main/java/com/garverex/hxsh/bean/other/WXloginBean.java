package com.garverex.hxsh.bean.other;

/**
 * Event: the code WeChat handed back after an auth request.
 */
public class WXloginBean {
    private String code;

    public WXloginBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
