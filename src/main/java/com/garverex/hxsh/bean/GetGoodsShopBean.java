package com.garverex.hxsh.bean;

/**
 * Answer of a goods item's shopUrl; kept whole and sent back as JSON to goodsInfo/getGoodsInfoShop.
 */
public class GetGoodsShopBean extends Base {

    // any JSON; only passed on
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
