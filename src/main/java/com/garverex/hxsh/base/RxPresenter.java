package com.garverex.hxsh.base;

import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.util.ToastUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the presenter's subscriptions; detachView drops both.
 */
public class RxPresenter<T> implements BaseContract.BasePresenter<T> {
    /**
     * Code the backend answers on success; any other code carries the reason in msg.
     */
    private static final int CODE_OK = 200;

    protected T mView;
    protected CompositeSubscription mCompositeSubscription;

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

    /**
     * True for a successful answer; otherwise toasts the answer's msg and returns false.
     */
    protected boolean success(Base bean) {
        if (bean.getCode() == CODE_OK) {
            return true;
        }
        ToastUtils.showSingleToast(bean.getMsg());
        return false;
    }

    /**
     * Like success, but a failed answer is not shown.
     */
    protected boolean success2(Base bean) {
        return bean.getCode() == CODE_OK;
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }
}
