/*
 * Fetches one page of the user's asset log, filtered by time, for the earnings view.
 * getMemberAssetLogByTime forwards pageIndex, type and date with the user id and runs the request
 * on the io scheduler. On the main thread, data that success accepts goes to
 * showgetMemberAssetLogByTime.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetMemberAssetLogByTimeBean;
import com.garverex.hxsh.view.a_contract.ShouYiContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShouYiPresenter extends RxPresenter<ShouYiContract.View> implements ShouYiContract.Presenter<ShouYiContract.View> {

    private Api api;

    @Inject
    public ShouYiPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMemberAssetLogByTime(int pageIndex,int type,String date) {
        // The arguments go to the Api as given; pageIndex is neither checked nor adjusted here.
        Subscription rxSubscription = api.getMemberAssetLogByTime(MyApplication.getsInstance().getUserId(true),pageIndex,type,date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetMemberAssetLogByTimeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed page calls showError.
                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null for some exceptions, and that null is passed
                        // on unchanged.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetMemberAssetLogByTimeBean data) {
                        // A response that fails success produces neither callback.
                        if (success(data)){
                            mView.showgetMemberAssetLogByTime(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
