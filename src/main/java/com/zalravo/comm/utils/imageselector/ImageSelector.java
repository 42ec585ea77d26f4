/*
 * Opens the picture picker through PictureSelectorConfig in several modes, each set up with a
 * request code. It also reads the chosen files' paths from the result intent that comes back under
 * that code.
 */
package com.zalravo.comm.utils.imageselector;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;

import java.util.List;

/**
 * Opens the picture picker (or the camera) for a result under requestCode; obtainPathResult reads
 * the chosen files' paths from that result.
 */
public final class ImageSelector {

    /**
     * @param selectCount how many pictures may be chosen
     * @param capture     whether the picker offers the camera too
     */
    public static void open(Activity activity, int selectCount, boolean capture, int requestCode) {
        new PictureSelectorConfig(activity, requestCode).open(capture, selectCount);
    }

    public static void open(Fragment fragment, int selectCount, boolean capture, int requestCode) {
        new PictureSelectorConfig(fragment, requestCode).open(capture, selectCount);
    }

    /**
     * The same for pictures and videos.
     */
    public static void openAll(Activity activity, int selectCount, boolean capture, int requestCode) {
        // SelectMimeType.ofAll() lets the picker offer videos as well as pictures.
        new PictureSelectorConfig(activity, requestCode).setChooseMode(SelectMimeType.ofAll()).open(capture, selectCount);
    }

    public static void openCamera(Activity activity, int requestCode) {
        // Opens the camera alone, with no picker.
        new PictureSelectorConfig(activity, requestCode).openCamera();
    }

    public static List<String> obtainPathResult(Intent data) {
        // Delegates the reading of paths to PictureSelectorConfig.forResult.
        return PictureSelectorConfig.forResult(data);
    }
}
