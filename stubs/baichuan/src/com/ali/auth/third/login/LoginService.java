package com.ali.auth.third.login;

import com.ali.auth.third.login.callback.LogoutCallback;

/**
 * Stand-in for the Alibaba ali-auth login SDK, which is not served (the service is not rebuilt):
 * the sign-in service.
 */
public interface LoginService {

    void logout(LogoutCallback callback);
}
