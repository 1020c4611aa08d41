/*
 * Uploads a list of files together with the token held in Constant.SUBMITTOKEN, which
 * TokenPresenter.getToken sets on success. A successful response goes to showputFiles. A failed
 * request and an unsuccessful response both produce showError("NoToken").
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.PutFilesBean;
import com.garverex.hxsh.view.a_contract.UpFilesContract;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpFilesPresenter extends RxPresenter<UpFilesContract.View> implements UpFilesContract.Presenter<UpFilesContract.View> {
    private Api api;

    @Inject
    public UpFilesPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void putFiles(List<File> file) {
        // The token is read once, when the request is built, so a token stored later does not
        // change this upload. The request runs on io and the callbacks run on the main thread.
        Subscription rxSubscription = api.putFiles(file, Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PutFilesBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The "NoToken" message is also used for transport failures, so the view
                        // cannot tell them apart from a rejected response.
                        mView.showError("NoToken");
                    }

                    @Override
                    public void onNext(PutFilesBean data) {
                        if (success(data)) {
                            mView.showputFiles(data);
                        } else {
                            mView.showError("NoToken");
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
