/*
 * Pairs a presenter whose getHelpByType takes an int type with a view whose showgetHelpByType
 * receives a GetHelpByTypeBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetHelpByTypeBean;

public interface HelpContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getHelpByType(int type);
    }

    interface View extends BaseContract.BaseView {
        void showgetHelpByType(GetHelpByTypeBean bean);
    }
}
