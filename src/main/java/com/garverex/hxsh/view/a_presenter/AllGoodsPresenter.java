/*
 * Loads a page of goods filtered by category, keyword and sort order, and passes it to the view.
 * The user id comes from the caller instead of MyApplication. A transport error is forwarded to
 * showError with the throwable's message, while a response rejected by success(...) gives no
 * callback.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllGoodsBean;
import com.garverex.hxsh.view.a_contract.AllGoodsContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllGoodsPresenter extends RxPresenter<AllGoodsContract.View> implements AllGoodsContract.Presenter<AllGoodsContract.View> {
    private Api api;

    @Inject
    public AllGoodsPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllGoods(int page, String userId, int cid2, int cid3, String keywords, int orderName) {
        // Arguments go to the api in the order they arrive: page, userId, cid2, cid3, keywords,
        // orderName.
        Subscription subscription = api.getAllGoods(page, userId, cid2, cid3, keywords, orderName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetAllGoodsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // getMessage() can return null for some exceptions, so showError may receive null
                // here.
                mView.showError(throwable.getMessage());
            }

            @Override
            public void onNext(GetAllGoodsBean getAllGoodsBean) {
                if (success(getAllGoodsBean)) {
                    mView.showgetAllGoods(getAllGoodsBean);
                }
            }
        });
        addSubscrebe(subscription);
    }
}
