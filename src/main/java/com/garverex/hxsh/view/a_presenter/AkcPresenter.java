/*
 * Fetches an activity's data by aid and returns it to the view together with the caller's
 * position. The position is never sent to the server; it is carried in the observer so the view
 * can match each result to the item that asked for it when several requests are in flight.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAkcActivityByAidBean;
import com.garverex.hxsh.view.a_contract.AkcContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AkcPresenter extends RxPresenter<AkcContract.View> implements AkcContract.Presenter<AkcContract.View> {
    private Api api;

    @Inject
    public AkcPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAkcActivityByAid(String aid, final int position) {
        // The user id is read with getUserId(false); what the flag changes is decided inside
        // MyApplication.
        Subscription subscription = api.getAkcActivityByAid(MyApplication.getsInstance().getUserId(false), aid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetAkcActivityByAidBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(GetAkcActivityByAidBean getAkcActivityByAidBean) {
                if (success(getAkcActivityByAidBean)) {
                    mView.showgetAkcActivityByAid(getAkcActivityByAidBean, position);
                }

            }
        });
        addSubscrebe(subscription);
    }
}
