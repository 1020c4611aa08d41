/*
 * Requests one page of members for the current user, with the caller's pageIndex, type, sort,
 * phone and nickName passed through unchanged, and hands a successful result to the view. The user
 * id is not a parameter: it comes from MyApplication each time getMemberBychief runs.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetMemberBychiefBean;
import com.garverex.hxsh.view.a_contract.TuanDuiContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TuanDuiPresenter extends RxPresenter<TuanDuiContract.View> implements TuanDuiContract.Presenter<TuanDuiContract.View> {
    private Api api;

    @Inject
    public TuanDuiPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMemberBychief(int pageIndex, int type, int sort, String phone, String nickName) {
        // getUserId(true) is evaluated when the request is built, so a user change afterwards does
        // not alter a request already under way. The work runs on io and the callbacks arrive on
        // the main thread.
        Subscription rxSubscription = api.getMemberBychief(pageIndex, MyApplication.getsInstance().getUserId(true), type, sort, phone, nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetMemberBychiefBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Network errors reach showError; an unsuccessful response is dropped and the
                    // view gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetMemberBychiefBean data) {
                        if (success(data)) {
                            mView.showgetMemberBychief(data);
                        }
                    }
                });
        // The subscription is handed to RxPresenter's addSubscrebe. Without this the presenter
        // keeps no reference to the running request.
        addSubscrebe(rxSubscription);
    }
}
