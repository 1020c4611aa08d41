/*
 * Loads one page of the current user's asset log, filtered by type and date, and shows it when
 * success(data) holds. The request runs on the io scheduler and callbacks run on the main thread.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllMemberAssetLogBean;
import com.garverex.hxsh.view.a_contract.MingXiContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MingXiPresenter extends RxPresenter<MingXiContract.View> implements MingXiContract.Presenter<MingXiContract.View> {

    private Api api;

    @Inject
    public MingXiPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllMemberAssetLog(int pageIndex, String type, String date) {
        // pageIndex is passed through unchanged, so paging state stays with the caller and each
        // call issues an independent request.
        Subscription rxSubscription = api.getAllMemberAssetLog(MyApplication.getsInstance().getUserId(true), pageIndex, type, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllMemberAssetLogBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed page load reaches the view through showError.
                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null for exceptions that carry no message, and
                        // that null is passed on as is.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetAllMemberAssetLogBean data) {
                        // A response that fails success(data) is dropped with no error shown,
                        // whereas a transport failure does reach showError.
                        if (success(data)) {
                            mView.showgetAllMemberAssetLog(data);
                        }

                    }
                });
        addSubscrebe(rxSubscription);
    }
}
