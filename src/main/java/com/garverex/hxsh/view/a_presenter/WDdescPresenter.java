/*
 * Backs a shop screen with three independent requests for the current user: the categories for a
 * mid, the goods for a mid and mscid pair, and share data. Each request runs on the io scheduler,
 * delivers on the main thread, and calls its own view method only when success(data) holds. Errors
 * are ignored in all three. The presenter holds no state besides api, so the calls may be made in
 * any order and may overlap.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllGoodsInfoMicroShopBean;
import com.garverex.hxsh.bean.GetAllMicroShopCatsBean;
import com.garverex.hxsh.bean.ShareArticleBean;
import com.garverex.hxsh.view.a_contract.WDdescContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WDdescPresenter extends RxPresenter<WDdescContract.View> implements WDdescContract.Presenter<WDdescContract.View> {
    private Api api;

    @Inject
    public WDdescPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllMicroShopCats(int mid) {
        // mid is forwarded unchanged, alongside the user id read from MyApplication at call time.
        Subscription rxSubscription = api.getAllMicroShopCats(MyApplication.getsInstance().getUserId(true), mid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllMicroShopCatsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetAllMicroShopCatsBean data) {
                        if (success(data)) {
                            mView.showgetAllMicroShopCats(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * position is not sent to the server. The observer captures it and hands it back with the
     * data, so the view can tell which slot a response belongs to when several are in flight.
     */
    @Override
    public void getAllGoodsInfoMicroShop(int position, int mid, int mscid) {
        Subscription rxSubscription = api.getAllGoodsInfoMicroShop(MyApplication.getsInstance().getUserId(true), mid, mscid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllGoodsInfoMicroShopBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetAllGoodsInfoMicroShopBean data) {
                        if (success(data)) {
                            // Responses can finish out of order. The echoed position, not the
                            // arrival order, is what ties the data to its place. For example,
                            // calls for positions 0 and 1 may report 1 first.
                            mView.showgetAllGoodsInfoMicroShop(position, data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void ShopShare() {
        // The share request takes only the user id.
        Subscription rxSubscription = api.ShopShare(MyApplication.getsInstance().getUserId(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareArticleBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ShareArticleBean data) {
                        if (success(data)) {
                            mView.showShopShare(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
