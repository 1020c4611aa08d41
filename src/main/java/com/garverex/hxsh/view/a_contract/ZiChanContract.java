/*
 * Declares the view and presenter pair for the member asset request, which takes no arguments and
 * returns through showgetMemberAsset.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetMemberAssetBean;

public interface ZiChanContract {
    interface View extends BaseContract.BaseView {
        void showgetMemberAsset(GetMemberAssetBean data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getMemberAsset();
    }
}
