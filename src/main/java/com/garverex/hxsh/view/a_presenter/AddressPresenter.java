/*
 * Loads the current user's saved addresses and deletes one by id. getMemberAddress sends the user
 * id from MyApplication, while deleteMemberAddress sends only the address id, with no user id or
 * token. Both run on the IO scheduler, answer on the main thread, and call the view only when
 * success(...) accepts the response.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetMemberAddressBean;
import com.garverex.hxsh.view.a_contract.AddressContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressPresenter extends RxPresenter<AddressContract.View> implements AddressContract.Presenter<AddressContract.View> {
    private Api api;

    @Inject
    public AddressPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMemberAddress() {
        // Each call starts an independent request; calling it again before the first returns can
        // deliver two results to showgetMemberAddress, in whatever order they complete.
        Subscription subscription = api.getMemberAddress(MyApplication.getsInstance().getUserId(true)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetMemberAddressBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(GetMemberAddressBean getMemberAddressBean) {
                        if (success(getMemberAddressBean)) {
                            mView.showgetMemberAddress(getMemberAddressBean);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void deleteMemberAddress(int id) {
        // Only the address id is sent; this call carries no user id.
        Subscription subscription = api.deleteMemberAddress(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Base base) {
                        // A rejected delete and a transport error both leave the view without a
                        // callback; only an accepted one reaches showdeleteMemberAddress.
                        if (success(base)) {
                            mView.showdeleteMemberAddress(base);
                        }
                    }
                });
        addSubscrebe(subscription);
    }
}
