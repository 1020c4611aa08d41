/*
 * Posts a comment on an article and loads pages of an article's comments, passing results to the
 * view. Both methods follow the same path: an api call on the io scheduler, callbacks on the main
 * thread, a success check on each reply, and the subscription handed to addSubscrebe. The two
 * methods differ in how failures are reported.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.getAllArticleCommentBean;
import com.garverex.hxsh.view.a_contract.ArtCommentContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 内容摘要: 文章评论
 */
public class ArtCommentPresenter extends RxPresenter<ArtCommentContract.View>
        implements ArtCommentContract.Presenter<ArtCommentContract.View> {

    private Api api;

    @Inject
    public ArtCommentPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void insertArticleComment(int aId, String comments) {
    // The user id is read at call time and sent with aId, the comment text and
    // Constant.SUBMITTOKEN. The text is passed on without any empty or null check.
    Subscription rxSubscription=    api.insertArticleComment(MyApplication.getsInstance().getUserId(true),aId,comments,Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error and a rejected reply both send the fixed string
                        // "token". The view therefore cannot tell the two cases apart by the
                        // message.
                        mView.showError("token");
                    }

                    @Override
                    public void onNext(Base data) {
                        // Only a reply that passes success reaches showinsertArticleComment; any
                        // other reply takes the "token" error path.
                        if (success(data))
                            mView.showinsertArticleComment(data);
                        else
                            mView.showError("token");

                    }
                });

        addSubscrebe(rxSubscription);

    }

    @Override
    public void getAllArticleComment(int page,int aId) {
       Subscription rxSubscription= api.getAllArticleComment(page,aId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<getAllArticleCommentBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors while loading comments are dropped, and the view receives no callback
                    // at all.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(getAllArticleCommentBean data) {
                        // A reply that fails success is also ignored, so a failed load and an
                        // error look the same to the view.
                        if (success(data))
                            mView.showgetAllArticleComment(data);
                    }
                });

        addSubscrebe(rxSubscription);

    }
}
