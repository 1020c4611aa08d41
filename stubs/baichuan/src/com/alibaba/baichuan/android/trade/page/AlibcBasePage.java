package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for the Alibaba Baichuan trade SDK, which is not served (the service is not rebuilt): a
 * page to open.
 */
public abstract class AlibcBasePage {

    public abstract String getUrl();
}
