/*
 * Declares an order list request filtered by an int status and paged by page and size, with a View
 * callback receiving GetAllOrderBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllOrderBean;

public interface AllOrderContract {
    interface View extends BaseContract.BaseView {
        
         void showgetAllOrder(GetAllOrderBean getAllOrderBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void getAllOrder(int status, int page, int size);
    }
}
