/*
 * Loads shopkeeper data for the second tab. getShopkeeperPrivilege and getShopkeeperGoodsInfo each
 * send a request with no arguments, not even the user id, and run it on the io scheduler. On the
 * main thread, each passes a response that success accepts to the matching view method. The two
 * calls do not depend on each other, and each registers its subscription through addSubscrebe.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetShopkeeperGoodsInfoBean;
import com.garverex.hxsh.bean.GetShopkeeperPrivilegeBean;
import com.garverex.hxsh.view.a_contract.Tab2Contract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Tab2Presenter extends RxPresenter<Tab2Contract.View> implements Tab2Contract.Presenter<Tab2Contract.View> {

    private Api api;

    @Inject
    public Tab2Presenter(Api api) {
        this.api = api;
    }

    @Override
    public void getShopkeeperPrivilege() {
        // The request takes no parameters from the caller or from MyApplication.
        Subscription rxSubscription = api.getShopkeeperPrivilege()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetShopkeeperPrivilegeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetShopkeeperPrivilegeBean data) {
                        // Only a response accepted by success reaches showgetShopkeeperPrivilege;
                        // errors are ignored.
                        if (success(data)){
                            mView.showgetShopkeeperPrivilege(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);

    }

    @Override
    public void getShopkeeperGoodsInfo() {
        // If both methods are called, their requests run side by side and their replies may reach
        // the view in either order.
        Subscription rxSubscription = api.getShopkeeperGoodsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetShopkeeperGoodsInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetShopkeeperGoodsInfoBean data) {
                        // The same check applies here: a rejected GetShopkeeperGoodsInfoBean is
                        // discarded.
                        if (success(data)){
                            mView.showgetShopkeeperGoodsInfo(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
