/*
 * Loads a page of members matching a key and shows it on the view. getAllMember passes the page
 * and key to Api unchanged and sends no user id. It runs the request on an io thread and handles
 * the reply on the Android main thread, where a thrown error forwards its message to showError.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllMemberBean;
import com.garverex.hxsh.view.a_contract.YingBangContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YingBangPresenter extends RxPresenter<YingBangContract.View> implements YingBangContract.Presenter<YingBangContract.View> {
    /**
     * Injected Api client used by the single request.
     */
    private Api api;

    @Inject
    public YingBangPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllMember(int page, String key) {
        // Page and key are both forwarded as given; this presenter does no trimming or checking of
        // key.
        Subscription rxSubscription=api.getAllMember(page,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetAllMemberBean data) {
                        // Only successful responses reach the view. Failures produce no callback;
                        // errors go to showError.
                        if (success(data)){
                            mView.showgetAllMember(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
