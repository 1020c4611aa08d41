/*
 * Fetches one page of read records for the signed-in user and passes it to the attached view.
 * getAllRead sends the user id, the tab index and the page number through Api. The request runs on
 * an io thread and the reply arrives on the Android main thread. There the inherited success()
 * check decides whether the view receives the data.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllReadBean;
import com.garverex.hxsh.view.a_contract.WdShuJuContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WdShuJuPresenter extends RxPresenter<WdShuJuContract.View> implements WdShuJuContract.Presenter<WdShuJuContract.View> {
    /**
     * Api client supplied by injection; the single request in this presenter goes through it.
     */
    private Api api;

    @Inject
    public WdShuJuPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllRead(int mTabIndex, int page) {
        // The user id is read each time the method runs, so every request carries the current
        // value instead of one captured at construction.
        Subscription rxSubscription = api.getAllRead(MyApplication.getsInstance().getUserId(true), mTabIndex, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllReadBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetAllReadBean data) {
                        // Responses that fail success() are dropped and the view is not called; an
                        // error goes to showError.
                        if (success(data)) {
                            mView.showgetAllRead(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
