/*
 * Dagger component that injects the fourth tab's fragments and its article share, comment and
 * detail activities, using only bindings exposed by AppComponent.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.view.tab4.ArtCommentActivity;
import com.garverex.hxsh.view.tab4.ArticleDetailActivity;
import com.garverex.hxsh.view.tab4.ArticleShareActivity;
import com.garverex.hxsh.view.tab4.BaoKuanFragment;
import com.garverex.hxsh.view.tab4.ShangXueYuanFragment;
import com.garverex.hxsh.view.tab4.Tab4Fragment;
import com.garverex.hxsh.view.tab4.XuanChuanFragment;

import dagger.Component;

/**
 * Each method injects the given instance in place and returns it; the component is built by
 * handing an AppComponent to the generated builder.
 */
@Component(dependencies = AppComponent.class)
public interface Tab4Component {
    //首页
    Tab4Fragment inject(Tab4Fragment tab4Fragment);

    //宣传
    XuanChuanFragment inject(XuanChuanFragment xuanChuanFragment);

    //爆款
    BaoKuanFragment inject(BaoKuanFragment baoKuanFragment);

    //学院
    ShangXueYuanFragment inject(ShangXueYuanFragment shangXueYuanFragment);

    //分享
    ArticleShareActivity inject(ArticleShareActivity articleShareActivity);

    //评论
    ArtCommentActivity inject(ArtCommentActivity artCommentActivity);

    //文章详情
    ArticleDetailActivity inject(ArticleDetailActivity articleDetailActivity);
}
