package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Alibaba Baichuan trade SDK, which is not served (the service is not rebuilt): a
 * finished trade (the stand-in never reports one).
 */
public class TradeResult {
}
