/*
 * Renders team member rows: an avatar, a styled name block with a role badge and phone number, and
 * up to three stat cells for referrals, orders and commission. The role word comes from the member
 * type. The referral cell is hidden when isShowRen is true, and each stat cell uses the same
 * label-then-bold-number styling.
 */
package com.garverex.hxsh.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetMemberBychiefBean;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.viewutils.RoundBackgroundColorSpan2;

import java.util.List;

public class TuanDuiAdapter extends BaseQuickAdapter<GetMemberBychiefBean.DataBean.MembersBean, BaseViewHolder> {

    public TuanDuiAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMemberBychiefBean.DataBean.MembersBean item) {
        ImageLoad.onLoadImage2(mContext, helper.getView(R.id.iv_head), item.getPicUrl());
        // Type 1, or any type outside 1–3, stays "会员"; 2 gives "店主" and 3 gives "盟主". Each role is
        // two characters, and the badge span below relies on that.
        String juese = "会员";
        int type = item.getType();
        if (type == 1) {
            juese = "会员";
        } else if (type == 2) {
            juese = "店主";
        } else if (type == 3) {
            juese = "盟主";
        }

        // Example: "nick  店主\n13800000000". The spans start the role text right after the nickname
        // and its two spaces.
        String nike = item.getNickName() + "  " + juese + "\n" + item.getPhone();
        // jueseStart is the index where the role begins; the nickname "nick" gives 6.
        int jueseStart = (item.getNickName() + "  ").length();
        SpannableString s1 = new SpannableString(nike);
        // The nickname and its spaces are 1.2x in the tv_nomal colour; everything after them is
        // normal size.
        s1.setSpan(new RelativeSizeSpan(1.2f), 0, jueseStart, 0);
        s1.setSpan(new RelativeSizeSpan(1f), jueseStart, nike.length(), 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_nomal)), 0, jueseStart, 0);
        // The colour starts at jueseStart + 2 to skip the two-character role, so the newline and
        // phone are tv_hint while the badge span draws the role. With "nick", the badge spans 6..8
        // and the hint colour starts at 8.
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_hint)), jueseStart + 2, nike.length(), 0);
        s1.setSpan(new RoundBackgroundColorSpan2(Color.parseColor("#FFD636"), Color.parseColor("#FFFFFF")),
                jueseStart, jueseStart + 2, 0);
        helper.setText(R.id.tv_name, s1);



        // setGone with false removes tv_1 from the layout; otherwise tv_1 is shown with the
        // referral count.
        if (item.isShowRen()) {
            //隐藏推荐人数
            helper.setGone(R.id.tv_1, false);
        } else {
            helper.setGone(R.id.tv_1, true);
            String huiyuan = "推荐（人）\n" + item.getNextNumber();
            SpannableString s2 = new SpannableString(huiyuan);
            // "推荐（人）" is five characters, so index 5 is the newline; the line break and the number
            // after it are 1.3x and bold.
            s2.setSpan(new RelativeSizeSpan(1f), 0, 5, 0);
            s2.setSpan(new RelativeSizeSpan(1.3f), 5, huiyuan.length(), 0);
            s2.setSpan(new StyleSpan(Typeface.BOLD), 5, huiyuan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_1, s2);
        }


        // The order and commission labels are also five characters, so the split at 5 works for
        // them too; "单数（单）\n12" styles "\n12".
        String dan = "单数（单）\n" + item.getOrderNumber();
        SpannableString s3 = new SpannableString(dan);
        s3.setSpan(new RelativeSizeSpan(1f), 0, 5, 0);
        s3.setSpan(new RelativeSizeSpan(1.3f), 5, dan.length(), 0);
        s3.setSpan(new StyleSpan(Typeface.BOLD), 5, dan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_2, s3);
        String yong = "佣金（元）\n" + item.getEstimateAmount();
        SpannableString s4 = new SpannableString(yong);
        s4.setSpan(new RelativeSizeSpan(1f), 0, 5, 0);
        s4.setSpan(new RelativeSizeSpan(1.3f), 5, yong.length(), 0);
        s4.setSpan(new StyleSpan(Typeface.BOLD), 5, yong.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_3, s4);

    }
}
