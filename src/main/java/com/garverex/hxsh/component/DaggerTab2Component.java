/*
 * Supplies presenters to the second tab's screens in the same way as the first tab's component. A
 * Builder takes an AppComponent, build() verifies it was set, and each inject overload fills the
 * screen's fields through its MembersInjector. Every field gets a newly built presenter wrapping
 * the current getApi() result, checked for null, so no presenter instance is shared between
 * screens or fields.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.view.a_presenter.AddressPresenter;
import com.garverex.hxsh.view.a_presenter.DetailPresenter;
import com.garverex.hxsh.view.a_presenter.GouPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.PayPresenter;
import com.garverex.hxsh.view.a_presenter.Tab2Presenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.tab2.GouActivity;
import com.garverex.hxsh.view.tab2.GouActivity_MembersInjector;
import com.garverex.hxsh.view.tab2.PayActivity;
import com.garverex.hxsh.view.tab2.PayActivity_MembersInjector;
import com.garverex.hxsh.view.tab2.Tab2Fragment;
import com.garverex.hxsh.view.tab2.Tab2Fragment_MembersInjector;
import com.garverex.hxsh.view.tab2.TiYanActivity;
import com.garverex.hxsh.view.tab2.TiYanActivity_MembersInjector;
import com.garverex.hxsh.view.tab2.ZhangDetailActivity;
import com.garverex.hxsh.view.tab2.ZhangDetailActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements Tab2Component; it can only be created through builder() because the constructor is
 * private.
 */
public final class DaggerTab2Component implements Tab2Component {
    /**
     * Non-null after build(); read on every injection so that each presenter wraps the Api object
     * returned at that moment.
     */
    private AppComponent appComponent;

    private DaggerTab2Component(Builder builder) {
        this.appComponent = builder.appComponent;
    }

    /**
     * Used by Tab2Fragment, PayActivity and TiYanActivity, each of which gets its own instance. A
     * null getApi() result throws a NullPointerException with the given message.
     */
    private AboutPresenter getAboutPresenter() {
        return new AboutPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private AddressPresenter getAddressPresenter() {
        return new AddressPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private DetailPresenter getDetailPresenter() {
        return new DetailPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private GouPresenter getGouPresenter() {
        return new GouPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private MemberMsgPresenter getMemberMsgPresenter() {
        return new MemberMsgPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private PayPresenter getPayPresenter() {
        return new PayPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private Tab2Presenter getTab2Presenter() {
        return new Tab2Presenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * GouActivity, PayActivity and TiYanActivity each get a separate TokenPresenter from this
     * factory.
     */
    private TokenPresenter getTokenPresenter() {
        return new TokenPresenter(Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Three fields are set in order; a null Api at any step stops injection and leaves the earlier
     * fields set.
     */
    private Tab2Fragment injectTab2Fragment(Tab2Fragment tab2Fragment) {
        Tab2Fragment_MembersInjector.injectMMemberMsgPresenter(tab2Fragment, getMemberMsgPresenter());
        Tab2Fragment_MembersInjector.injectMTab2Presenter(tab2Fragment, getTab2Presenter());
        Tab2Fragment_MembersInjector.injectMAboutPresenter(tab2Fragment, getAboutPresenter());
        return tab2Fragment;
    }

    private ZhangDetailActivity injectZhangDetailActivity(ZhangDetailActivity zhangDetailActivity) {
        ZhangDetailActivity_MembersInjector.injectMDetailPresenter(zhangDetailActivity, getDetailPresenter());
        return zhangDetailActivity;
    }

    private GouActivity injectGouActivity(GouActivity gouActivity) {
        GouActivity_MembersInjector.injectMAddressPresenter(gouActivity, getAddressPresenter());
        GouActivity_MembersInjector.injectMGouPresenter(gouActivity, getGouPresenter());
        GouActivity_MembersInjector.injectMTokenPresenter(gouActivity, getTokenPresenter());
        return gouActivity;
    }

    private PayActivity injectPayActivity(PayActivity payActivity) {
        PayActivity_MembersInjector.injectMPayPresenter(payActivity, getPayPresenter());
        PayActivity_MembersInjector.injectMTokenPresenter(payActivity, getTokenPresenter());
        PayActivity_MembersInjector.injectMAboutPresenter(payActivity, getAboutPresenter());
        return payActivity;
    }

    /**
     * Sets the most fields of any screen here, four, combining presenter types that Tab2Fragment
     * and GouActivity also use. Every one is a fresh instance.
     */
    private TiYanActivity injectTiYanActivity(TiYanActivity tiYanActivity) {
        TiYanActivity_MembersInjector.injectMMemberMsgPresenter(tiYanActivity, getMemberMsgPresenter());
        TiYanActivity_MembersInjector.injectMAboutPresenter(tiYanActivity, getAboutPresenter());
        TiYanActivity_MembersInjector.injectMGouPresenter(tiYanActivity, getGouPresenter());
        TiYanActivity_MembersInjector.injectMTokenPresenter(tiYanActivity, getTokenPresenter());
        return tiYanActivity;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each overload returns its argument after injection, so calls can be chained.
     */
    public Tab2Fragment inject(Tab2Fragment tab2Fragment) {
        return injectTab2Fragment(tab2Fragment);
    }

    public ZhangDetailActivity inject(ZhangDetailActivity zhangDetailActivity) {
        return injectZhangDetailActivity(zhangDetailActivity);
    }

    public GouActivity inject(GouActivity gouActivity) {
        return injectGouActivity(gouActivity);
    }

    public PayActivity inject(PayActivity payActivity) {
        return injectPayActivity(payActivity);
    }

    public TiYanActivity inject(TiYanActivity tiYanActivity) {
        return injectTiYanActivity(tiYanActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if appComponent(...) was never called; each successful call
         * returns a new component.
         */
        public Tab2Component build() {
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerTab2Component(this);
        }

        /**
         * Null is rejected here with a NullPointerException, and a later call overwrites an
         * earlier one.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
