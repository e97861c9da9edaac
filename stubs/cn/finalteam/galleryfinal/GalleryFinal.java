/*
 * Stand-in for the GalleryFinal photo picker (not served on Maven Central): entry point that
 * opens PhotoSelectActivity and hands the picked photo to a callback.
 */
package cn.finalteam.galleryfinal;

import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

/**
 * init() installs the config; a(...) opens the picker, which reports to the callback once.
 */
public class GalleryFinal {
    static CoreConfig coreConfig;
    static int requestCode;
    static OnHanlderResultCallback callback;

    /** Receives the picker's result. */
    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    /** Opens the picker with the options given to init. */
    public static void a(int requestCode, OnHanlderResultCallback callback) {
        a(requestCode, coreConfig == null ? null : coreConfig.getFunctionConfig(), callback);
    }

    /**
     * Opens the picker from the CoreConfig's context as a new task. Without init() the callback
     * gets onHanlderFailure instead. The single-select picker does not consult config.
     */
    public static void a(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        if (coreConfig == null) {
            callback.onHanlderFailure(requestCode, "GalleryFinal.init() was not called");
            return;
        }
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.callback = callback;
        Intent intent = new Intent(coreConfig.getContext(), PhotoSelectActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        coreConfig.getContext().startActivity(intent);
    }
}
