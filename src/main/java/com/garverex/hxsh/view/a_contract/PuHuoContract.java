/*
 * Pairs a presenter whose getAllGoodsPh takes page, limit and mid with a view whose callback
 * receives the GetAllGoodsPhBean together with an int page.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllGoodsPhBean;

public interface PuHuoContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllGoodsPh(int page,int limit,int mid);
    }

    interface View extends BaseContract.BaseView {

        void showgetAllGoodsPh(GetAllGoodsPhBean bean,int page);
    }
}
