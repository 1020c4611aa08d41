/*
 * Pairs a presenter whose getDetail takes a locationId string with a view whose showDetail
 * receives the nested LocationDetailBean.ResultBean rather than the whole bean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.LocationDetailBean;

public interface LocationContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getDetail(String locationId);
    }

    interface View extends BaseContract.BaseView {
        void showDetail(LocationDetailBean.ResultBean result);
    }
}
