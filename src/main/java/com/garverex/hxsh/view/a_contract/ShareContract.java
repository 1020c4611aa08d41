/*
 * Pairs two presenter calls with two view callbacks. getKl takes a long id and an int uplevel,
 * share takes a long id, and the callbacks receive a GetKlBean and a GoodsShareBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetKlBean;
import com.garverex.hxsh.bean.GoodsShareBean;

public interface ShareContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getKl(long id, int uplevel);

        void share(long id);
    }

    interface View extends BaseContract.BaseView {

        void showgetKl(GetKlBean bean);

        void showshare(GoodsShareBean bean);
    }
}
