/*
 * Dagger component that injects the second tab's fragment and the activities declared below,
 * drawing every dependency from AppComponent and returning each injected instance to the caller.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.view.tab2.GouActivity;
import com.garverex.hxsh.view.tab2.PayActivity;
import com.garverex.hxsh.view.tab2.Tab2Fragment;
import com.garverex.hxsh.view.tab2.TiYanActivity;
import com.garverex.hxsh.view.tab2.ZhangDetailActivity;

import dagger.Component;

/**
 * The generated builder needs an AppComponent instance, the only source of bindings here.
 */
@Component(dependencies = AppComponent.class)
public interface Tab2Component {

    //首页
    Tab2Fragment inject(Tab2Fragment tab2Fragment);

    //支付
    PayActivity inject(PayActivity payActivity);

    //体验金
    TiYanActivity inject(TiYanActivity tiYanActivity);

    //购买
    GouActivity inject(GouActivity gouActivity);

    //详情
    ZhangDetailActivity inject(ZhangDetailActivity zhangDetailActivity);
}
