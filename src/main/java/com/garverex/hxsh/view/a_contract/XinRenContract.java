/*
 * Declares the view and presenter pair for a paged goods list: getAllGoodsNewPeople(page) fetches,
 * and the result returns through showgetAllGoodsNewPeople.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllGoodsNewPeopleBean;

public interface XinRenContract {
    interface View extends BaseContract.BaseView {
        void showgetAllGoodsNewPeople(GetAllGoodsNewPeopleBean data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllGoodsNewPeople(int page);
    }
}
