/*
 * Pairs a presenter call getMemberInfo, which takes no arguments, with a view whose
 * showgetMemberInfo receives a GetMemberInfoBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetMemberInfoBean;

public interface MemberMsgContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getMemberInfo();
    }

    interface View extends BaseContract.BaseView {

        void showgetMemberInfo(GetMemberInfoBean bean);

    }
}
