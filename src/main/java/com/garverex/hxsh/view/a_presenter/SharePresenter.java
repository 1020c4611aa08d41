/*
 * Requests sharing data for a goods item for the view. share and getKl each send one Api request
 * with the current user id and a goods id, run it on the io scheduler, and pass a response that
 * success accepts to the matching view callback on the main thread. Both hand their Subscription
 * to the RxPresenter base through addSubscrebe. The two calls are independent and may be made in
 * either order.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetKlBean;
import com.garverex.hxsh.bean.GoodsShareBean;
import com.garverex.hxsh.view.a_contract.ShareContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SharePresenter extends RxPresenter<ShareContract.View> implements ShareContract.Presenter<ShareContract.View> {

    private Api api;

    @Inject
    public SharePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void share(long gid) {
        // observeOn moves the results onto the Android main thread, and mView is only called from
        // there.
        Subscription rxSubscription = api.share(MyApplication.getsInstance().getUserId(true),gid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsShareBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GoodsShareBean data) {
                        // A response that fails success is dropped, and onError is empty, so in
                        // both cases the view gets no callback.
                        if (success(data)){
                            mView.showshare(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getKl(long gid, int type) {
        // type goes to the Api unchanged, alongside the user id and gid.
        Subscription rxSubscription = api.getKl(MyApplication.getsInstance().getUserId(true),gid,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetKlBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetKlBean data) {
                        if (success(data)){
                            mView.showgetKl(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
