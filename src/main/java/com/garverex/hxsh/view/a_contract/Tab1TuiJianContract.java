/*
 * Declares five presenter calls that take no arguments: getAllAppModule, then getAppModuleByCode
 * through getAppModuleByCode4. Each has a view callback with the matching name. Every callback
 * takes its own bean class, so the five results arrive separately, and any View implementation
 * must supply all five callbacks.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllAppModuleBean;
import com.garverex.hxsh.bean.GetAppModuleByCode2Bean;
import com.garverex.hxsh.bean.GetAppModuleByCode3Bean;
import com.garverex.hxsh.bean.GetAppModuleByCode4Bean;
import com.garverex.hxsh.bean.GetAppModuleByCodeBean;

public interface Tab1TuiJianContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllAppModule();

        void getAppModuleByCode();

        void getAppModuleByCode2();

        void getAppModuleByCode3();

        void getAppModuleByCode4();
    }

    interface View extends BaseContract.BaseView {

        void showgetAllAppModule(GetAllAppModuleBean bean);

        void showgetAppModuleByCode(GetAppModuleByCodeBean bean);

        void showgetAppModuleByCode2(GetAppModuleByCode2Bean bean);

        void showgetAppModuleByCode3(GetAppModuleByCode3Bean bean);

        void showgetAppModuleByCode4(GetAppModuleByCode4Bean bean);
    }
}
