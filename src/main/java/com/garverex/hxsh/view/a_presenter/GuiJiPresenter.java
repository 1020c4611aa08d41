/*
 * Fetches read data for a given msid, type, openId and date, and passes it to the view when the
 * response passes success(data). The request runs on the io scheduler and results arrive on the
 * main thread. A failed request makes no view call.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetReadByTimeBean;
import com.garverex.hxsh.view.a_contract.GuiJiContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuiJiPresenter extends RxPresenter<GuiJiContract.View> implements GuiJiContract.Presenter<GuiJiContract.View> {

    private Api api;

    @Inject
    public GuiJiPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getReadByTime(int msid, int type, String openId, String date) {
        // All four arguments go straight to the Api without checks, and no user id is read from
        // the application here.
        Subscription rxSubscription = api.getReadByTime(msid, type, openId, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetReadByTimeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetReadByTimeBean data) {
                        if (success(data)) {
                            mView.showgetReadByTime(data);
                        }
                    }
                });
        // Passes the subscription to the inherited addSubscrebe, once per request.
        addSubscrebe(rxSubscription);
    }
}
