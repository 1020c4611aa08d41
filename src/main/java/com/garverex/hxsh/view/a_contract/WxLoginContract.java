/*
 * Declares four presenter calls, getaccess_token, userinfo, wxLogin and bindWx, each paired with a
 * view callback. The first two callbacks receive a Getaccess_tokenBean and a UserinfoBean,
 * showwxLogin receives a LoginBean, and showbindWx receives a plain Base bean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.Getaccess_tokenBean;
import com.garverex.hxsh.bean.LoginBean;
import com.garverex.hxsh.bean.UserinfoBean;

public interface WxLoginContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getaccess_token(String wxcode);
        void userinfo(String accesstoken, String oponid);
        /**
         * All seven parameters, sex included, are Strings, so arguments passed out of order still
         * compile.
         */
        void wxLogin(String openId, String unionId, String loginName, String headImg, String nickName, String sex, String language);
        void bindWx(String openId,String  unionId,String mobile);
    }

    interface View extends BaseContract.BaseView {


        void showgetaccess_token(Getaccess_tokenBean bean);
        void showuserinfo(UserinfoBean bean);
        void showwxLogin(LoginBean bean);

        void showbindWx(Base bean);
    }
}
