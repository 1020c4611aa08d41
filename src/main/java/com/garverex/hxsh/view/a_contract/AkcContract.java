/*
 * Declares a paged getAkcActivityByAid request keyed by an alias string; the View callback gets
 * the bean together with its page number.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAkcActivityByAidBean;

public interface AkcContract {
    interface View extends BaseContract.BaseView {
        
         void showgetAkcActivityByAid(GetAkcActivityByAidBean getAkcActivityByAidBean, int page);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void getAkcActivityByAid(String alias, int page);
    }
}
