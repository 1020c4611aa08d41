/*
 * Declares a Dagger component built from AppModule and ApiModule that exposes a Context and an Api
 * to code depending on it.
 */
package com.garverex.hxsh.component;

import android.content.Context;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.module.ApiModule;
import com.garverex.hxsh.module.AppModule;

import dagger.Component;

@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {
    Context getContext();

    Api getApi();
}
