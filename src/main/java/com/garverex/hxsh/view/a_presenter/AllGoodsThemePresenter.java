/*
 * Loads one page of theme goods for a theme id and passes successful replies to the view.
 * getAllGoodsTheme builds the api request, runs it on the RxJava io scheduler and delivers the
 * callbacks on the Android main thread. It then hands the Subscription to the base presenter
 * through addSubscrebe.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllGoodsThemeBean;
import com.garverex.hxsh.view.a_contract.AllGoodsThemeContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 内容摘要: 主题商品presenter
 */
public class AllGoodsThemePresenter extends RxPresenter<AllGoodsThemeContract.View>
        implements AllGoodsThemeContract.Presenter<AllGoodsThemeContract.View> {

    private Api api;

    @Inject
    public AllGoodsThemePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllGoodsTheme(int page,String tId) {
        // page and tId go to the api unchanged; this method checks neither the range nor null.
        Subscription rxSubscription = api.getAllGoodsTheme(page,tId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllGoodsThemeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may return null, and showError then receives null as is.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetAllGoodsThemeBean data) {
                        // The view is called only when success(data) is true. A failed reply leaves
                        // the view untouched; an error goes to showError.
                        if (success(data)) mView.showgetAllGoodsTheme(data);
                    }
                });

        // Without this call the presenter would hold no reference to the running request.
        addSubscrebe(rxSubscription);
    }
}
