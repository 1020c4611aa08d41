package com.tencent.android.tpush;

/**
 * Stand-in for the XG push SDK's pushed message (the push service is not rebuilt).
 */
public class XGPushTextMessage {
    private final String title;
    private final String content;

    public XGPushTextMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
