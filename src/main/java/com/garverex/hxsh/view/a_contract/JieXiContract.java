/*
 * Pairs a presenter whose getItemIdZl takes a url string with a view whose showgetItemIdZl
 * receives a GetItemIdZlBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetItemIdZlBean;

public interface JieXiContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getItemIdZl(String url);
    }

    interface View extends BaseContract.BaseView {

        void showgetItemIdZl(GetItemIdZlBean bean);
    }
}
