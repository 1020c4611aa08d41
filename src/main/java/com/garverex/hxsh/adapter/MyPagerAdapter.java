package com.garverex.hxsh.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager over a fixed list of fragments; the titles array gives each page its tab label by index.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments;
    private String[] mTitles;

    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragments, String[] mTitles) {
        super(fm);
        this.mFragments = mFragments;
        this.mTitles = mTitles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A page without a title entry gets an empty label rather than an index error.
        return mTitles != null && position < mTitles.length ? mTitles[position] : "";
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
