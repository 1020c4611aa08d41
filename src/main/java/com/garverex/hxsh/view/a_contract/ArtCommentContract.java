/*
 * Pairs fetching an article's comments page by page and posting a new comment with View callbacks;
 * the list comes as getAllArticleCommentBean and the post result as Base.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.getAllArticleCommentBean;

public interface ArtCommentContract {
    interface View extends BaseContract.BaseView {
        
         void showgetAllArticleComment(getAllArticleCommentBean getAllArticleCommentBean);

        
         void showinsertArticleComment(Base base);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void getAllArticleComment(int articleId, int page);

        
         /**
          * The comment text is sent as a plain string, along with the same int article id that
          * getAllArticleComment uses.
          */
         void insertArticleComment(int articleId, String content);
    }
}
