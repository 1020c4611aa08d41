/*
 * Pairs a presenter whose putFiles takes a List of java.io.File with a view whose showputFiles
 * receives a PutFilesBean.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.PutFilesBean;

import java.io.File;
import java.util.List;

public interface UpFilesContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void putFiles(List<File> files);
    }

    interface View extends BaseContract.BaseView {

        void showputFiles(PutFilesBean bean);
    }
}
