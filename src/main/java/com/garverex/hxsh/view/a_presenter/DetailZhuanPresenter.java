/*
 * Requests the data for one goods item, identified by goodsinfoId and a type, for the current user
 * through the injected Api, and shows it in the view. The request runs on the io scheduler and the
 * result is observed on the main thread. showgetZl is called only for a response that passes the
 * inherited success check, and everything else is dropped.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetZlBean;
import com.garverex.hxsh.view.a_contract.DetailZhuanContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailZhuanPresenter extends RxPresenter<DetailZhuanContract.View> implements DetailZhuanContract.Presenter<DetailZhuanContract.View> {

    private Api api;

    @Inject
    public DetailZhuanPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getZl(long goodsinfoId, int type) {
        // Unlike the detail lookups, this reads the user id with the flag true.
        Subscription rxSubscription = api.getZl(MyApplication.getsInstance().getUserId(true),goodsinfoId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetZlBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetZlBean data) {
                        if (success(data)) {
                            mView.showgetZl(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
