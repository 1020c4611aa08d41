/*
 * Fetches the banner data for a category id and, when the reply passes the success check, hands it
 * to the view. The request runs on the io scheduler and reports on the main thread. The
 * subscription is registered with the base presenter.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetBannerByCidBean;
import com.garverex.hxsh.view.a_contract.BannerByCidContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 内容摘要: 轮播图presenter
 */
public class BannerByCidPresenter extends RxPresenter<BannerByCidContract.View>
        implements BannerByCidContract.Presenter<BannerByCidContract.View> {

    private Api api;

    @Inject
    public BannerByCidPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getBannerByCid(int cid) {
        // cid goes to the api unchanged.
        Subscription rxSubscription=api.getBannerByCid(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetBannerByCidBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are swallowed here, so the view gets no callback when the request
                    // fails.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetBannerByCidBean data) {
                        // A reply that fails success is ignored too; a failed reply and an error
                        // are indistinguishable to the view.
                        if (success(data))
                            mView.showgetBannerByCid(data);
                    }
                });

        addSubscrebe(rxSubscription);
    }
}
