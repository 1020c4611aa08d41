/*
 * Fills one live-listing row: it sets the title, commission, HTML content, price line and time,
 * then turns the item's small-images JSON string into a list of URLs. That list drives a nested
 * vertical list of ZhiBoImgAdapter cells. The same list is also turned into ImageInfo entries, so
 * that tapping any cell opens ImagePreviewActivity on the full set at the tapped index.
 */
package com.garverex.hxsh.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllLiveBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZhiBoAdapter extends BaseQuickAdapter<GetAllLiveBean.DataBean.LivesBean, BaseViewHolder> {

    public ZhiBoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllLiveBean.DataBean.LivesBean item) {
        // Registering tv_goumai sends its clicks to the owning screen's item-child click listener,
        // so the buy action is not handled here.
        helper.addOnClickListener(R.id.tv_goumai);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_zuan, "赚" + item.getCommissionMoney() + "元");
        // Content holds HTML markup, and Html.fromHtml turns the tags into styled text.
        helper.setText(R.id.tv_content, Html.fromHtml(item.getContent()));
        helper.setText(R.id.tv_desc, "秒杀价格：原价￥" + item.getReservePrice() + "  券后￥" + item.getCouponFinalPrice());
        helper.setText(R.id.tv_time, item.getAddTime());
        //解析json数组
        Gson gson = new Gson();
        List<String> mListString = gson.fromJson(item.getSmallImages(), new TypeToken<ArrayList<String>>() {
        }.getType());
        // Gson returns null for a null or empty JSON string, so an empty list keeps the image
        // section blank instead of failing.
        if (mListString == null) {
            mListString = new ArrayList<>();
        }

        //处理图片
        RecyclerView rv_recycler = helper.getView(R.id.rv_recycler);
        // A fresh layout manager and adapter are built on every bind because row views are
        // recycled and must show this item's own images.
        rv_recycler.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
        BaseQuickAdapter mAdapter = new ZhiBoImgAdapter(R.layout.adapter_zhibo_img, mListString);
        rv_recycler.setAdapter(mAdapter);
        rv_recycler.setFocusableInTouchMode(false);
        // Entries are built in the same order as mListString, so a cell's position is also its
        // index in imageInfos.
        List<ImageInfo> imageInfos = new ArrayList<>();
        for (String s : mListString) {
            final ImageInfo mImageInfo = new ImageInfo();
            mImageInfo.setBigImageUrl(s);
            mImageInfo.setThumbnailUrl(s);
            imageInfos.add(mImageInfo);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // The cast holds because imageInfos is an ArrayList.
                bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfos);
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                //去掉动画
                ((Activity) mContext).overridePendingTransition(0, 0);
            }
        });
    }


}
