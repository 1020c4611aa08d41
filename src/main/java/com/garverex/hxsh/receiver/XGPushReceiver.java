package com.garverex.hxsh.receiver;

import android.content.Context;

import com.garverex.hxsh.bean.other.UuidBean;
import com.garverex.hxsh.bean.other.YiDiBean;
import com.garverex.hxsh.util.NullStr;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushTextMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Pushed messages: one with a title and content is shown by MainActivity (YiDiBean); a silent one
 * asks MainActivity to compare this device with the member's login device (UuidBean).
 */
public class XGPushReceiver extends XGPushBaseReceiver {
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        if (NullStr.isEmpty(message.getTitle()) || NullStr.isEmpty(message.getContent())) {
            EventBus.getDefault().post(new UuidBean());
        } else {
            EventBus.getDefault().post(new YiDiBean(message.getTitle(), message.getContent()));
        }
    }
}
