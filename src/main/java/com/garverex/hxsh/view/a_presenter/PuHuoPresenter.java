/*
 * Loads a page of goods for a given pgid and returns it to the view along with the caller's
 * position. The Api receives only pager and pgid. position never leaves the presenter; the
 * observer captures it so it can be handed back with the reply.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllGoodsPhBean;
import com.garverex.hxsh.view.a_contract.PuHuoContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PuHuoPresenter extends RxPresenter<PuHuoContract.View> implements PuHuoContract.Presenter<PuHuoContract.View> {
    private Api api;

    @Inject
    public PuHuoPresenter(Api api) {
        this.api = api;
    }


    @Override
    public void getAllGoodsPh(int pager, int pgid, int position) {
        // position is not sent to the Api; it travels inside the anonymous Observer's closure.
        Subscription rxSubscription = api.getAllGoodsPh(pager, pgid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllGoodsPhBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetAllGoodsPhBean getAllGoodsPhBean) {
                        if (success(getAllGoodsPhBean)) {
                            // The position given to getAllGoodsPh comes back unchanged alongside
                            // the bean.
                            mView.showgetAllGoodsPh(getAllGoodsPhBean, position);
                        }

                    }
                });
        // The subscription is registered with the base class.
        addSubscrebe(rxSubscription);
    }


}
