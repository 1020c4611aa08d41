package com.lzy.imagepicker.view;

/**
 * Stand-in for the lzy ImagePicker library, which is not served: only the crop shape the
 * options name (no crop view is shown).
 */
public class CropImageView {

    public enum Style {
        CIRCLE
    }
}
