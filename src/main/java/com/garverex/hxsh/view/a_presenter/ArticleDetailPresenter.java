/*
 * Drives an article detail screen with four requests: loading the article for the current user,
 * adding a like, removing a like, and fetching share data. Each request runs on the io scheduler,
 * reports on the main thread and is registered through addSubscrebe, so several can be in flight
 * at once. Like and unlike send the user id and Constant.SUBMITTOKEN. The view hears about their
 * failures as the string "token", while failures of the load and share requests are dropped.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetBusinessSchoolArticleBean;
import com.garverex.hxsh.bean.ShareArticleBean;
import com.garverex.hxsh.view.a_contract.ArticledetailContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 内容摘要: 文章详情
 */
public class ArticleDetailPresenter extends RxPresenter<ArticledetailContract.View>
        implements ArticledetailContract.Presenter<ArticledetailContract.View> {

    /**
     * Injected once through the constructor and used by all four requests.
     */
    private Api api;


    @Inject
    public ArticleDetailPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getBusinessSchoolArticle(int aId) {
      // The user id is read when the method is called, and the article is requested for that user
      // together with aId.
      Subscription rxSubscription=   api.getBusinessSchoolArticle(MyApplication.getsInstance().getUserId(true), aId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetBusinessSchoolArticleBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Load errors are ignored, and the view gets no call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetBusinessSchoolArticleBean data) {
                        // A reply that fails success is dropped as well, so the detail view is
                        // only updated on success.
                        if (success(data))
                            mView.showgetBusinessSchoolArticle(data);
                    }
                });

        addSubscrebe(rxSubscription);

    }

    @Override
    public void insertArticleSupport(int aId) {
     // The like request carries the user id read at call time, aId and the submit token.
     Subscription rxSubscription=  api.insertArticleSupport(MyApplication.getsInstance().getUserId(true), aId, Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors and rejected replies both map to the fixed string
                        // "token".
                        mView.showError("token");
                    }

                    @Override
                    public void onNext(Base data) {
                        if (success(data))
                            mView.showinsertArticleSupport(data);
                        else
                            mView.showError("token");

                    }
                });

        addSubscrebe(rxSubscription);

    }

        @Override
    public void delectArticleSupport(int aId) {
            // Mirrors insertArticleSupport but calls the remove endpoint and reports to
            // showdelectArticleSupport. Failures use the same "token" message.
            Subscription rxSubscription=   api.delectArticleSupport(MyApplication.getsInstance().getUserId(true), aId, Constant.SUBMITTOKEN)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Base>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.showError("token");
                        }

                        @Override
                        public void onNext(Base data) {
                            // Unlike the load and share requests, a failed success check here is
                            // reported to the view.
                            if (success(data))
                                mView.showdelectArticleSupport(data);
                            else
                                mView.showError("token");

                        }
                    });

        addSubscrebe(rxSubscription);

    }

    @Override
    public void shareArticle(int aId) {
     // Share data is requested by aId alone; no user id or token is sent.
     Subscription rxSubscription=  api.shareArticle(aId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareArticleBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Share errors are dropped without notifying the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ShareArticleBean data) {
                        if (success(data))
                            mView.showshareArticle(data);
                    }
                });

        // The subscription is registered like the other three, and this request may run alongside
        // them.
        addSubscrebe(rxSubscription);

    }


}
