/*
 * Resolves a location string to details through the Api and shows the result on the view. The
 * request runs on the io scheduler and callbacks run on the main thread. Transport errors reach
 * the view as a fixed message.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.LocationDetailBean;
import com.garverex.hxsh.view.a_contract.LocationContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocationPresenter extends RxPresenter<LocationContract.View> implements LocationContract.Presenter<LocationContract.View> {
    private Api api;

    @Inject
    public LocationPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getDetail(String location) {
        Subscription rxSubscription = api.getDetail(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LocationDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(LocationDetailBean data) {
                        // A status of 0 is the only value that reaches the view; any other status
                        // is dropped without a message.
                        if (data.getStatus() == 0) {
                            // An exception thrown while the view handles the result is caught and
                            // printed here rather than escaping onNext.
                            try {
                                mView.showDetail(data.getResult());
                            }catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    }
                });

        addSubscrebe(rxSubscription);
    }
}
