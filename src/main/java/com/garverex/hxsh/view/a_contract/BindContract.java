/*
 * Declares a request for the current bindings and an unBind request chosen by an int type, each
 * with its own View callback.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetBindBean;

public interface BindContract {
    interface View extends BaseContract.BaseView {
        
         void showgetBind(GetBindBean getBindBean);

        
         void showunBind(Base base);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void getBind();

        
         void unBind(int type);
    }
}
