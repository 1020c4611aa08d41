/*
 * Pairs getAllBusinessSchool, which takes both a page and a pageSize, with a View callback
 * receiving GetAllBusinessSchoolBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllBusinessSchoolBean;

public interface BaoKuanContract {
    interface View extends BaseContract.BaseView {
        
         void showgetAllBusinessSchool(GetAllBusinessSchoolBean getAllBusinessSchoolBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void getAllBusinessSchool(int page, int pageSize);
    }
}
