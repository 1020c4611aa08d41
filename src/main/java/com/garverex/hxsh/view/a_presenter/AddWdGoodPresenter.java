/*
 * Adds a goods item to a micro shop for the current user and reports the result to the view.
 * insertGoodsInfoMicroShop sends the user id from MyApplication, then id, mid and gid in that
 * order, then Constant.SUBMITTOKEN. The request runs on the IO scheduler and callbacks arrive on
 * the main thread.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.view.a_contract.AddWdGoodContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddWdGoodPresenter extends RxPresenter<AddWdGoodContract.View> implements AddWdGoodContract.Presenter<AddWdGoodContract.View> {
    private Api api;

    @Inject
    public AddWdGoodPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void insertGoodsInfoMicroShop(int id, int mid, long gid) {
        Subscription subscription = api.insertGoodsInfoMicroShop(MyApplication.getsInstance().getUserId(true),
                id, mid, gid, Constant.SUBMITTOKEN).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A transport error produces no view callback; only a delivered response
                    // reaches the view.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Base base) {
                        // A response rejected by success(...) goes to showError with the fixed
                        // message "ss" instead of showinsertGoodsInfoMicroShop.
                        if (success(base)) {
                            mView.showinsertGoodsInfoMicroShop(base);
                        } else {
                            mView.showError("ss");
                        }
                    }
                });
        addSubscrebe(subscription);
    }
}
