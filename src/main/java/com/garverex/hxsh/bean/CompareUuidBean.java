/*
 * Adds one boolean, data, to Base's code and msg; it stays false when the JSON lacks that key.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of member/compareUuid.
 */
public class CompareUuidBean extends Base {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
