/*
 * Pairs a presenter whose compareUuid takes one string argument with a view whose showcompareUuid
 * receives a CompareUuidBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.CompareUuidBean;

public interface UpdateUUIDContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void compareUuid(String s);
    }

    interface View extends BaseContract.BaseView {

        void showcompareUuid(CompareUuidBean bean);
    }
}
