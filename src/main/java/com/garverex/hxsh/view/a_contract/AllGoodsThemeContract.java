/*
 * Pairs getAllGoodsTheme, which takes a pageSize and a keyword rather than a page number, with a
 * View callback receiving GetAllGoodsThemeBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllGoodsThemeBean;

public interface AllGoodsThemeContract {
    interface View extends BaseContract.BaseView {
        
         void showgetAllGoodsTheme(GetAllGoodsThemeBean getAllGoodsThemeBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void getAllGoodsTheme(int pageSize, String keyword);
    }
}
