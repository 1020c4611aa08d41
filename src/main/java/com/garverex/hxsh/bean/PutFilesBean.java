/*
 * Carries a list of strings in data; the getter returns the same list object that was set.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of file/putFiles.
 */
public class PutFilesBean extends Base {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
