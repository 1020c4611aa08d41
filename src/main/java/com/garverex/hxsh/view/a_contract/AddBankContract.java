/*
 * Pairs a Presenter request carrying a bank name, number and address with a View callback that
 * takes the Base result.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;

public interface AddBankContract {
    interface View extends BaseContract.BaseView {
        
         void showupdateBankInfo(Base base);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void updateBankInfo(String bankName, String bankNo, String bankAddress);
    }
}
