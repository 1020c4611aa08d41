/*
 * Pairs a presenter whose getAllBusinessSchoolArticle takes page, limit and a key string with a
 * view whose callback receives a GetAllBusinessSchoolArticleBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllBusinessSchoolArticleBean;

public interface ShangXueYuanContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllBusinessSchoolArticle(int page,int limit,String key);
    }

    interface View extends BaseContract.BaseView {


        void showgetAllBusinessSchoolArticle(GetAllBusinessSchoolArticleBean bean);
    }
}
