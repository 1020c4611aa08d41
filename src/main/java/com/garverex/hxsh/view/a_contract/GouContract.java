/*
 * Pairs a presenter whose insertPayOrder takes an int birthdaySwitch and a tempJson string with a
 * view receiving an InsertPayOrderBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.InsertPayOrderBean;

public interface GouContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void insertPayOrder(int birthdaySwitch,String tempJson);
    }

    interface View extends BaseContract.BaseView {


        void showinsertPayOrder(InsertPayOrderBean bean);

    }
}
