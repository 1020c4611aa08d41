/*
 * Pairs an sms request, taking a phone number and a type string, with a View callback receiving
 * SmsBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.SmsBean;

public interface CodeContract {
    interface View extends BaseContract.BaseView {
        
         void showsms(SmsBean smsBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void sms(String phone, String type);
    }
}
