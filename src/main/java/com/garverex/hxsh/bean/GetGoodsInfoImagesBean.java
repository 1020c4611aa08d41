/*
 * Holds the goods image list from goodsInfo/getGoodsInfoImages as a plain list of strings in data.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of goodsInfo/getGoodsInfoImages.
 */
public class GetGoodsInfoImagesBean extends Base {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
