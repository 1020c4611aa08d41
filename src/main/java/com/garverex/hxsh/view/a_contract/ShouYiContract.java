/*
 * Pairs a presenter whose getMemberAssetLogByTime takes page, limit and a time string with a view
 * receiving a GetMemberAssetLogByTimeBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetMemberAssetLogByTimeBean;

public interface ShouYiContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getMemberAssetLogByTime(int page, int limit ,String time);
    }

    interface View extends BaseContract.BaseView {


        void showgetMemberAssetLogByTime(GetMemberAssetLogByTimeBean bean);
    }
}
