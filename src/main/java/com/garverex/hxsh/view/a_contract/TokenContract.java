/*
 * Pairs a presenter call getToken, which takes no arguments, with a view whose showgetToken
 * receives a GetTokenBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetTokenBean;

public interface TokenContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getToken();
    }

    interface View extends BaseContract.BaseView {

        void showgetToken(GetTokenBean bean);
    }
}
