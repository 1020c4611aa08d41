package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.android.trade.model.TradeResult;

/**
 * Stand-in for the Alibaba Baichuan trade SDK, which is not served (the service is not rebuilt):
 * the outcome of AlibcTrade.show.
 */
public interface AlibcTradeCallback {

    void onTradeSuccess(TradeResult tradeResult);

    void onFailure(int code, String msg);
}
