/*
 * Pairs a presenter call getAllMsgLog, which takes no arguments, with a view whose
 * showgetAllMsgLog receives a GetAllMsgLogBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllMsgLogBean;

public interface MsgContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllMsgLog();
    }

    interface View extends BaseContract.BaseView {


        void showgetAllMsgLog(GetAllMsgLogBean bean);
    }
}
