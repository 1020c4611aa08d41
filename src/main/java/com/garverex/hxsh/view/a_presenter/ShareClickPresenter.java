/*
 * Presenter that records a share of a business-school article. Unlike the other presenters, it
 * sends no member id, only the article id and Constant.SUBMITTOKEN. The request runs on the IO
 * scheduler and its reply arrives on the main thread. A passing reply goes to
 * showinsertBusinessSchool and a refused one to showError. Network failures reach no view method.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.view.a_contract.ShareClickContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareClickPresenter extends RxPresenter<ShareClickContract.View> implements ShareClickContract.Presenter<ShareClickContract.View> {
    private Api api;

    @Inject
    public ShareClickPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void insertBusinessSchool(int articleId) {
        // Records a share click on the article; a refusal goes to showError so the screen fetches a
        // new token.
        Subscription rxSubscription = api.insertBusinessSchool(articleId, Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Base data) {
                        if (success(data)) {
                            mView.showinsertBusinessSchool(data);
                        } else {
                            // The server's refusal text is what the view receives.
                            mView.showError(data.getMsg());
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
