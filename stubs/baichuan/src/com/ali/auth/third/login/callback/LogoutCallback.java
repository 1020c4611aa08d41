package com.ali.auth.third.login.callback;

/**
 * Stand-in for the Alibaba ali-auth login SDK, which is not served (the service is not rebuilt):
 * the outcome of a logout.
 */
public interface LogoutCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
