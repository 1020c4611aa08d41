/*
 * Loads one goods detail record for the view by any of three keys: an internal id, an item id, or
 * a URL with a type. Each method sends the current user id, read with the flag false, together
 * with its key to the matching Api call. The call runs on the io scheduler and is delivered on the
 * main thread. All three methods feed the same view method, showgetGoodsInfoById, and only when
 * the inherited success check passes.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetGoodsInfoByIdBean;
import com.garverex.hxsh.view.a_contract.DetailContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailPresenter extends RxPresenter<DetailContract.View> implements DetailContract.Presenter<DetailContract.View> {

    private Api api;

    @Inject
    public DetailPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getGoodsInfoById(long id) {
        // The user id is fetched when the call starts, not when the presenter is built.
        Subscription rxSubscription = api.getGoodsInfoById(MyApplication.getsInstance().getUserId(false),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetGoodsInfoByIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetGoodsInfoByIdBean data) {
                        // Responses that fail the success check, and stream errors, end without
                        // any view call.
                        if (success(data)) {
                            mView.showgetGoodsInfoById(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getGoodsInfoByItemId(long itemId) {
        // Uses the same bean type and view method as getGoodsInfoById, so the view cannot tell
        // which lookup produced a given result.
        Subscription rxSubscription = api.getGoodsInfoByItemId(MyApplication.getsInstance().getUserId(false),itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetGoodsInfoByIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetGoodsInfoByIdBean data) {
                        if (success(data)) {
                            mView.showgetGoodsInfoById(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getGoodsInfoByItemUrl(int type, String itemUrl) {
        // The argument order differs from this method's own: the Api receives the user id, then
        // type, then itemUrl.
        Subscription rxSubscription = api.getGoodsInfoByItemUrl(MyApplication.getsInstance().getUserId(false),type,itemUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetGoodsInfoByIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetGoodsInfoByIdBean data) {
                        if (success(data)) {
                            mView.showgetGoodsInfoById(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
