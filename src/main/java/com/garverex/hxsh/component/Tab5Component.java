/*
 * Dagger component that performs members injection for the fifth tab's screens, covering its
 * earnings, withdrawal, order, team, address and profile activities and fragments. Every
 * dependency it hands out comes from the provision methods of AppComponent, which must be supplied
 * when the component is built. Each inject method fills the @Inject fields and methods of the
 * object passed in and returns that same object, so callers can chain the call.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.view.tab5.AboutActivity;
import com.garverex.hxsh.view.tab5.AuthActivity;
import com.garverex.hxsh.view.tab5.CollectActivity;
import com.garverex.hxsh.view.tab5.EditYaoActivity;
import com.garverex.hxsh.view.tab5.JiaoChengActivity;
import com.garverex.hxsh.view.tab5.MingXiActivity;
import com.garverex.hxsh.view.tab5.ShouYiDescActivity;
import com.garverex.hxsh.view.tab5.Tab5Fragment;
import com.garverex.hxsh.view.tab5.TuiGuangActivity;
import com.garverex.hxsh.view.tab5.ZiLiaoActivity;
import com.garverex.hxsh.view.tab5.address.AddressActivity;
import com.garverex.hxsh.view.tab5.address.AddressAddActivity;
import com.garverex.hxsh.view.tab5.address.GetCityActivity;
import com.garverex.hxsh.view.tab5.order.OrderActivity;
import com.garverex.hxsh.view.tab5.order.OrderFragment;
import com.garverex.hxsh.view.tab5.shouyi.ShouYiActivity;
import com.garverex.hxsh.view.tab5.shouyi.ShouYiFragment;
import com.garverex.hxsh.view.tab5.tixian.AddBankActivity;
import com.garverex.hxsh.view.tab5.tixian.TiXianActivity;
import com.garverex.hxsh.view.tab5.tixian.TiZianFragment;
import com.garverex.hxsh.view.tab5.tuandui.QuYuFragment;
import com.garverex.hxsh.view.tab5.tuandui.TuanDuiActivity;
import com.garverex.hxsh.view.tab5.tuandui.TuanDuiFragment;
import com.garverex.hxsh.view.tab5.tuandui.YingBangFragment;

import dagger.Component;

/**
 * No scope annotation is present, so this component keeps no instances of its own between calls;
 * objects that must be shared have to be scoped and exposed by AppComponent. Declaring two inject
 * methods that take the same type would be rejected by Dagger at compile time, so each screen type
 * appears once here.
 */
@Component(dependencies = AppComponent.class)
public interface Tab5Component {
    //首页
    Tab5Fragment inject(Tab5Fragment tab5Fragment);

    //首页关于收益
    ShouYiDescActivity inject(ShouYiDescActivity shouYiDescActivity);

    //收益
    ShouYiActivity inject(ShouYiActivity shouYiActivity);

    //收益明细
    ShouYiFragment inject(ShouYiFragment shouYiFragment);

    //提现明细
    TiZianFragment inject(TiZianFragment tiZianFragment);

    //订单
    OrderFragment inject(OrderFragment orderFragment);

    //提现
    TiXianActivity inject(TiXianActivity tiXianActivity);

    //编辑邀请
    EditYaoActivity inject(EditYaoActivity editYaoActivity);

    //收藏
    CollectActivity inject(CollectActivity collectActivity);

    //团队
    TuanDuiActivity inject(TuanDuiActivity tuanDuiActivity);

    //团队地域
    QuYuFragment inject(QuYuFragment quYuFragment);

    //团队
    TuanDuiFragment inject(TuanDuiFragment tuanDuiFragment);

    //地址列表
    AddressActivity inject(AddressActivity addressActivity);

    //添加银行卡
    AddBankActivity inject(AddBankActivity addBankActivity);

    //关于
    AboutActivity inject(AboutActivity aboutActivity);

    //资料
    ZiLiaoActivity inject(ZiLiaoActivity ziLiaoActivity);

    //地址编辑
    AddressAddActivity inject(AddressAddActivity addressAddActivity);

    //推广
    TuiGuangActivity inject(TuiGuangActivity tuiGuangActivity);

    /**
     * Members injection for YingBangFragment; only members declared on this type and its
     * supertypes are filled, and the fragment passed in is returned unchanged in identity.
     */
    YingBangFragment inject(YingBangFragment yingBangFragment);

    //认证
    AuthActivity inject(AuthActivity authActivity);

    //城市
    GetCityActivity inject(GetCityActivity getCityActivity);

    //明细
    MingXiActivity inject(MingXiActivity mingXiActivity);

    //订单
    OrderActivity inject(OrderActivity orderActivity);

    //教程
    JiaoChengActivity inject(JiaoChengActivity jiaoChengActivity);
}
