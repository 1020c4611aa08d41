/*
 * Loads one page from Api.getAllLive and shows it on the view. The request runs on an io thread
 * and the reply arrives on the Android main thread. Only a response passing the inherited
 * success() check reaches showgetAllLive, while a thrown error sends its message to showError.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllLiveBean;
import com.garverex.hxsh.view.a_contract.ZhiBoContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhiBoPresenter extends RxPresenter<ZhiBoContract.View>  implements ZhiBoContract.Presenter<ZhiBoContract.View>   {
    private Api api;

    @Inject
    public ZhiBoPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllLive(int page) {
     Subscription rxSubscription=api.getAllLive(page)
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new Observer<GetAllLiveBean>() {
                 @Override
                 public void onCompleted() {

                 }

                 @Override
                 public void onError(Throwable e) {
                     mView.showError(e.getMessage());
                 }

                 @Override
                 public void onNext(GetAllLiveBean data) {
                     // A response that fails success() is dropped, and the view gets no callback
                     // for it.
                     if (success(data)){
                         mView.showgetAllLive(data);
                     }
                 }
             });
     addSubscrebe(rxSubscription);
    }
}
