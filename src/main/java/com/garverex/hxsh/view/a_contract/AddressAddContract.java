/*
 * Declares insert and update requests for a member address, each with its own View callback
 * receiving Base.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;

public interface AddressAddContract {
    interface View extends BaseContract.BaseView {
        
         void showinsertMemberAddress(Base base);

        
         void showupdateMemberAddress(Base base);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        
         void insertMemberAddress(String contacts, String phone, String province, String city, String area, String detailAddress);

        
         /**
          * Takes the same fields as insertMemberAddress, plus the int id of the address to change.
          */
         void updateMemberAddress(int id, String contacts, String phone, String province, String city, String area, String detailAddress);
    }
}
