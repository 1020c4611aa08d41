/*
 * Asks for the current user's message-log count and hands it to the view when success(data) holds.
 * The network call runs on the io scheduler with results on the main thread, and the subscription
 * is passed to addSubscrebe.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetMsgLogCountBean;
import com.garverex.hxsh.view.a_contract.HongDianContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HongDianPresenter extends RxPresenter<HongDianContract.View> implements HongDianContract.Presenter<HongDianContract.View> {

    private Api api;

    @Inject
    public HongDianPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMsgLogCount() {
        // Among the presenters here that read the user id, this is the only one that calls
        // getUserId(false); what the flag changes is decided in MyApplication.
        Subscription rxSubscription = api.getMsgLogCount(MyApplication.getsInstance().getUserId(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetMsgLogCountBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored, which leaves the view's count unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMsgLogCountBean data) {
                        if (success(data)) {
                            mView.showgetMsgLogCount(data);
                        }

                    }
                });
        addSubscrebe(rxSubscription);
    }
}
