/*
 * Static entry points that open a media picker for gallery selection, camera capture or video
 * selection, hosted by a Context, Activity or Fragment. Each method builds a new
 * PictureSelectorConfig around the caller's OnFileCallbackListener and calls its open or
 * openCamera, so results reach the caller through that listener. When choseCheckPermission is
 * true, the build-and-open step runs inside the onHasPermission callback given to
 * PermissionUtil.openAlbum. When it is false, the step runs at once and no permission check is
 * made here.
 */
package com.zalravo.comm.utils.imageselector;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;

public final class ImageSelectorNew {

    /**
     * Opens the gallery for up to selectCount items, and capture decides whether a camera entry is
     * shown in the grid. PictureSelectorConfig raises a selectCount below 1 to 1, so passing 0
     * still allows one pick. Because the host is a plain Context, the picker is created from that
     * context.
     */
    public static void open(Context context, final int selectCount, final boolean capture, boolean choseCheckPermission, final OnFileCallbackListener onFileCallbackListener) {
        if (choseCheckPermission) {
            // The picker is opened only from onHasPermission, so if that callback never fires,
            // nothing opens and the listener gets neither onResult nor onCancel.
            PermissionUtil.openAlbum(context, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    new PictureSelectorConfig(context, onFileCallbackListener).open(capture, selectCount);
                }
            });
        } else {
            new PictureSelectorConfig(context, onFileCallbackListener).open(capture, selectCount);
        }
    }


    /**
     * Same flow as the Context overload, but the Activity goes to PictureSelectorConfig, whose
     * create() prefers an Activity host when it launches the picker.
     */
    public static void open(Activity activity, final int selectCount, final boolean capture, boolean choseCheckPermission, final OnFileCallbackListener onFileCallbackListener) {
        if (choseCheckPermission) {
            PermissionUtil.openAlbum(activity, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    new PictureSelectorConfig(activity, onFileCallbackListener).open(capture, selectCount);
                }
            });
        } else {
            new PictureSelectorConfig(activity, onFileCallbackListener).open(capture, selectCount);
        }
    }

    /**
     * Permission is requested against fragment.getContext(), while the picker itself is created
     * from the Fragment. create() uses the Fragment when no Activity is set.
     */
    public static void open(Fragment fragment, final int selectCount, final boolean capture, boolean choseCheckPermission, final OnFileCallbackListener onFileCallbackListener) {
        if (choseCheckPermission) {
            PermissionUtil.openAlbum(fragment.getContext(), new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    new PictureSelectorConfig(fragment, onFileCallbackListener).open(capture, selectCount);

                }
            });
        } else {
            new PictureSelectorConfig(fragment, onFileCallbackListener).open(capture, selectCount);
        }
    }

    /**
     * Opens the camera directly for one photo instead of the gallery. The permission step is the
     * same PermissionUtil.openAlbum call used for gallery opening, and the result arrives through
     * the listener.
     */
    public static void openCamera(Context context, boolean choseCheckPermission, final OnFileCallbackListener onFileCallbackListener) {
        if (choseCheckPermission) {
            PermissionUtil.openAlbum(context, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    new PictureSelectorConfig(context, onFileCallbackListener).openCamera();
                }
            });
        } else {
            new PictureSelectorConfig(context, onFileCallbackListener).openCamera();
        }
    }


    public static void openCamera(Activity activity, boolean choseCheckPermission, final OnFileCallbackListener onFileCallbackListener) {
        if (choseCheckPermission) {
            PermissionUtil.openAlbum(activity, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    new PictureSelectorConfig(activity, onFileCallbackListener).openCamera();
                }
            });
        } else {
            new PictureSelectorConfig(activity, onFileCallbackListener).openCamera();
        }
    }

    /**
     * Fragment variant of openCamera: permission is checked with fragment.getContext(), and the
     * camera is launched with the Fragment as host.
     */
    public static void openCamera(Fragment fragment, boolean choseCheckPermission, final OnFileCallbackListener onFileCallbackListener) {
        if (choseCheckPermission) {
            PermissionUtil.openAlbum(fragment.getContext(), new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    new PictureSelectorConfig(fragment, onFileCallbackListener).openCamera();
                }
            });
        } else {
            new PictureSelectorConfig(fragment, onFileCallbackListener).openCamera();
        }
    }

    /**
     * Video variant of open. setChooseMode(SelectMimeType.ofVideo()) must come before open,
     * because open reads chooseMode to build the gallery and onResult reads it again to let video
     * items through.
     */
    public static void openVideo(Context context, final int selectCount, final boolean capture, boolean choseCheckPermission, final OnFileCallbackListener onFileCallbackListener) {
        if (choseCheckPermission) {
            PermissionUtil.openAlbum(context, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    new PictureSelectorConfig(context, onFileCallbackListener).setChooseMode(SelectMimeType.ofVideo())
                            .open(capture, selectCount);
                }
            });
        } else {
            new PictureSelectorConfig(context, onFileCallbackListener).setChooseMode(SelectMimeType.ofVideo())
                    .open(capture, selectCount);
        }
    }
}
