/*
 * Feeds the recommendation tab with app-module data. Four methods each fetch one module by a fixed
 * code string, and getAllAppModule makes one request that takes no code. Each one runs on the io
 * scheduler, switches to the main thread, and calls its own show method on the view only when
 * success accepts the response. The five requests do not depend on each other and may be issued in
 * any order or together. Each subscription is handed to addSubscrebe.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllAppModuleBean;
import com.garverex.hxsh.bean.GetAppModuleByCode2Bean;
import com.garverex.hxsh.bean.GetAppModuleByCode3Bean;
import com.garverex.hxsh.bean.GetAppModuleByCode4Bean;
import com.garverex.hxsh.bean.GetAppModuleByCodeBean;
import com.garverex.hxsh.view.a_contract.Tab1TuiJianContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Tab1TuiJianPresenter  extends RxPresenter<Tab1TuiJianContract.View> implements Tab1TuiJianContract.Presenter<Tab1TuiJianContract.View> {

    private Api api;

    @Inject
    public Tab1TuiJianPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAppModuleByCode() {
        // The literal "banner" selects the module, so the method needs no arguments; the reply is
        // parsed as GetAppModuleByCodeBean.
        Subscription rxSubscription = api.getAppModuleByCode("banner")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAppModuleByCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors reach no view callback, so a failed banner request gives the view
                    // nothing new.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetAppModuleByCodeBean data) {
                        // success decides whether the view sees the data; a rejected reply is
                        // dropped just as an error is.
                        if (success(data)){
                            mView.showgetAppModuleByCode(data);
                        }
                    }
                });
        // Each call starts a new request and registers a new subscription with the RxPresenter
        // base.
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getAppModuleByCode2() {
        // Same pattern with the code "navbar", parsed into GetAppModuleByCode2Bean and shown
        // through showgetAppModuleByCode2.
        Subscription rxSubscription = api.getAppModuleByCode2("navbar")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAppModuleByCode2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetAppModuleByCode2Bean data) {
                        if (success(data)){
                            mView.showgetAppModuleByCode2(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getAppModuleByCode3() {
        // Uses the code "zhanggui"; its result type and view callback carry the 3 suffix.
        Subscription rxSubscription = api.getAppModuleByCode3("zhanggui")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAppModuleByCode3Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetAppModuleByCode3Bean data) {
                        if (success(data)){
                            mView.showgetAppModuleByCode3(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getAppModuleByCode4() {
        // Uses the code "goods_group" with the 4 variants of the bean and the callback.
        Subscription rxSubscription = api.getAppModuleByCode4("goods_group")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAppModuleByCode4Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetAppModuleByCode4Bean data) {
                        if (success(data)){
                            mView.showgetAppModuleByCode4(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getAllAppModule() {
        // No module code is sent here, unlike the four methods above; the reply is a
        // GetAllAppModuleBean.
        Subscription rxSubscription = api.getAllAppModule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllAppModuleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetAllAppModuleBean data) {
                        if (success(data)){
                            mView.showgetAllAppModule(data);
                        }
                    }
                });
        // As with the others, every call opens a fresh request and a fresh subscription.
        addSubscrebe(rxSubscription);
    }
}
