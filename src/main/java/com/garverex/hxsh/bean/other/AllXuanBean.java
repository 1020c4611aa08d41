/*
 * Wraps one list of GetAllGoodsBean goods so it can be passed as a single object. The list is
 * stored and returned by reference, so changes made through either holder are shared.
 */
package com.garverex.hxsh.bean.other;

import com.garverex.hxsh.bean.GetAllGoodsBean;

import java.util.List;

public class AllXuanBean {
    private List<GetAllGoodsBean.DataBean.GoodsBean> mGoodsBean;

    public AllXuanBean(List<GetAllGoodsBean.DataBean.GoodsBean> mGoodsBean) {
        this.mGoodsBean = mGoodsBean;
    }

    public List<GetAllGoodsBean.DataBean.GoodsBean> getmGoodsBean() {
        return mGoodsBean;
    }

    public void setmGoodsBean(List<GetAllGoodsBean.DataBean.GoodsBean> mGoodsBean) {
        this.mGoodsBean = mGoodsBean;
    }
}
