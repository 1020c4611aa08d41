package com.garverex.hxsh.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Pager for the SupportFragment pages under a segment tab bar; titles are matched by index.
 */
public class TabPagerAdapter extends MyPagerAdapter {
    public TabPagerAdapter(FragmentManager fm, ArrayList<SupportFragment> mFragments, String[] mTitles) {
        super(fm, new ArrayList<Fragment>(mFragments), mTitles);
    }
}
