/*
 * Loads one page of the current user's collected items and shows it in the view. getAllCollect
 * sends the page index and the user id, read with the flag true, to the Api on the io scheduler.
 * On the main thread, a response that passes the success check goes to showgetAllCollect.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllCollectBean;
import com.garverex.hxsh.view.a_contract.GetCollectContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetCollectPresenter extends RxPresenter<GetCollectContract.View> implements GetCollectContract.Presenter<GetCollectContract.View> {

    private Api api;

    @Inject
    public GetCollectPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllCollect(int pageIndex) {
        Subscription rxSubscription = api.getAllCollect(pageIndex, MyApplication.getsInstance().getUserId(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllCollectBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Stream errors reach the view through showError with the throwable's
                        // message, which can be null. A response that fails the success check gets
                        // no view call at all.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetAllCollectBean data) {
                        if (success(data)) {
                            mView.showgetAllCollect(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
