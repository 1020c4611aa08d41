package com.ali.auth.third.ui.context;

import android.content.Intent;

/**
 * Stand-in for the Alibaba ali-auth login SDK, which is not served (the service is not rebuilt):
 * receives activity results for the SDK's own screens, of which the stand-in has none.
 */
public class CallbackContext {

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
