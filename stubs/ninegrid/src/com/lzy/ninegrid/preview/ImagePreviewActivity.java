/*
 * Reads the image list and start index from the intent extras and builds the views in code. The
 * counter follows onPageSelected. A start index outside the list leaves the first page showing,
 * and an empty list shows no counter. finish() also turns off the closing animation.
 */
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the lzy NineGridView library, which is not served: a full-screen pager of the
 * big images in IMAGE_INFO, opened at CURRENT_ITEM, with an "n/total" counter. A tap closes it.
 */
public class ImagePreviewActivity extends Activity {

    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    private List<ImageInfo> images = new ArrayList<>();
    private TextView tvPager;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object list = getIntent().getSerializableExtra(IMAGE_INFO);
        if (list instanceof List) images = (List<ImageInfo>) list;
        int current = getIntent().getIntExtra(CURRENT_ITEM, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        tvPager = new TextView(this);
        tvPager.setTextColor(Color.WHITE);
        tvPager.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tvPager.setPadding(pad, pad, pad, pad);
        root.addView(tvPager, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> finish());
                Glide.with(ImagePreviewActivity.this).load(images.get(position).getBigImageUrl()).into(iv);
                container.addView(iv, new ViewGroup.LayoutParams(-1, -1));
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        if (current > 0 && current < images.size()) pager.setCurrentItem(current, false);
        showCount(pager.getCurrentItem());
    }

    private void showCount(int position) {
        tvPager.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
