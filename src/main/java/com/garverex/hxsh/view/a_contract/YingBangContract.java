/*
 * Declares the view and presenter pair for a member list: getAllMember takes a page number and a
 * type string, answered through showgetAllMember.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllMemberBean;

public interface YingBangContract {
    interface View extends BaseContract.BaseView {
        void showgetAllMember(GetAllMemberBean data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllMember(int currentPage, String type);
    }
}
