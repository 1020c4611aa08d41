/*
 * Pairs a presenter whose getCatsByPid takes an int index with a view whose showgetCatsByPid
 * receives a GetCatsByPidBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetCatsByPidBean;

public interface Tab1FenLeiContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getCatsByPid(int index);
    }

    interface View extends BaseContract.BaseView {


        void showgetCatsByPid(GetCatsByPidBean bean);
    }
}
