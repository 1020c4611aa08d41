/*
 * Declares a goods list request taking a page, keyword, type, category, goodsIds string and int
 * isCoupon, with one View callback receiving GetAllGoodsBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllGoodsBean;

public interface AllGoodsContract {
    interface View extends BaseContract.BaseView {
        
         void showgetAllGoods(GetAllGoodsBean getAllGoodsBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void getAllGoods(int page, String keyword, int type, int category, String goodsIds, int isCoupon);
    }
}
