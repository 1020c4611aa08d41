package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Stand-in for the lzy ImagePicker library, which is not served: one picked picture, kept as a
 * local file.
 */
public class ImageItem implements Serializable {

    public String path;
}
