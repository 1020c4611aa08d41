package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Alibaba Baichuan trade SDK, which is not served (the service is not rebuilt):
 * the affiliate ids of a trade, which the stand-in does not use.
 */
public class AlibcTaokeParams {

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
    }
}
