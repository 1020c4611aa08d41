/*
 * Binds ranking rows: a rank marker taken from the row's position, avatar, a styled name block and
 * the estimated commission. Ranks one to three get medal icons with empty text, and later ranks
 * get plain text with no icon. The name block combines the nickname, a two-character role badge
 * chosen by member type, and the phone number on the next line.
 */
package com.garverex.hxsh.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllMemberBean;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.viewutils.RoundBackgroundColorSpan2;

import java.util.List;

public class YingBangAdapter extends BaseQuickAdapter<GetAllMemberBean.DataBean.MembersBean, BaseViewHolder> {

    public YingBangAdapter(int layoutResId, @Nullable List<GetAllMemberBean.DataBean.MembersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllMemberBean.DataBean.MembersBean item) {
        // The holder position is zero-based, so adding one gives the displayed rank.
        int position = helper.getPosition() + 1;
        String POSITION = position + "";
        TextView tv_xu = helper.getView(R.id.tv_xu);
        if (position == 1) {
            helper.setText(R.id.tv_xu, "");
            tv_xu.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yingbang_01, 0, 0, 0);
        } else if (position == 2) {
            helper.setText(R.id.tv_xu, "");
            tv_xu.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yingbang_02, 0, 0, 0);
        } else if (position == 3) {
            helper.setText(R.id.tv_xu, "");
            tv_xu.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yingbang_03, 0, 0, 0);
        } else {
            // Clearing the icon matters because a recycled view may still carry a medal from a
            // top-three row.
            tv_xu.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Single-digit ranks get a leading zero: rank 7 shows 07, while rank 12 shows 12.
            if (POSITION.length() == 1) {
                helper.setText(R.id.tv_xu, 0 + POSITION);
            } else {
                helper.setText(R.id.tv_xu, POSITION);
            }
        }

        ImageLoad.onLoadImage2(mContext, helper.getView(R.id.iv_head), item.getPicUrl());
        // Types 2 and 3 change the role, and type 1 or any other value keeps 会员.
        String juese = "会员";
        int type = item.getType();
        if (type == 1) {
            juese = "会员";
        } else if (type == 2) {
            juese = "店主";
        } else if (type == 3) {
            juese = "盟主";
        }
        // The text is nickname, two spaces, role, newline, phone, so the role takes the two
        // characters right after the spaces.
        String nike = item.getNickName() + "  " + juese + "\n" + item.getPhone();
        SpannableString s1 = new SpannableString(nike);
        // Span boundaries start where the role text follows the nickname and its two spaces.
        int roleStart = (item.getNickName() + "  ").length();
        // The nickname and its spaces are enlarged 1.2 times in the normal text colour, and the
        // rest stays at normal size.
        s1.setSpan(new RelativeSizeSpan(1.2f), 0, roleStart, 0);
        s1.setSpan(new RelativeSizeSpan(1f), roleStart, nike.length(), 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_nomal)), 0, roleStart, 0);
        // Every role is 2 characters, so the role start plus 2 is where the badge ends and the
        // hint-coloured phone part begins.
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_hint)), roleStart + 2, nike.length(), 0);
        // Only the role's two characters carry RoundBackgroundColorSpan2, built from two parsed
        // colours.
        s1.setSpan(new RoundBackgroundColorSpan2(Color.parseColor("#FFD636"), Color.parseColor("#FFFFFF")),
                roleStart, roleStart + 2, 0);
        helper.setText(R.id.tv_name, s1);

        helper.setText(R.id.tv_shouyi, "佣金：￥" + item.getEstimateAmount());
    }
}
