/*
 * Pairs getAkcProductByPid, which takes pid and biz as strings, with a View callback receiving
 * GetAkcProductByPidBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAkcProductByPidBean;

public interface AkcDetailContract {
    interface View extends BaseContract.BaseView {
        
         void showgetAkcProductByPid(GetAkcProductByPidBean getAkcProductByPidBean);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        
         void getAkcProductByPid(String pid, String biz);
    }
}
