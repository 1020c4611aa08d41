/*
 * Pairs a presenter whose getReadByTime takes page, limit, and start and end strings with a view
 * receiving a GetReadByTimeBean. Start comes before end.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetReadByTimeBean;

public interface GuiJiContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getReadByTime(int page , int limit, String start, String end);
    }

    interface View extends BaseContract.BaseView {


        void showgetReadByTime(GetReadByTimeBean bean);
    }
}
