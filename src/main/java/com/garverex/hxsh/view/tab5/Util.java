package com.garverex.hxsh.view.tab5;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Turns a bitmap into the JPEG bytes WeChat takes as a share thumbnail.
 */
public class Util {

    /**
     * Scales bmp by scale (1.0 keeps its size), then compresses it as JPEG starting at quality and
     * stepping the quality down by 10 until the bytes fit in maxKb kilobytes (WeChat refuses
     * thumbnails over 32 KB). With needRecycle the source bitmap is recycled afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, int maxKb, int quality, double scale, boolean needRecycle) {
        Bitmap src = bmp;
        if (scale > 0 && scale != 1.0) {
            int w = Math.max(1, (int) (bmp.getWidth() * scale));
            int h = Math.max(1, (int) (bmp.getHeight() * scale));
            src = Bitmap.createScaledBitmap(bmp, w, h, true);
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int q = Math.max(1, Math.min(100, quality));
        src.compress(Bitmap.CompressFormat.JPEG, q, output);
        while (output.size() > maxKb * 1024 && q > 10) {
            q -= 10;
            output.reset();
            src.compress(Bitmap.CompressFormat.JPEG, q, output);
        }
        if (src != bmp) {
            src.recycle();
        }
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
