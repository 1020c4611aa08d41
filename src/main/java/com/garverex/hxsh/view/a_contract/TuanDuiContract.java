/*
 * Pairs a presenter whose getMemberBychief takes page, limit and level ints plus start and end
 * strings with a view receiving a GetMemberBychiefBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetMemberBychiefBean;

public interface TuanDuiContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getMemberBychief(int page, int limit,int level,String start,String end);
    }

    interface View extends BaseContract.BaseView {


        void showgetMemberBychief(GetMemberBychiefBean bean);


    }
}
