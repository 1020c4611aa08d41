/*
 * Declares a Dagger component that performs members injection for the first tab's screens,
 * including its search, category, web and message activities and fragments. Each inject method
 * fills the @Inject members of the instance passed in and returns that same instance, so a caller
 * can inject and keep using the object in one expression. Every object it supplies comes from the
 * bindings that AppComponent exposes.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.view.tab1.BangDanActivity;
import com.garverex.hxsh.view.tab1.FenLeiFragment;
import com.garverex.hxsh.view.tab1.SearchActivity;
import com.garverex.hxsh.view.tab1.SearchFragment;
import com.garverex.hxsh.view.tab1.ShaiXuanActivity;
import com.garverex.hxsh.view.tab1.Tab1Fragment;
import com.garverex.hxsh.view.tab1.TuiJianFragment;
import com.garverex.hxsh.view.tab1.TypeFenActivity;
import com.garverex.hxsh.view.tab1.TypeFenFragment;
import com.garverex.hxsh.view.tab1.WebPayActivity;
import com.garverex.hxsh.view.tab1.WebViewActivity;
import com.garverex.hxsh.view.tab1.XinRenActivity;
import com.garverex.hxsh.view.tab1.XinYongCardActivity;
import com.garverex.hxsh.view.tab1.ZhiBoActivity;
import com.garverex.hxsh.view.tab1.ZhuTiActivity;
import com.garverex.hxsh.view.tab1.msg.MsgActivity;
import com.garverex.hxsh.view.tab1.msg.MsgHuoDongActivity;
import com.garverex.hxsh.view.tab1.msg.MsgXiTongActivity;
import com.garverex.hxsh.view.tab1.msg.MsgYongActivity;
import com.garverex.hxsh.view.tab1.msg.MsgYongFragment;

import dagger.Component;

/**
 * With AppComponent as a dependency, Dagger can use only what AppComponent exposes through its own
 * provision methods, and the generated builder must receive an AppComponent instance before
 * build() succeeds. No scope annotation is declared here, so unscoped bindings made through this
 * component give new objects on each injection.
 */
@Component(dependencies = AppComponent.class)
public interface Tab1Component {
    //首页
    Tab1Fragment inject(Tab1Fragment tab1Fragment);

    //搜索结果
    SearchActivity inject(SearchActivity searchActivity);

    //推荐
    TuiJianFragment inject(TuiJianFragment tuiJianFragment);

    //商品分类
    FenLeiFragment inject(FenLeiFragment fenLeiFragment);

    //搜索
    SearchFragment inject(SearchFragment searchFragment);

    //直播
    ZhiBoActivity inject(ZhiBoActivity zhiBoActivity);

    //榜单
    BangDanActivity inject(BangDanActivity bangDanActivity);

    //主题活动
    ZhuTiActivity inject(ZhuTiActivity zhuTiActivity);

    //新人
    XinRenActivity inject(XinRenActivity xinRenActivity);

    //网页
    WebViewActivity inject(WebViewActivity webViewActivity);

    //分类里面的筛选
    ShaiXuanActivity inject(ShaiXuanActivity shaiXuanActivity);

    //分类
    TypeFenActivity inject(TypeFenActivity typeFenActivity);

    //分类详情
    TypeFenFragment inject(TypeFenFragment typeFenFragment);

    //信用卡
    XinYongCardActivity inject(XinYongCardActivity xinYongCardActivity);

    //支付网页
    WebPayActivity inject(WebPayActivity webPayActivity);

    //系统消息
    MsgXiTongActivity inject(MsgXiTongActivity msgXiTongActivity);

    //用户消息
    MsgYongActivity inject(MsgYongActivity msgYongActivity);

    //活动消息
    MsgHuoDongActivity inject(MsgHuoDongActivity msgHuoDongActivity);

    //通知
    MsgActivity inject(MsgActivity msgActivity);

    //消息
    MsgYongFragment inject(MsgYongFragment msgYongFragment);
}
