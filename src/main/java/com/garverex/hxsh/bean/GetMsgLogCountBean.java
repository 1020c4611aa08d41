/*
 * Carries one message log count in data as an int, which reads 0 until set.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of msgLog/getMsgLogCount.
 */
public class GetMsgLogCountBean extends Base {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
