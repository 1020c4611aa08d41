package com.garverex.hxsh.base;

/**
 * The view and presenter roots every contract extends.
 */
public interface BaseContract {

    interface BasePresenter<T> {
        void attachView(T view);

        void detachView();
    }

    interface BaseView {
        void showError(String msg);

        void complete();
    }
}
