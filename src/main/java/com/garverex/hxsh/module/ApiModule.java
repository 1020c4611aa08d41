/*
 * Dagger module with two bindings: an OkHttpClient, and an Api that wraps a Retrofit ApiService
 * built on that client. Dagger supplies the client first because provideApiService takes it as a
 * parameter. Neither method has a scope annotation, so each injection builds new objects.
 */
package com.garverex.hxsh.module;

import android.content.Context;

import com.garverex.hxsh.R;
import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.api.ApiService;
import com.garverex.hxsh.app.MyApplication;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HTTP client and the Retrofit ApiService behind Api. The backend's address is the
 * base_url setting.
 */
@Module
public class ApiModule {

    @Provides
    public OkHttpClient provideOkHttpClient() {
        // Connecting, reading and writing each fail after 20 seconds; the failure ends the
        // Observable with an error.
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    public Api provideApiService(OkHttpClient okHttpClient) {
        // The context comes from MyApplication's static instance rather than AppModule; base_url
        // is read from it.
        Context context = MyApplication.getsInstance();
        // The RxJava adapter lets ApiService methods return Observables, and Gson turns response
        // bodies into beans. Retrofit rejects a base URL whose path does not end in '/'.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return new Api(retrofit.create(ApiService.class), context);
    }
}
