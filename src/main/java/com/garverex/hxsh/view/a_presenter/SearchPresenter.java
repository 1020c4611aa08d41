/*
 * Searches goods by type code, name and user level, one page at a time. The four arguments go to
 * the Api unchanged. The call runs on the io scheduler and the reply returns on the main thread,
 * where a successful bean goes to showgetGoodsInfoByType and a thrown error's message goes to
 * showError.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetGoodsInfoByTypeBean;
import com.garverex.hxsh.view.a_contract.SearchContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter<SearchContract.View> {
    private Api api;

    @Inject
    public SearchPresenter(Api api) {
        this.api = api;
    }


    @Override
    public void getGoodsInfoByType(int pager, String phCode, String goodsName, int UserLevel) {
        // No argument is checked or trimmed here, so a null or blank goodsName or phCode is sent
        // exactly as given.
        Subscription rxSubscription = api.getGoodsInfoByType(pager, phCode, goodsName, UserLevel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetGoodsInfoByTypeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may return null, and that null reaches showError unchanged.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetGoodsInfoByTypeBean getGoodsInfoByTypeBean) {
                        // If the success check fails, neither showgetGoodsInfoByType nor showError
                        // is called, so the view keeps its previous state.
                        if (success(getGoodsInfoByTypeBean)) {
                            mView.showgetGoodsInfoByType(getGoodsInfoByTypeBean);
                        }

                    }
                });
        addSubscrebe(rxSubscription);
    }
}
