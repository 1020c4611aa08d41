/*
 * Submits shop details, namely title, description, the cover and sellingPoint lists and a goodsIds
 * string, together with the current user id and the stored submit token. Success is reported
 * through showupdateMicroShop. A failed request and an unsuccessful response both call
 * showError("token").
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.view.a_contract.WdKaiTongContract;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WdKaiTongPresenter extends RxPresenter<WdKaiTongContract.View> implements WdKaiTongContract.Presenter<WdKaiTongContract.View> {
    private Api api;

    @Inject
    public WdKaiTongPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void updateMicroShop(String title, String description, List<String> cover, List<String> sellingPoint, String goodsIds) {
        // Constant.SUBMITTOKEN holds whatever TokenPresenter.getToken last stored, and it is read
        // once here. A token stored after this line does not affect the request. The work runs on
        // io and the callbacks run on the main thread.
        Subscription rxSubscription = api.updateMicroShop(MyApplication.getsInstance().getUserId(true), title, description, cover, sellingPoint, goodsIds, Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both failure paths send the same "token" message, so the view handles a
                        // network error the same way as a rejected submission.
                        mView.showError("token");
                    }

                    @Override
                    public void onNext(Base data) {
                        if (success(data)) {
                            mView.showupdateMicroShop(data);
                        } else {
                            mView.showError("token");
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
