package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban 1.x, which is not served: the callbacks of one launch, on the main thread.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
