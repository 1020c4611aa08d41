/*
 * Groups three presenter calls that each take an orderNo string: alipay, pay and payFail. They sit
 * beside three view callbacks, which receive a PayBean, a PayWeiBean and a plain Base bean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.PayBean;
import com.garverex.hxsh.bean.PayWeiBean;

public interface PayContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void alipay(String orderNo);

        void pay(String orderNo);

        void payFail(String orderNo);
    }

    interface View extends BaseContract.BaseView {

        void showalipay(PayBean bean);

        void showweipay(PayWeiBean bean);

        void showpayFail(Base bean);
    }
}
