/*
 * Pairs a paged getAllGoodsHour request with a View callback receiving GetAllGoodsHourBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllGoodsHourBean;

public interface BangDanContract {
    interface View extends BaseContract.BaseView {
        
         void showgetAllGoodsHour(GetAllGoodsHourBean getAllGoodsHourBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void getAllGoodsHour(int page);
    }
}
