/*
 * Loads the micro shop data for the signed-in user and shows it on the view. getMicroShopByMid
 * passes the current user id to Api, runs the request on an io thread and handles the reply on the
 * Android main thread.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetMicroShopByMidBean;
import com.garverex.hxsh.view.a_contract.WeiDianContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeiDianPresenter extends RxPresenter<WeiDianContract.View> implements WeiDianContract.Presenter<WeiDianContract.View>  {
    /**
     * Injected Api client used by the single request.
     */
    private Api api;

    @Inject
    public WeiDianPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMicroShopByMid() {
        Subscription rxSubscription=api.getMicroShopByMid(MyApplication.getsInstance().getUserId(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetMicroShopByMidBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetMicroShopByMidBean data) {
                        // Every reply reaches the view. One that passes the inherited success()
                        // check goes to showgetMicroShopByMid, and any other becomes showError
                        // with a fixed message. A thrown error passes its own message to showError
                        // in onError.
                        if (success(data)){
                            mView.showgetMicroShopByMid(data);
                        }else {
                            mView.showError("未开通");
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
