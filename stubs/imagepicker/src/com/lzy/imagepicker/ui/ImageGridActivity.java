package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the lzy ImagePicker library, which is not served: instead of its own grid it asks
 * the system picker (ACTION_GET_CONTENT) for images, copies each one into the app's cache and
 * returns them as ImageItems under "extra_result_items" with RESULT_CODE_ITEMS.
 */
public class ImageGridActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ImagePicker.getInstance().isMultiMode());
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相册", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        int limit = picker.isMultiMode() ? picker.getSelectLimit() : 1;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        for (Uri uri : uris) {
            // Picks beyond the limit are dropped silently here, while the library's own grid stops
            // the user from selecting more; with a limit of 9, a tenth pick is discarded.
            if (items.size() >= limit) break;
            try {
                items.add(copy(uri));
            } catch (IOException | SecurityException ignored) {
                // an unreadable pick is left out
            }
        }
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }

    /** Copies the picked content to a cache file, so callers get a plain file path. */
    private ImageItem copy(Uri uri) throws IOException {
        File dir = new File(getCacheDir(), "imagepicker");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        String last = String.valueOf(uri.getLastPathSegment()).toLowerCase();
        String ext = last.endsWith(".png") ? ".png" : last.endsWith(".gif") ? ".gif" : ".jpg";
        File out = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ext);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        ImageItem item = new ImageItem();
        // The path names a copy in this app's cache directory, not the original image file that
        // the library's grid returns.
        item.path = out.getAbsolutePath();
        return item;
    }
}
