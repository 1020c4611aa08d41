package com.flyco.dialog.listener;

/*
 * Stand-in for FlycoDialog, which is not served: the callback of one dialog button.
 */
public interface OnBtnClickL {
    void onBtnClick();
}
