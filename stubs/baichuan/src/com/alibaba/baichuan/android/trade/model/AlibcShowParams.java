package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Alibaba Baichuan trade SDK, which is not served (the service is not rebuilt):
 * how to show a page. The stand-in leaves that to the app that opens the URL.
 */
public class AlibcShowParams {

    public AlibcShowParams(OpenType openType, boolean needPush) {
    }
}
