/*
 * Dagger component for the third tab's screens: each activity or fragment passed to an inject
 * method gets its @Inject members filled from bindings that AppComponent exposes, and the same
 * object comes back already injected.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.view.tab3.EditTextActivity;
import com.garverex.hxsh.view.tab3.EditTypeActivity;
import com.garverex.hxsh.view.tab3.GuiJiActivity;
import com.garverex.hxsh.view.tab3.Tab3ShengTiShiActivity;
import com.garverex.hxsh.view.tab3.Tab3TiShiActivity;
import com.garverex.hxsh.view.tab3.TypeEditActivity;
import com.garverex.hxsh.view.tab3.WdKaiTongActivity;
import com.garverex.hxsh.view.tab3.WdOrderFragment;
import com.garverex.hxsh.view.tab3.WdShuJuFragment;
import com.garverex.hxsh.view.tab3.WeiDianActivity;
import com.garverex.hxsh.view.tab3.WeiDianShuJuActivity;
import com.garverex.hxsh.view.tab3.XuanPinActivity;
import com.garverex.hxsh.view.tab3.XuanPinFragment;

import dagger.Component;

/**
 * This component cannot be built unless an AppComponent is passed to the generated builder, since
 * every binding it hands out comes through that dependency.
 */
@Component(dependencies = AppComponent.class)
public interface Tab3Component {
    //weidian
    WeiDianActivity inject(WeiDianActivity weiDianActivity);

    //选品
    XuanPinActivity inject(XuanPinActivity xuanPinActivity);

    //提示
    Tab3TiShiActivity inject(Tab3TiShiActivity tab3TiShiActivity);

    //订单
    WdOrderFragment inject(WdOrderFragment wdOrderFragment);

    //选品里面的
    XuanPinFragment inject(XuanPinFragment xuanPinFragment);

    //数据
    WdShuJuFragment inject(WdShuJuFragment wdShuJuFragment);

    //开通
    WdKaiTongActivity inject(WdKaiTongActivity wdKaiTongActivity);

    //编辑文本
    EditTextActivity inject(EditTextActivity editTextActivity);

    //编辑类型
    EditTypeActivity inject(EditTypeActivity editTypeActivity);

    //微店数据
    WeiDianShuJuActivity inject(WeiDianShuJuActivity weiDianShuJuActivity);

    //编辑分类
    TypeEditActivity inject(TypeEditActivity typeEditActivity);

    /**
     * Members injection for Tab3ShengTiShiActivity; Dagger picks the method by its exact parameter
     * type, so a subclass instance passed here gets only the members declared up to this class
     * injected.
     */
    Tab3ShengTiShiActivity inject(Tab3ShengTiShiActivity tab3ShengTiShiActivity);

    //轨迹图
    GuiJiActivity inject(GuiJiActivity guiJiActivity);
}
