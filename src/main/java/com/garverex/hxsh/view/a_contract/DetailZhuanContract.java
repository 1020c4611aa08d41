/*
 * Pairs a presenter whose getZl takes a long id and an int uplevel with a view that receives a
 * GetZlBean through showgetZl.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetZlBean;

public interface DetailZhuanContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getZl(long id, int uplevel);
    }

    interface View extends BaseContract.BaseView {

        void showgetZl(GetZlBean bean);
    }
}
