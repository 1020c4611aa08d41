/*
 * Pairs a presenter whose getCityByPid takes a level and a parentId with a view receiving a
 * GetCityByPidBean. Both arguments are int, so swapping them still compiles.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetCityByPidBean;

public interface GetCityContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getCityByPid(int level,int parentId);
    }

    interface View extends BaseContract.BaseView {

        void showgetCityByPid(GetCityByPidBean bean);
    }
}
