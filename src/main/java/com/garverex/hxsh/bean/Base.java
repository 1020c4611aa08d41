package com.garverex.hxsh.bean;

/**
 * Envelope of every backend answer: code 200 means success, msg holds the reason otherwise.
 */
public class Base {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
