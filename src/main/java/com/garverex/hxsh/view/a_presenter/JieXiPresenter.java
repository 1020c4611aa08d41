/*
 * Sends a content string to the Api's getItemIdZl call and gives the result to the view. The
 * request uses the io scheduler and results are delivered on the main thread.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetItemIdZlBean;
import com.garverex.hxsh.view.a_contract.JieXiContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JieXiPresenter extends RxPresenter<JieXiContract.View> implements JieXiContract.Presenter<JieXiContract.View> {

    private Api api;

    @Inject
    public JieXiPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getItemIdZl(String content) {
        Subscription rxSubscription = api.getItemIdZl(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetItemIdZlBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors produce no view call.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetItemIdZlBean data) {
                        // Checks the response with success2 rather than success, the only
                        // presenter shown here that does so. A response that success2 rejects is
                        // dropped.
                        if (success2(data)) {
                            mView.showgetItemIdZl(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
