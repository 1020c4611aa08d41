/*
 * Loads help content for a numeric type and shows it only when success(data) accepts the response.
 * Work runs on the io scheduler and callbacks on the main thread. Errors end without any view
 * call.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetHelpByTypeBean;
import com.garverex.hxsh.view.a_contract.HelpContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HelpPresenter extends RxPresenter<HelpContract.View> implements HelpContract.Presenter<HelpContract.View> {

    private Api api;

    @Inject
    public HelpPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getHelpByType(int type) {
        // type is forwarded unchanged; no range check happens here.
        Subscription rxSubscription = api.getHelpByType(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetHelpByTypeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetHelpByTypeBean data) {
                        // A response that fails success(data) is dropped, so the view keeps
                        // whatever it showed before.
                        if (success(data)) {
                            mView.showgetHelpByType(data);
                        }
                    }
                });

        addSubscrebe(rxSubscription);
    }
}
