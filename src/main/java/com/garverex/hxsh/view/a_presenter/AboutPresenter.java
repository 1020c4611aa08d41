/*
 * Fetches contact details for the about screen and hands them to the attached view. getContactUs
 * runs the request on the IO scheduler and delivers the response on the Android main thread, so
 * the view method runs on the UI thread. The view is called only when success(...), inherited from
 * RxPresenter, accepts the response, and the subscription is then handed to the base class through
 * addSubscrebe.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetContactUsBean;
import com.garverex.hxsh.view.a_contract.AboutContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutPresenter extends RxPresenter<AboutContract.View> implements AboutContract.Presenter<AboutContract.View> {
    private Api api;

    @Inject
    public AboutPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getContactUs() {
        Subscription subscription = api.getContactUs().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetContactUsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are dropped here, so a failed request leaves the view without any
                    // callback.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetContactUsBean getContactUsBean) {
                        if (success(getContactUsBean)) {
                            mView.showgetContactUs(getContactUsBean);
                        }
                    }
                });
        addSubscrebe(subscription);
    }
}
