/*
 * Pairs insertGoodsInfoMicroShop, which takes a shop type, a shop sid and a long goods id, with a
 * View callback taking Base.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;

public interface AddWdGoodContract {
    interface View extends BaseContract.BaseView {
        
         void showinsertGoodsInfoMicroShop(Base base);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void insertGoodsInfoMicroShop(int shopType, int shopSid, long goodsId);
    }
}
