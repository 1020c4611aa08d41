/*
 * Pairs three presenter calls, getAllGoodsInfoMicroShop, getAllMicroShopCats and ShopShare, with
 * three view callbacks. The callbacks receive a GetAllGoodsInfoMicroShopBean, a
 * GetAllMicroShopCatsBean and a ShareArticleBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllGoodsInfoMicroShopBean;
import com.garverex.hxsh.bean.GetAllMicroShopCatsBean;
import com.garverex.hxsh.bean.ShareArticleBean;

public interface WDdescContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllGoodsInfoMicroShop(int position,int page,int microShopId);

        void getAllMicroShopCats(int microShopId);

        void ShopShare();
    }

    interface View extends BaseContract.BaseView {
        /**
         * Takes an int position in front of the bean, matching the first parameter of
         * getAllGoodsInfoMicroShop.
         */
        void showgetAllGoodsInfoMicroShop(int position,GetAllGoodsInfoMicroShopBean bean);


        void showgetAllMicroShopCats(GetAllMicroShopCatsBean bean);

        void showShopShare(ShareArticleBean bean);
    }
}
