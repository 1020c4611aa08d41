/*
 * Pairs a presenter call getMsgLogCount, which takes no arguments, with a view method
 * showgetMsgLogCount that receives a GetMsgLogCountBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetMsgLogCountBean;

public interface HongDianContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getMsgLogCount();
    }

    interface View extends BaseContract.BaseView {
        void showgetMsgLogCount(GetMsgLogCountBean bean);
    }
}
