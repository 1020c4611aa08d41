/*
 * Pairs a presenter call getAllPosters, which takes no arguments, with a view whose
 * showgetAllPosters receives a GetAllPostersBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllPostersBean;

public interface TuiGuangContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllPosters();
    }

    interface View extends BaseContract.BaseView {
        void showgetAllPosters(GetAllPostersBean bean);
    }
}
