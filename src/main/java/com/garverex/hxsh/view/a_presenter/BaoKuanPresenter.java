/*
 * Loads one page of business-school items of a given type and passes successful replies to the
 * view. getAllBusinessSchool issues the api call on the io scheduler, observes it on the main
 * thread and registers the Subscription through addSubscrebe.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllBusinessSchoolBean;
import com.garverex.hxsh.view.a_contract.BaoKuanContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 内容摘要: 爆款精品
 */
public class BaoKuanPresenter extends RxPresenter<BaoKuanContract.View>
        implements BaoKuanContract.Presenter<BaoKuanContract.View> {
    private Api api;


    @Inject
    public BaoKuanPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllBusinessSchool(int type, int page) {
       // The arguments are passed as type then page, the reverse of the page-first order used by
       // the other list presenters.
       Subscription rxSubscription= api.getAllBusinessSchool(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllBusinessSchoolBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the Throwable has no message, showError is called with null.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetAllBusinessSchoolBean data) {
                        // Only successful replies reach the view; a failed request goes to
                        // showError.
                        if (success(data))
                            mView.showgetAllBusinessSchool(data);
                    }
                });


       // The base presenter holds this Subscription; this class keeps no reference of its own.
       addSubscrebe(rxSubscription);
    }
}
