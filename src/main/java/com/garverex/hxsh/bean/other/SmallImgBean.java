package com.garverex.hxsh.bean.other;

import android.graphics.Bitmap;

/**
 * One goods picture of the share screen, with its loaded bitmap and whether it is picked.
 */
public class SmallImgBean {
    private String url;
    private Bitmap mBitmap;
    private boolean select;

    public SmallImgBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }

    public void setmBitmap(Bitmap mBitmap) {
        this.mBitmap = mBitmap;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
