/*
 * Fetches a submit token from the Api off the main thread. On a successful response it stores the
 * token in the shared Constant.SUBMITTOKEN before telling the view, and the upload and shop-update
 * presenters read that field when they build their requests.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.view.a_contract.TokenContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TokenPresenter extends RxPresenter<TokenContract.View> implements TokenContract.Presenter<TokenContract.View>{
    private Api api;

    @Inject
    public TokenPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getToken() {
        // The request runs on the io scheduler and its callbacks come back on the Android main
        // thread, so mView may touch the UI.
        Subscription rxSubscription = api.getToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetTokenBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed request is dropped: neither the stored token nor the view changes.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetTokenBean data) {
                        if (success(data)) {
                            // The token is stored first, so anything the view starts from
                            // showgetToken already sees the new value.
                            Constant.SUBMITTOKEN = data.getData();
                            mView.showgetToken(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
