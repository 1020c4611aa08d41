/*
 * Holds two top-level strings, access_token and openid, with no data wrapper; the getters and
 * setters keep the underscore spelling of the field names.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of the WeChat OAuth call sns/oauth2/access_token (at wx_api_url).
 */
public class Getaccess_tokenBean extends Base {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
