package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Alibaba Baichuan trade SDK, which is not served (the service is not rebuilt):
 * the affiliate ids of a trade.
 */
public class AlibcTaokeParams {

    public String pid;
    public String unionId;
    public String subPid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }
}
