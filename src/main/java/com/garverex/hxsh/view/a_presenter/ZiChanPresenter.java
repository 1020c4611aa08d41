/*
 * Loads the signed-in user's member asset data and shows it on the view. getMemberAsset reads the
 * user id at call time and sends it through Api on an io thread. The reply is received on the
 * Android main thread.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetMemberAssetBean;
import com.garverex.hxsh.view.a_contract.ZiChanContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZiChanPresenter extends RxPresenter<ZiChanContract.View> implements ZiChanContract.Presenter<ZiChanContract.View> {
    /**
     * Injected Api client used by the single request.
     */
    private Api api;

    @Inject
    public ZiChanPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMemberAsset() {
       Subscription rxSubscription=api.getMemberAsset(MyApplication.getsInstance().getUserId(true))
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<GetMemberAssetBean>() {
                   @Override
                   public void onCompleted() {

                   }

                   @Override
                   public void onError(Throwable e) {

                   }

                   @Override
                   public void onNext(GetMemberAssetBean data) {
                       // Only a response passing the inherited success() check reaches
                       // showgetMemberAsset; any other response produces no view call.
                       if (success(data)){
                           mView.showgetMemberAsset(data);
                       }
                   }
               });
       addSubscrebe(rxSubscription);
    }
}
