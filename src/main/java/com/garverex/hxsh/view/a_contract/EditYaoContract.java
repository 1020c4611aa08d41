/*
 * Pairs a presenter whose updateMember takes a phone string with a view whose showupdateMember
 * receives a plain Base bean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;

public interface EditYaoContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void updateMember(String phone);
    }

    interface View extends BaseContract.BaseView {

        void showupdateMember(Base bean);

    }
}
