/*
 * Declares three ways to request goods info: by goods id, by item id, or by item type plus URL.
 * The View declares only showgetGoodsInfoById.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetGoodsInfoByIdBean;

public interface DetailContract {
    interface View extends BaseContract.BaseView {
        
         void showgetGoodsInfoById(GetGoodsInfoByIdBean getGoodsInfoByIdBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void getGoodsInfoById(long goodsId);

        
         void getGoodsInfoByItemId(long itemId);

         void getGoodsInfoByItemUrl(int itemType, String itemUrl);

    }
}
