package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;

import java.util.Map;

/**
 * Stand-in for the Alibaba Baichuan trade SDK, which is not served (the service is not rebuilt):
 * opens the page's URL with whatever app handles it (browser or Taobao), or reports failure when
 * none does.
 */
public class AlibcTrade {

    /** Returns 0 once the page is opened, -3 (after onFailure) when nothing can open it. */
    public static int show(Activity activity, AlibcBasePage page, AlibcShowParams showParams,
                           AlibcTaokeParams taokeParams, Map<String, String> exParams,
                           AlibcTradeCallback callback) {
        String url = page != null ? page.getUrl() : null;
        Intent intent = url != null ? new Intent(Intent.ACTION_VIEW, Uri.parse(url)) : null;
        if (intent == null || intent.resolveActivity(activity.getPackageManager()) == null) {
            if (callback != null) callback.onFailure(-1, "Baichuan SDK unavailable");
            return -3;
        }
        activity.startActivity(intent);
        return 0;
    }
}
