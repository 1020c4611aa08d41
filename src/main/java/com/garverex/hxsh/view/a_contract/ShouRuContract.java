/*
 * Pairs a presenter call getMemberAssetLogByType, which takes no arguments, with a view whose
 * callback receives a GetMemberAssetLogByTypeBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetMemberAssetLogByTypeBean;

public interface ShouRuContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getMemberAssetLogByType();
    }

    interface View extends BaseContract.BaseView {

        void showgetMemberAssetLogByType(GetMemberAssetLogByTypeBean bean);

    }
}
