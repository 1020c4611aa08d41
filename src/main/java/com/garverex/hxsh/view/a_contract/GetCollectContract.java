/*
 * Pairs a presenter whose getAllCollect takes a page number with a view whose showgetAllCollect
 * receives a GetAllCollectBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllCollectBean;

public interface GetCollectContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllCollect(int page);
    }

    interface View extends BaseContract.BaseView {


        void showgetAllCollect(GetAllCollectBean bean);
    }
}
