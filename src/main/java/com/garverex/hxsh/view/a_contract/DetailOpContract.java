/*
 * Declares four requests on a goods id string plus an int goodsType; two View callbacks take typed
 * beans and two take a plain result string.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetGoodsInfoImagesBean;
import com.garverex.hxsh.bean.GetGoodsInfoShopBean;

public interface DetailOpContract {
    interface View extends BaseContract.BaseView {
        
         void showgetGoodsInfoImages(GetGoodsInfoImagesBean getGoodsInfoImagesBean);

        
         /**
          * Takes a plain String, unlike showgetGoodsInfoImages, which takes a bean.
          */
         void showgetGoodsInfoImgs(String result);

        
         void showgetGoodsInfoShop(GetGoodsInfoShopBean getGoodsInfoShopBean);
         /**
          * Also takes a plain String, unlike showgetGoodsInfoShop.
          */
         void showgetGoodsShop(String result);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         /**
          * goodsId is a String here, whereas DetailContract uses long ids.
          */
         void getGoodsInfoImages(String goodsId, int goodsType);

        
         void getGoodsInfoImgs(String goodsId, int goodsType);//图文详情

        
         void getGoodsInfoShop(String goodsId, int goodsType);
         void getGoodsShop(String goodsId, int goodsType);

    }
}
