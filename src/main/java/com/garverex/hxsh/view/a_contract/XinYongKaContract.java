/*
 * Declares the view and presenter pair for two independent requests, each answered by its own view
 * callback: kdfShare by showkdfShare, getEncrypt by showgetEncrypt.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetEncryptBean;
import com.garverex.hxsh.bean.KdfShareBean;

public interface XinYongKaContract {
    interface View extends BaseContract.BaseView {
        void showkdfShare(KdfShareBean data);

        void showgetEncrypt(GetEncryptBean data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void kdfShare(String id, String iUrl);

        void getEncrypt(String encrypt);
    }
}
