package com.garverex.hxsh.bean.other;

/**
 * Event: asks the subscribers to refresh; type tells which screen or change.
 */
public class RefressBean {
    private int type;

    public RefressBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
