/*
 * Pairs a presenter whose getMicroShopOrder takes page and limit with a view whose
 * showgetMicroShopOrder receives a GetMicroShopOrderBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetMicroShopOrderBean;

public interface WdOrderContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getMicroShopOrder(int page,int limit);
    }

    interface View extends BaseContract.BaseView {


        void showgetMicroShopOrder(GetMicroShopOrderBean bean);
    }
}
