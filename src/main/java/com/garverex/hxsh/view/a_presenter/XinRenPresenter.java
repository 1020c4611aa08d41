/*
 * Loads one page of goods through Api.getAllGoodsNewPeople and shows it on the view. The request
 * sends only the page number and no user id. It runs on an io thread, and the reply is handled on
 * the Android main thread.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllGoodsNewPeopleBean;
import com.garverex.hxsh.view.a_contract.XinRenContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XinRenPresenter extends RxPresenter<XinRenContract.View> implements XinRenContract.Presenter<XinRenContract.View> {
    /**
     * Injected Api client used by the single request.
     */
    private Api api;

    @Inject
    public XinRenPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllGoodsNewPeople(int page) {
        // The page value is forwarded as given, so the caller picks the page numbering the server
        // expects.
        Subscription rxSubscription=api.getAllGoodsNewPeople(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllGoodsNewPeopleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetAllGoodsNewPeopleBean data) {
                        // Pages that fail success() are skipped and the view is not notified; a
                        // failed request goes to showError.
                        if (success(data)){
                            mView.showgetAllGoodsNewPeople(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
