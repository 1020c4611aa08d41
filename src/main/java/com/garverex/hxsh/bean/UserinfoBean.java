/*
 * Holds two top-level strings from that answer, headimgurl and nickname, with no data wrapper;
 * each reads null until set.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of the WeChat call sns/userinfo (at wx_api_url).
 */
public class UserinfoBean extends Base {

    private String headimgurl;
    private String nickname;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
