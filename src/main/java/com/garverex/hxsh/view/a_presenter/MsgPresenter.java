/*
 * Asks the Api for the current user's full message log and hands a successful reply to the view.
 * The request runs on the io scheduler and the reply is delivered on the Android main thread, so
 * the view callback may touch UI.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllMsgLogBean;
import com.garverex.hxsh.view.a_contract.MsgContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgPresenter extends RxPresenter<MsgContract.View> implements MsgContract.Presenter<MsgContract.View> {
    private Api api;

    @Inject
    public MsgPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllMsgLog() {
        // The user id is read from the application singleton at call time, not kept in a field.
        Subscription rxSubscription = api.getAllMsgLog(MyApplication.getsInstance().getUserId(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllMsgLogBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetAllMsgLogBean getAllMsgLogBean) {
                        // A reply that fails the inherited success check is dropped without a view
                        // call.
                        if (success(getAllMsgLogBean)) {
                            mView.showgetAllMsgLog(getAllMsgLogBean);

                        }
                    }
                });
        // Each call adds its own subscription to the base class through addSubscrebe.
        addSubscrebe(rxSubscription);
    }
}
