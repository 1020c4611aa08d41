/*
 * Pairs a presenter whose getGoodsInfoByType takes a typeId, a likeKey, an itemId and a page with
 * a view receiving a GetGoodsInfoByTypeBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetGoodsInfoByTypeBean;

public interface SearchContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getGoodsInfoByType(int typeId, String likeKey, String itemId,int page);
    }

    interface View extends BaseContract.BaseView {

        void showgetGoodsInfoByType(GetGoodsInfoByTypeBean bean);
    }
}
