/*
 * Declares adding and removing a collect entry by a long id, each with a View callback taking
 * Base.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;

public interface CollectContract {
    interface View extends BaseContract.BaseView {
        
         void showinsertCollect(Base base);

        
         void showdelectCollect(Base base);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void insertCollect(long id);

        
         void delectCollect(long id);

    }
}
