/*
 * Pairs an int position with a list of WdKaiTongBean.GoodsBean products, both set at construction.
 * The list is kept by reference, so changes made through it by either holder are shared.
 */
package com.garverex.hxsh.bean.other;

import java.util.List;

public class XuanPinResultBean {
    private int positiopn;
    private List<WdKaiTongBean.GoodsBean> mGoodsBean;

    public XuanPinResultBean(int positiopn, List<WdKaiTongBean.GoodsBean> mGoodsBean) {
        this.positiopn = positiopn;
        this.mGoodsBean = mGoodsBean;
    }

    public int getPositiopn() {
        return positiopn;
    }

    public void setPositiopn(int positiopn) {
        this.positiopn = positiopn;
    }

    public List<WdKaiTongBean.GoodsBean> getmGoodsBean() {
        return mGoodsBean;
    }

    public void setmGoodsBean(List<WdKaiTongBean.GoodsBean> mGoodsBean) {
        this.mGoodsBean = mGoodsBean;
    }
}
