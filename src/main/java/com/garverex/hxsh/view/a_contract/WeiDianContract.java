/*
 * Pairs a presenter call getMicroShopByMid, which takes no arguments, with a view whose
 * showgetMicroShopByMid receives a GetMicroShopByMidBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetMicroShopByMidBean;

public interface WeiDianContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getMicroShopByMid();
    }

    interface View extends BaseContract.BaseView {


        void showgetMicroShopByMid(GetMicroShopByMidBean bean);
    }
}
