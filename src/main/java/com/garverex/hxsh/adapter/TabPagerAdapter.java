package com.garverex.hxsh.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Pager for the SupportFragment pages under a segment tab bar; titles are matched by index.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<SupportFragment> mFragments;
    private String[] mTitles;

    public TabPagerAdapter(FragmentManager fm, ArrayList<SupportFragment> mFragments, String[] mTitles) {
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
        return mTitles != null && position < mTitles.length ? mTitles[position] : "";
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
