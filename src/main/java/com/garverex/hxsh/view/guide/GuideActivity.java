/*
 * The layout supplies a ViewPager and a start button; the pages themselves are TextViews built in
 * code. mPages sets the page count and text, and mColors colours each page. A page-change listener
 * shows the button only on the last index. Tapping it stores the guide flag, opens MainActivity
 * and finishes this screen.
 */
package com.garverex.hxsh.view.guide;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

/**
 * First-run guide: a few swipeable pages, the last with a start button. Starting marks the guide
 * as seen, so WelActivity goes straight to MainActivity from then on.
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.vp_guide)
    ViewPager vp_guide;
    @BindView(R.id.btn_start)
    Button btn_start;

    /**
     * The array's length is the page count, and its last index is where the start button appears.
     */
    private final String[] mPages = {"领券购物 更省钱", "分享好物 赚收益", "开通微店 做掌柜"};
    /**
     * Colours cycle by position % 3, so a fourth page would reuse the first colour.
     */
    private final int[] mColors = {Color.parseColor("#FF5A3C"), Color.parseColor("#FFA726"), Color.parseColor("#42A5F5")};

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Nothing is injected here.
    }

    /**
     * No data to load; the pages are fixed in code.
     */
    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        vp_guide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the TextView itself, so identity marks the match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(GuideActivity.this);
                page.setText(mPages[position]);
                page.setTextSize(26);
                page.setTextColor(Color.WHITE);
                page.setGravity(Gravity.CENTER);
                page.setBackgroundColor(mColors[position % mColors.length]);
                // The page must be added to the container before it is returned, or ViewPager
                // shows an empty slot.
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // ViewPager keeps only nearby pages; removed pages are rebuilt by instantiateItem
                // when swiped back.
                container.removeView((View) object);
            }
        });
        // The start button shows on the last page only.
        vp_guide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                btn_start.setVisibility(position == mPages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected does not fire for the first page shown, so the starting visibility is set
        // here: hidden with three pages, shown only if there is a single page.
        btn_start.setVisibility(mPages.length == 1 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_start)
    public void onViewClicked(View view) {
        // The rest runs only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            // The flag is saved before leaving, so it persists even if this screen never regains
            // focus.
            ShareManeger.getInstance().saveFirstGuide(false);
            Intent intent = new Intent(this, MainActivity.class);
            // finish() below removes the guide, so back from MainActivity does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }
}
