/*
 * Pairs two presenter calls that take no arguments, getShopkeeperGoodsInfo and
 * getShopkeeperPrivilege, with view callbacks receiving a GetShopkeeperGoodsInfoBean and a
 * GetShopkeeperPrivilegeBean. Any View implementation must handle both.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetShopkeeperGoodsInfoBean;
import com.garverex.hxsh.bean.GetShopkeeperPrivilegeBean;

public interface Tab2Contract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getShopkeeperGoodsInfo();

        void getShopkeeperPrivilege();
    }

    interface View extends BaseContract.BaseView {

        void showgetShopkeeperGoodsInfo(GetShopkeeperGoodsInfoBean bean);

        void showgetShopkeeperPrivilege(GetShopkeeperPrivilegeBean bean);


    }
}
