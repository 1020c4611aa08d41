/*
 * Loads one page of the current user's system message log. Each getSystemMsgLog call starts its
 * own request on the io scheduler, and the reply returns on the main thread. There a successful
 * bean goes to showgetSystemMsgLog, and a thrown error's message goes to showError.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetSystemMsgLogBean;
import com.garverex.hxsh.view.a_contract.MsgXiTongContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgXiTongPresenter extends RxPresenter<MsgXiTongContract.View> implements MsgXiTongContract.Presenter<MsgXiTongContract.View> {
    private Api api;

    @Inject
    public MsgXiTongPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getSystemMsgLog(int page) {
        // page is passed through unchanged, and the user id is read from the application singleton
        // at call time.
        Subscription rxSubscription = api.getSystemMsgLog(MyApplication.getsInstance().getUserId(true), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetSystemMsgLogBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike MsgPresenter, errors do reach the view here, as the throwable's
                        // message text, which may be null.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetSystemMsgLogBean getSystemMsgLogBean) {
                        // A reply that fails the success check produces no view call, neither show
                        // method nor showError.
                        if (success(getSystemMsgLogBean)) {
                            mView.showgetSystemMsgLog(getSystemMsgLogBean);
                        }

                    }
                });
        // The subscription is registered with the base class like every other request here.
        addSubscrebe(rxSubscription);
    }
}
