/*
 * Presenter for the bind screen: getBind loads the current user's binding data and unBind removes
 * one binding by type, each through the injected Api. Both requests run on the io scheduler and
 * are observed on the Android main thread. A result goes to the attached view only when the
 * inherited success check accepts it. Each subscription is handed to the inherited addSubscrebe
 * right after it is opened.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetBindBean;
import com.garverex.hxsh.view.a_contract.BindContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPresenter extends RxPresenter<BindContract.View> implements BindContract.Presenter<BindContract.View> {

    /**
     * Set once by the injected constructor and used by both requests.
     */
    private Api api;

    @Inject
    public BindPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getBind() {
        // The user id is read with the flag true when getBind runs, not when the presenter is
        // built.
        Subscription rxSubscription = api.getBind(MyApplication.getsInstance().getUserId(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetBindBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
	
                    }

                    @Override
                    public void onNext(GetBindBean data) {
                        // A response that fails the success check ends here without any view call.
                        if (success(data)) {
                            mView.showgetBind(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }


    @Override
    public void unBind(int type) {
        // type goes to Api.unBind unchanged, after the user id, which is read the same way as in
        // getBind.
        Subscription rxSubscription = api.unBind(MyApplication.getsInstance().getUserId(true),type)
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
                        if (success(data)) {
                            mView.showunBind(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

}
