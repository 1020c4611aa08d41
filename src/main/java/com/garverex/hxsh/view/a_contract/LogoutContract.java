/*
 * Pairs a presenter logout call, which takes no arguments, with a view whose showlogout receives a
 * plain Base bean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;

public interface LogoutContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void logout();
    }

    interface View extends BaseContract.BaseView {

        void showlogout(Base bean);
    }
}
