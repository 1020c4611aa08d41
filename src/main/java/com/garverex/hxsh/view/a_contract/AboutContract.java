/*
 * Declares the View callback and Presenter request for contact information; the View side receives
 * a GetContactUsBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetContactUsBean;

public interface AboutContract {
    interface View extends BaseContract.BaseView {
        
         void showgetContactUs(GetContactUsBean getContactUsBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void getContactUs();
    }
}
