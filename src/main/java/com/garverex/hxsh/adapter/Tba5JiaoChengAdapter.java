/*
 * Lists help tutorials, each with a numbered title and an embedded video player whose thumbnail is
 * loaded from the entry's preview image.
 */
package com.garverex.hxsh.adapter;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetHelpByTypeBean;

import java.util.List;

public class Tba5JiaoChengAdapter extends BaseQuickAdapter<GetHelpByTypeBean.DataBean, BaseViewHolder> {

    public Tba5JiaoChengAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetHelpByTypeBean.DataBean item) {
        // Numbering starts at 1, so position 0 with the title "Intro" gives "1、Intro". The +
        // operators run left to right, so the position sum is computed before any text is joined.
        String title = helper.getPosition() + 1 + "、" + item.getTitle();
        helper.setText(R.id.tv_wen, title);

        JZVideoPlayerStandard player_jiaocheng = helper.getView(R.id.player_jiaocheng);
        String video_url = item.getVideoPath();
        // The player gets the video path and an empty title string; the preview image is then
        // cropped to fill thumbImageView through Glide's centerCrop.
        player_jiaocheng.setUp(video_url, 0, "");
        RequestOptions myOptions = new RequestOptions().centerCrop();
        Glide.with(mContext).load(item.getVideoPre()).apply(myOptions).into(player_jiaocheng.thumbImageView);


    }
}
