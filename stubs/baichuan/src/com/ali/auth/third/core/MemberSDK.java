package com.ali.auth.third.core;

import com.ali.auth.third.login.LoginService;
import com.ali.auth.third.login.callback.LogoutCallback;

/**
 * Stand-in for the Alibaba ali-auth login SDK, which is not served (the service is not rebuilt):
 * hands out the login service, whose logout always succeeds since no one is signed in to the SDK.
 */
public class MemberSDK {

    private static final LoginService LOGIN_SERVICE = new LoginService() {
        @Override
        public void logout(LogoutCallback callback) {
            if (callback != null) callback.onSuccess();
        }
    };

    /** Returns the LoginService, or null for any other service. */
    public static <T> T getService(Class<T> type) {
        return type == LoginService.class ? type.cast(LOGIN_SERVICE) : null;
    }
}
