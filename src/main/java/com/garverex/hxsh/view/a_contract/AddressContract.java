/*
 * Pairs listing a member's addresses and deleting one by id with matching View callbacks.
 */
package com.garverex.hxsh.view.a_contract;

import com.garverex.hxsh.base.BaseContract;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetMemberAddressBean;

public interface AddressContract {
    interface View extends BaseContract.BaseView {
        
         void showgetMemberAddress(GetMemberAddressBean getMemberAddressBean);

        
         void showdeleteMemberAddress(Base base);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        
         void getMemberAddress();

        
         /**
          * addressId is an int, matching the id parameter of
          * AddressAddContract.updateMemberAddress.
          */
         void deleteMemberAddress(int addressId);
    }
}
