/*
 * Pairs a presenter whose getAllMemberAssetLog takes a page plus start and end strings with a view
 * receiving a GetAllMemberAssetLogBean. Start precedes end.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.GetAllMemberAssetLogBean;

public interface MingXiContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllMemberAssetLog(int page, String start, String end);
    }

    interface View extends BaseContract.BaseView {


        void showgetAllMemberAssetLog(GetAllMemberAssetLogBean bean);

    }
}
