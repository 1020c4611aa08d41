/*
 * Pairs a presenter whose updateMicroShop takes logo, name and description strings plus picture
 * and certificate string lists with a view receiving a Base bean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;

import java.util.List;

public interface WdKaiTongContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void updateMicroShop(String microShopLogo,String microShopName,List<String>microShopPics,List<String>microShopCertificates,String microShopDesc);
    }

    interface View extends BaseContract.BaseView {


        void showupdateMicroShop(Base bean);
    }
}
