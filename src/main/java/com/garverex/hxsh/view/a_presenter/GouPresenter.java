/*
 * Submits a pay-order request for the current user and reports the outcome to the attached view.
 * The request runs on the io scheduler and its callbacks run on the Android main thread, so mView
 * is touched only from the UI thread. The subscription is then handed to the inherited
 * addSubscrebe.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.InsertPayOrderBean;
import com.garverex.hxsh.view.a_contract.GouContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GouPresenter extends RxPresenter<GouContract.View> implements GouContract.Presenter<GouContract.View> {

    private Api api;

    @Inject
    public GouPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void insertPayOrder(int orderType, String sgid) {
        // The user id is read from the application singleton via getUserId(true) at call time, and
        // Constant.SUBMITTOKEN is sent together with orderType and sgid.
        Subscription rxSubscription = api.insertPayOrder(MyApplication.getsInstance().getUserId(true), orderType, sgid, Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InsertPayOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("token");
                    }

                    @Override
                    public void onNext(InsertPayOrderBean data) {
                        // A transport failure and a response that fails success(data) both end in
                        // the same showError("token") call, so the view cannot tell them apart.
                        if (success(data)) {
                            mView.showinsertPayOrder(data);
                        }else {
                            mView.showError("token");
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
