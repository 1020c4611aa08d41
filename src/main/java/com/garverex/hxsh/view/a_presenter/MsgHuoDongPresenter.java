/*
 * Loads one page of the current user's activity message log and passes it to the view when
 * success(data) holds. The request runs on the io scheduler, results arrive on the main thread,
 * and each call's subscription is given to addSubscrebe.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetActivityMsgLogBean;
import com.garverex.hxsh.view.a_contract.MsgHuoDongContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgHuoDongPresenter extends RxPresenter<MsgHuoDongContract.View> implements MsgHuoDongContract.Presenter<MsgHuoDongContract.View> {

    private Api api;

    @Inject
    public MsgHuoDongPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getActivityMsgLog(int pageIndex) {
        // The user id is taken from the application via getUserId(true), and pageIndex is
        // forwarded unchanged.
        Subscription rxSubscription = api.getActivityMsgLog(MyApplication.getsInstance().getUserId(true), pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetActivityMsgLogBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors reach the view through showError.
                    @Override
                    public void onError(Throwable e) {
                        // The exception's message is forwarded as is, and it can be null.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetActivityMsgLogBean data) {
                        // Rejected responses produce no view call, so only transport failures
                        // surface through showError.
                        if (success(data)) {
                            mView.showgetActivityMsgLog(data);
                        }
                    }
                });

        addSubscrebe(rxSubscription);
    }
}
