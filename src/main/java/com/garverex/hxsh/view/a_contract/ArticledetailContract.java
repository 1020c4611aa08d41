/*
 * Declares four requests on an article: load it, add a support, share it and remove a support.
 * Each has a View callback named show plus the request name.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetBusinessSchoolArticleBean;
import com.garverex.hxsh.bean.ShareArticleBean;

public interface ArticledetailContract {
    interface View extends BaseContract.BaseView {
        
         void showgetBusinessSchoolArticle(GetBusinessSchoolArticleBean getBusinessSchoolArticleBean);

        
         void showinsertArticleSupport(Base base);

        
         void showshareArticle(ShareArticleBean shareArticleBean);

        
         void showdelectArticleSupport(Base base);
    }

    /**
     * Every request takes the same int id, so one article id drives all four calls.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void getBusinessSchoolArticle(int id);

        
         void insertArticleSupport(int id);

        
         void shareArticle(int id);

        
         void delectArticleSupport(int id);
    }
}
