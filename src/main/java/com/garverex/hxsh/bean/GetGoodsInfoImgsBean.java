package com.garverex.hxsh.bean;

/**
 * Answer of a goods item's imgUrl; kept whole and sent back as JSON to goodsInfo/getGoodsInfoImages.
 */
public class GetGoodsInfoImgsBean extends Base {

    // any JSON; only passed on
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
