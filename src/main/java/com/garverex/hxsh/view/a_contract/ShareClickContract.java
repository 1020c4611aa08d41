/*
 * Pairs a presenter whose insertBusinessSchool takes an int articleId with a view whose callback
 * receives a plain Base bean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;

public interface ShareClickContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void insertBusinessSchool(int articleId);
    }

    interface View extends BaseContract.BaseView {


        void showinsertBusinessSchool(Base bean);
    }
}
