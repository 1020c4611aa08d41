package com.garverex.hxsh.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application context given to it by MyApplication.
 */
@Module
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}
