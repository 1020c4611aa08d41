package com.lzy.ninegrid;

import java.io.Serializable;

/**
 * Stand-in for the lzy NineGridView library, which is not served: one picture, which the preview
 * shows from its big image's URL (the thumbnail's is not kept).
 */
public class ImageInfo implements Serializable {

    private String bigImageUrl;

    public void setThumbnailUrl(String thumbnailUrl) {
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
