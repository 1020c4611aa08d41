package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Qiyu Unicorn customer-service SDK, which is not served (the service is not
 * rebuilt): a plain screen in place of the chat, showing its title, where it was opened from and
 * the member id, if one was set.
 */
public class ServiceActivity extends Activity {

    static final String EXTRA_TITLE = "unicorn_title";
    static final String EXTRA_SOURCE = "unicorn_source";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ConsultSource source = (ConsultSource) getIntent().getSerializableExtra(EXTRA_SOURCE);
        setTitle(title);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(this);
        tvTitle.setText(title);
        tvTitle.setTextSize(20);
        tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(tvTitle);
        StringBuilder text = new StringBuilder("在线客服暂不可用");
        if (source != null) text.append("\n来源：").append(source.title).append("（").append(source.uri).append("）");
        YSFUserInfo user = Unicorn.getUserInfo();
        if (user != null && user.userId != null) text.append("\n用户：").append(user.userId);
        TextView tvInfo = new TextView(this);
        tvInfo.setText(text);
        tvInfo.setPadding(0, pad, 0, 0);
        root.addView(tvInfo);
        setContentView(root);
    }
}
