/*
 * Loads the current user's asset log by type for the income view. getMemberAssetLogByType sends
 * one request with the user id, runs it on the io scheduler, and on the main thread passes the
 * response to mView only when success accepts it.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetMemberAssetLogByTypeBean;
import com.garverex.hxsh.view.a_contract.ShouRuContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShouRuPresenter extends RxPresenter<ShouRuContract.View> implements ShouRuContract.Presenter<ShouRuContract.View> {

    private Api api;

    @Inject
    public ShouRuPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMemberAssetLogByType() {
        // No paging or filter argument is sent; the user id from MyApplication is the only input.
        Subscription rxSubscription = api.getMemberAssetLogByType(MyApplication.getsInstance().getUserId(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetMemberAssetLogByTypeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMemberAssetLogByTypeBean data) {
                        // A rejected response and any error both end with no view callback.
                        if (success(data)){
                            mView.showgetMemberAssetLogByType(data);
                        }
                    }
                });
        // Hands the subscription to addSubscrebe on the RxPresenter base.
        addSubscrebe(rxSubscription);
    }
}
