/*
 * Pairs a presenter whose getActivityMsgLog takes a page number with a view whose
 * showgetActivityMsgLog receives a GetActivityMsgLogBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetActivityMsgLogBean;

public interface MsgHuoDongContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getActivityMsgLog(int page);
    }

    interface View extends BaseContract.BaseView {


        void showgetActivityMsgLog(GetActivityMsgLogBean bean);
    }
}
