package com.youth.banner.listener;

/*
 * Stand-in for youth Banner 1.x, which is not served: the tap callback with the slide's index.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
