/*
 * Fetches the current user's member info and shows it on the view when success(data) holds. The
 * request runs on the io scheduler, results are delivered on the main thread, and the subscription
 * goes to addSubscrebe.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetMemberInfoBean;
import com.garverex.hxsh.view.a_contract.MemberMsgContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberMsgPresenter extends RxPresenter<MemberMsgContract.View> implements MemberMsgContract.Presenter<MemberMsgContract.View> {

    private Api api;

    @Inject
    public MemberMsgPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMemberInfo() {
        // The user id is read via getUserId(true) at call time, so each call uses the id that is
        // current at that moment.
        Subscription rxSubscription = api.getMemberInfo(MyApplication.getsInstance().getUserId(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetMemberInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request leaves the view untouched.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMemberInfoBean data) {
                        if (success(data)) {
                            mView.showgetMemberInfo(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
