/*
 * Copies text to the system clipboard as plain text labelled "text" and confirms it with a toast.
 */
package com.garverex.hxsh.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardManagerUtil {
    /**
     * Copies text to the clipboard and says so.
     */
    public static void fuzhi(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Setting the primary clip replaces whatever the clipboard held.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showSingleToast("复制成功");
    }
}
