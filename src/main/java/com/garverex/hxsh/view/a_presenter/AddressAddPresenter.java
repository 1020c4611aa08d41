/*
 * Creates and edits postal addresses for the current user. insertMemberAddress and
 * updateMemberAddress follow the same pattern: each reads the user id from MyApplication and sends
 * the address fields with Constant.SUBMITTOKEN on the IO scheduler. On the main thread each routes
 * an accepted response to its own view callback and a rejected one to showError with an empty
 * message. The two differ only in the id argument and the view method called.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.view.a_contract.AddressAddContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressAddPresenter extends RxPresenter<AddressAddContract.View> implements AddressAddContract.Presenter<AddressAddContract.View> {
    private Api api;

    @Inject
    public AddressAddPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void insertMemberAddress(String name, String phone, String province, String city, String area, String address) {
        // Argument order matters: the api call takes user id, name, phone, province, city, area,
        // address, then the token.
        Subscription subscription = api.insertMemberAddress(MyApplication.getsInstance().getUserId(true), name, phone, province, city, area, address, Constant.SUBMITTOKEN).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (success(base)) {
                            mView.showinsertMemberAddress(base);
                        } else {
                            mView.showError("");
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void updateMemberAddress(int id, String name, String phone, String province, String city, String area, String address) {
        // Same as insertMemberAddress but with the existing address id placed right after the user
        // id, which selects the record to change.
        Subscription subscription = api.updateMemberAddress(MyApplication.getsInstance().getUserId(true), id, name, phone, province, city, area, address, Constant.SUBMITTOKEN).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are dropped in both methods, so the view gets no call when the
                    // request fails outright.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (success(base)) {
                            mView.showupdateMemberAddress(base);
                        } else {
                            mView.showError("");
                        }
                    }
                });
        addSubscrebe(subscription);
    }
}
