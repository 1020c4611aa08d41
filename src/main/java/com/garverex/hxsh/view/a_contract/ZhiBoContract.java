/*
 * Declares the view and presenter pair for a paged live list; getAllLive(page) is answered through
 * showgetAllLive.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllLiveBean;

public interface ZhiBoContract {
    interface View extends BaseContract.BaseView {
        void showgetAllLive(GetAllLiveBean data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllLive(int page);
    }
}
