/*
 * Fetches a page of business school articles filtered by type and name. The call goes out on the
 * io scheduler and the reply comes back on the main thread. A bean that passes the success check
 * reaches showgetAllBusinessSchoolArticle, and the subscription is registered with the base class
 * so it is kept with the presenter's other requests.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllBusinessSchoolArticleBean;
import com.garverex.hxsh.view.a_contract.ShangXueYuanContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShangXueYuanPresenter extends RxPresenter<ShangXueYuanContract.View> implements ShangXueYuanContract.Presenter<ShangXueYuanContract.View> {
    private Api api;

    @Inject
    public ShangXueYuanPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllBusinessSchoolArticle(int type, int pager, String name) {
        // type, pager and name are forwarded untouched, in that order, and no user id is sent with
        // this request.
        Subscription rxSubscription = api.getAllBusinessSchoolArticle(type, pager, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllBusinessSchoolArticleBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message passed on may be null when the throwable carries none.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetAllBusinessSchoolArticleBean getAllBusinessSchoolArticleBean) {
                        // A response that fails success() is dropped without a view call; an error
                        // goes to showError.
                        if (success(getAllBusinessSchoolArticleBean)) {
                            mView.showgetAllBusinessSchoolArticle(getAllBusinessSchoolArticleBean);
                        }
                    }
                });
        // Each call registers a fresh subscription, so repeated page loads each add one to the
        // base class.
        addSubscrebe(rxSubscription);
    }
}
