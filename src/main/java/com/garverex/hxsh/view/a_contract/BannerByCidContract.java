/*
 * Pairs a request for banners by an int cid with a View callback receiving GetBannerByCidBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetBannerByCidBean;

public interface BannerByCidContract {
    interface View extends BaseContract.BaseView {
        
         void showgetBannerByCid(GetBannerByCidBean getBannerByCidBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void getBannerByCid(int cid);
    }
}
