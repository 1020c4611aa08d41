/*
 * Pairs a presenter whose withdraw takes an int type plus cardNo, name and amount strings with a
 * view receiving a Base bean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;

public interface TiXianContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void withdraw(int type,String cardNo,String name,String amount);
    }

    interface View extends BaseContract.BaseView {

        void showwithdraw(Base bean);
    }
}
