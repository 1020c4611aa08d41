/*
 * Loads a page of commission messages. getCommissionMsgLog sends the current user's id plus the
 * caller's uid and pager to the Api, runs the call on the io scheduler and observes on the main
 * thread. A successful bean goes to showgetCommissionMsgLog, and a thrown error goes to showError.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetCommissionMsgLogBean;
import com.garverex.hxsh.view.a_contract.MsgYongContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgYongPresenter extends RxPresenter<MsgYongContract.View> implements MsgYongContract.Presenter<MsgYongContract.View> {
    private Api api;

    @Inject
    public MsgYongPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getCommissionMsgLog(int uid, int pager) {
        // Two ids are sent: first the logged-in user's id from the application singleton, then the
        // caller's uid; neither is checked here.
        Subscription rxSubscription = api.getCommissionMsgLog(MyApplication.getsInstance().getUserId(true), uid, pager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetCommissionMsgLogBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives the throwable's message, which may be null for
                        // exceptions built without one.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetCommissionMsgLogBean getCommissionMsgLogBean) {
                        // Replies that fail the success check are dropped with no view call.
                        if (success(getCommissionMsgLogBean)) {
                            mView.showgetCommissionMsgLog(getCommissionMsgLogBean);

                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
