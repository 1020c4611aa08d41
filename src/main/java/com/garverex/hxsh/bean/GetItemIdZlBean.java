/*
 * Holds the item id and title from goodsInfo/getItemIdZl; the wrapper and its DataBean both
 * implement Serializable.
 */
package com.garverex.hxsh.bean;

import java.io.Serializable;

/**
 * Answer of goodsInfo/getItemIdZl.
 */
public class GetItemIdZlBean extends Base implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * itemId is a long and reads 0 when absent.
         */
        private long itemId;
        private String title;

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
