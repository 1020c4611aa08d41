/*
 * Loads one page of the hot-selling ranking and passes successful replies to the view.
 * getAllGoodsHour sends only the page number to the api, runs the call on the io scheduler and
 * observes it on the main thread. The Subscription is handed to the base presenter.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllGoodsHourBean;
import com.garverex.hxsh.view.a_contract.BangDanContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 内容摘要: 热卖榜单
 */
public class BangDanPresenter extends RxPresenter<BangDanContract.View>
        implements BangDanContract.Presenter<BangDanContract.View> {

    private Api api;

    @Inject
    public BangDanPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllGoodsHour(int page) {
        // page is passed unchanged; there is no lower-bound or zero check here.
        Subscription rxSubscription = api.getAllGoodsHour(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllGoodsHourBean>() {


                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() may be null, and showError receives it unchanged.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetAllGoodsHourBean data) {
                        // The view hears only about replies that pass success. Errors go to
                        // showError.
                        if (success(data)) mView.showgetAllGoodsHour(data);
                    }
                });

        // Repeated calls each add their own Subscription, so overlapping page requests can both
        // reach the view.
        addSubscrebe(rxSubscription);

    }
}
