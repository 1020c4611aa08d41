/*
 * Dagger component that injects the login and prompt activities below from bindings exposed by
 * AppComponent.
 */
package com.garverex.hxsh.component;

import com.garverex.hxsh.view.user.LoginActivity;
import com.garverex.hxsh.view.user.LoginPhoneActivity;
import com.garverex.hxsh.view.user.TiShiActivity;
import com.garverex.hxsh.view.user.TiShiBangActivity;

import dagger.Component;

/**
 * Each method injects the given activity in place and returns it.
 */
@Component(dependencies = AppComponent.class)
public interface UserComponent {
    //登录
    LoginActivity inject(LoginActivity loginActivity);

    //提示
    TiShiActivity inject(TiShiActivity tiShiActivity);

    //提示绑定
    TiShiBangActivity inject(TiShiBangActivity tiShiBangActivity);

    //手机号登录
    LoginPhoneActivity inject(LoginPhoneActivity loginPhoneActivity);
}
