/*
 * Pairs a presenter whose getCommissionMsgLog takes a page and a type, both int, with a view
 * receiving a GetCommissionMsgLogBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetCommissionMsgLogBean;

public interface MsgYongContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getCommissionMsgLog(int page, int type);
    }

    interface View extends BaseContract.BaseView {


        void showgetCommissionMsgLog(GetCommissionMsgLogBean bean);
    }
}
