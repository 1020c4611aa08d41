/*
 * Presenter that submits one member update through Api for the logged-in member. The request runs
 * on the IO scheduler and its reply arrives on the main thread. Only a reply that passes
 * RxPresenter's success check reaches the view, through showupdateMember. Refusals and network
 * failures call nothing on the view.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.view.a_contract.EditYaoContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditYaoPresenter extends RxPresenter<EditYaoContract.View> implements EditYaoContract.Presenter<EditYaoContract.View> {
    private Api api;

    @Inject
    public EditYaoPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void updateMember(String phone) {
        // Sends the entered invite code as chiefInviteCode for the logged-in member.
        Subscription rxSubscription = api.updateMember(MyApplication.getsInstance().getUserId(true), phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Base data) {
                        // A refused reply is dropped here, so the screen gets no error text.
                        if (success(data)) {
                            mView.showupdateMember(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
