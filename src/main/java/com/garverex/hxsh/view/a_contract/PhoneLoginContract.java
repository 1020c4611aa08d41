/*
 * Pairs the presenter calls login (six strings) and bindPhone (nine strings) with view callbacks
 * that both receive a LoginBean. Every argument is a String, so arguments passed out of order
 * still compile.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.LoginBean;

public interface PhoneLoginContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void login(String phone, String code,String openId,String  unionId,String loginName,String type);
        void bindPhone(String phone,String code,String openId,String  unionId,String uuid,String headImg,String mobile,String loginName,String loginPwd);
    }

    interface View extends BaseContract.BaseView {

        void showlogin(LoginBean bean);

        void showbindPhone(LoginBean bean);
    }
}
