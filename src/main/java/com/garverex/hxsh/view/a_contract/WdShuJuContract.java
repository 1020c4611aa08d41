/*
 * Pairs a presenter whose getAllRead takes two ints, type and i, with a view whose callback
 * receives a GetAllReadBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllReadBean;

public interface WdShuJuContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllRead(int type, int i);
    }

    interface View extends BaseContract.BaseView {


        void showgetAllRead(GetAllReadBean bean);
    }
}
