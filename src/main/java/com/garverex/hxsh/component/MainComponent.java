/*
 * Declares the Dagger component for the activities in view.main and view.shangpin. Each inject
 * overload fills the annotated fields of the activity passed in and returns that same activity.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.view.main.CaiActivity;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.view.main.WelActivity;
import com.garverex.hxsh.view.shangpin.AkcShareActivity;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.view.shangpin.GuiZeActivity;
import com.garverex.hxsh.view.shangpin.ShareActivity;
import com.garverex.hxsh.view.shangpin.TiaoZhuanActivity;
import com.garverex.hxsh.view.shangpin.TypeAddActivity;

import dagger.Component;

/**
 * An AppComponent must be supplied before this component can be built, and only what AppComponent
 * exposes (such as getApi) is available for injection.
 */
@Component(dependencies = AppComponent.class)
public interface MainComponent {
    MainActivity inject(MainActivity activity);

    WelActivity inject(WelActivity activity);

    CaiActivity inject(CaiActivity activity);

    GoodDetailActivity inject(GoodDetailActivity activity);

    GuiZeActivity inject(GuiZeActivity activity);

    ShareActivity inject(ShareActivity activity);

    AkcShareActivity inject(AkcShareActivity activity);

    TiaoZhuanActivity inject(TiaoZhuanActivity activity);

    TypeAddActivity inject(TypeAddActivity activity);
}
