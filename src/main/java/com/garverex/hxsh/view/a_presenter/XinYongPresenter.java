/*
 * Requests two server values for the signed-in user and passes them to the view. getEncrypt sends
 * the user id with a phone number, and kdfShare sends the user id with a home URL. Each runs on an
 * io thread, returns on the Android main thread and calls the view only when the inherited
 * success() check passes. The two calls share no state beyond the injected Api, so either may be
 * made first.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetEncryptBean;
import com.garverex.hxsh.bean.KdfShareBean;
import com.garverex.hxsh.view.a_contract.XinYongKaContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XinYongPresenter extends RxPresenter<XinYongKaContract.View> implements XinYongKaContract.Presenter<XinYongKaContract.View>{
    /**
     * Injected Api client used by both requests.
     */
    private Api api;
    @Inject
    public XinYongPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getEncrypt(String phone) {
        // The user id is read at call time and sent with the phone number unchanged.
        Subscription rxSubscription=api.getEncrypt(MyApplication.getsInstance().getUserId(true),phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetEncryptBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetEncryptBean data) {
                        // A response failing success() produces no view call.
                        if (success(data)){
                            mView.showgetEncrypt(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void kdfShare(String openUserID, String kdfHomeUrl) {
        // The user id is converted to a String by concatenation with an empty string before it is
        // sent alongside kdfHomeUrl.
        Subscription rxSubscription=api.kdfShare(""+MyApplication.getsInstance().getUserId(true),kdfHomeUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KdfShareBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(KdfShareBean data) {
                        // Only a response passing success() reaches showkdfShare; any other
                        // response produces no view call.
                        if (success(data)){
                            mView.showkdfShare(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
