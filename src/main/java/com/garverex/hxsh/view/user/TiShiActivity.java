/*
 * Shows the agreement reminder that LoginPhoneActivity opens when login is tapped without the
 * agreement ticked. It stretches its window to fill the screen and renders the agreement sentence
 * with two clickable, coloured phrases, and the ok button closes it.
 */
package com.garverex.hxsh.view.user;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerUserComponent;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

/**
 * 协议提示
 **/
public class TiShiActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login_tishi;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // Forces the window to full width and height; this runs in initDatas, before configViews
        // builds the text.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void configViews() {
        // The phrases are located by indexOf in this same string, so each span covers exactly its
        // four characters and both phrases must stay in the text.
        String str = "登录即代表同意惠享生活的用户协议和隐私政策";
        SpannableString spannableString = new SpannableString(str);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@Nullable View widget) {
                // Here the links only show a toast with the phrase; they do not open a document
                // screen as the login screen does.
                ToastUtils.showSingleToast("用户协议");
            }
        };
        spannableString.setSpan(clickableSpan1, str.indexOf("用户协议"), str.indexOf("用户协议") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@Nullable View widget) {
                ToastUtils.showSingleToast("隐私政策");
            }
        };
        spannableString.setSpan(clickableSpan2, str.indexOf("隐私政策"), str.indexOf("隐私政策") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The movement method lets the ClickableSpans receive taps inside tv_content.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // The colour comes from the R.color.title resource and covers the same ranges as the click
        // spans.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title)), str.indexOf("用户协议"), str.indexOf("用户协议") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title)), str.indexOf("隐私政策"), str.indexOf("隐私政策") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setText(spannableString);
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked(View v) {
        // The single ok button is still routed through isFastClick and the switch, so a rapid
        // second tap is ignored.
        if (ClickUtils.isFastClick()) {
            switch (v.getId()) {
                case R.id.tv_ok:
                    finish();
                    break;
            }
        }
    }
}
