/*
 * Pairs a presenter whose getSystemMsgLog takes a page number with a view whose
 * showgetSystemMsgLog receives a GetSystemMsgLogBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetSystemMsgLogBean;

public interface MsgXiTongContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getSystemMsgLog(int page);
    }

    interface View extends BaseContract.BaseView {


        void showgetSystemMsgLog(GetSystemMsgLogBean bean);

    }
}
