/*
 * Configures and launches the PictureSelector media picker and turns its LocalMedia results into
 * lists of file paths. A constructor fixes the host (Activity, Fragment or Context) and one of two
 * delivery paths. With an OnFileCallbackListener, this object registers itself as the library's
 * result callback. With a request code, the library returns an Intent that the static forResult
 * decodes. setChooseMode may be chained before open; open and openCamera build the request, and
 * onResult filters each returned item by size and MIME type before handing paths on.
 */
package com.zalravo.comm.utils.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.zalravo.ui.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorConfig implements OnResultCallbackListener<LocalMedia> {

    private Activity activity;
    private Fragment fragment;
    private Context context;
    /**
     * -1 marks the listener path; the request-code constructors store the caller's code for the
     * Intent path instead.
     */
    private int requestCode = -1;

    /**
     * Defaults to images. open passes it to openGallery, and onResult checks it to decide whether
     * videos are accepted.
     */
    private int chooseMode = SelectMimeType.ofImage();
    private OnFileCallbackListener onFileCallbackListener;

    /**
     * The request-code constructors leave the listener null, which makes open and openCamera call
     * forResult(requestCode) instead of registering this object.
     */
    public PictureSelectorConfig(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.requestCode = requestCode;
        this.onFileCallbackListener = null;
    }

    /**
     * The listener constructors set requestCode to -1, because results come back through onResult
     * and onCancel.
     */
    public PictureSelectorConfig(Fragment fragment, OnFileCallbackListener onFileCallbackListener) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.onFileCallbackListener = onFileCallbackListener;
        this.requestCode = -1;
    }

    public PictureSelectorConfig(Activity activity, int requestCode) {
        this.activity = activity;
        this.context = activity;
        this.requestCode = requestCode;
        this.onFileCallbackListener = null;
    }

    public PictureSelectorConfig(Activity activity, OnFileCallbackListener onFileCallbackListener) {
        this.activity = activity;
        this.context = activity;
        this.onFileCallbackListener = onFileCallbackListener;
        this.requestCode = -1;
    }

    /**
     * Neither activity nor fragment is set, so create() falls back to
     * PictureSelector.create(context).
     */
    public PictureSelectorConfig(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
        this.onFileCallbackListener = null;
    }

    public PictureSelectorConfig(Context context, OnFileCallbackListener onFileCallbackListener) {
        this.context = context;
        this.onFileCallbackListener = onFileCallbackListener;
        this.requestCode = -1;
    }


    /**
     * Returns this so it can be chained before open. It does not affect openCamera, which always
     * asks for an image.
     */
    public PictureSelectorConfig setChooseMode(int chooseMode) {
        this.chooseMode = chooseMode;
        return this;
    }

    /**
     * Host precedence is activity, then fragment, then context. Each constructor sets at most one
     * of activity and fragment, so the order only decides between that host and the context
     * fallback.
     */
    private PictureSelector create() {
        if (activity != null) {
            return PictureSelector.create(activity);
        }
        if (fragment != null) {
            return PictureSelector.create(fragment);
        }
        return PictureSelector.create(context);
    }

    /**
     * Builds the gallery request and passes the same sandbox directory as both the camera output
     * folder and the query folder. The max count is clamped: selectCount 0 or -3 becomes 1, and 9
     * stays 9. capture controls whether a camera entry is shown.
     */
    public void open(final boolean capture, final int selectCount) {
        PictureSelectionModel model = create()
                .openGallery(chooseMode)
                .setSelectorUIStyle(getWeChatStyle(context))
                .setImageEngine(GlideEngine.createGlideEngine())
                .isUseSystemVideoPlayer(true)
                .isPageSyncAlbumCount(true)
                .setSelectionMode(2)
                .setLanguage(-2)
                .setOutputCameraDir(getSandboxCameraOutputPath(context))
                .setQuerySandboxDir(getSandboxCameraOutputPath(context))
                .isPageStrategy(false)
                .isDisplayCamera(capture)
                .isFastSlidingSelect(true)
                .isWithSelectVideoImage(true)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(true)
                .isMaxSelectEnabledMask(false)
                .isDirectReturnSingle(false)
                .setMaxSelectNum(selectCount < 1 ? 1 : selectCount)
                .setRecyclerAnimationMode(-1)
                .isGif(true);
        // With a listener, the library calls back into onResult and onCancel on this object.
        // Otherwise it starts the picker with requestCode, and the caller decodes the returned
        // Intent with forResult(Intent).
        if (onFileCallbackListener != null) {
            model.forResult(this);
        } else {
            model.forResult(requestCode);
        }
    }

    /**
     * Launches the camera for an image with no gallery step. Camera and audio output both go to
     * the sandbox directory, and delivery follows the same listener-or-request-code choice as
     * open.
     */
    public void openCamera(){

        PictureSelectionCameraModel model = create()
                .openCamera(SelectMimeType.ofImage())
                .setLanguage(-2)
                .setOutputCameraDir(getSandboxCameraOutputPath(context))
                .setOutputAudioDir(getSandboxCameraOutputPath(context));
        if (onFileCallbackListener != null) {
            model.forResultActivity(this);
        } else {
            model.forResultActivity(requestCode);
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (onFileCallbackListener != null) {
            List<String> images = new ArrayList<>();
            if (result != null) {
                for (LocalMedia next : result) {
                    if (next.getWidth() <= 0 && next.getHeight() <= 0) {
                        continue;
                    }
                    // In video mode, a video item is added and skips the image check. In image
                    // mode, a video fails both tests and is dropped: a 1920x1080 clip picked in
                    // the default mode adds nothing. Images are kept in either mode.
                    if (chooseMode == SelectMimeType.ofVideo() && PictureMimeType.isHasVideo(next.getMimeType())) {
                        images.add(next.getRealPath());
                        continue;
                    }
                    if (PictureMimeType.isHasImage(next.getMimeType()))//选择的数据中存在 相片
                        images.add(next.getRealPath());
                }
            }
            // Called even when result was null or every item was filtered out, so the listener may
            // receive an empty list.
            onFileCallbackListener.onResult(images);
        }
    }

    @Override
    public void onCancel() {
        if (onFileCallbackListener != null) {
            onFileCallbackListener.onCancel();
        }
    }

    /**
     * Returns the Sandbox folder under the app's external files directory, with a trailing
     * separator, and creates the folder if it does not exist. Each call repeats the existence
     * check and returns the same path, so open calls it twice.
     */
    private String getSandboxCameraOutputPath(Context context) {
        File externalFilesDir = context.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * Assembles the picker's look from three parts (main list, title bar and bottom bar) and
     * combines them into one PictureSelectorStyle. Colors are resolved and dp sizes converted to
     * pixels through the given context; for example, gallery items are 52 dp.
     */
    private PictureSelectorStyle getWeChatStyle(Context context) {
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setPreviewSelectNumberStyle(false);
        mainStyle.setPreviewDisplaySelectGallery(true);
        mainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        mainStyle.setSelectNormalText(R.string.ps_send);
        mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        mainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52));
        mainStyle.setPreviewSelectText(R.string.ps_select);
        mainStyle.setPreviewSelectTextSize(14);
        mainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        mainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));
        mainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        mainStyle.setSelectText(R.string.ps_send_num);
        mainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black));
        mainStyle.setCompleteSelectRelativeTop(true);
        mainStyle.setPreviewSelectRelativeBottom(true);
        mainStyle.setAdapterItemIncludeEdge(false);

        // 头部TitleBar 风格
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

        // 底部NavBar 风格
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview);
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));

        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(mainStyle);

        return selectorStyle;

    }

    /**
     * Decodes the Intent returned on the request-code path, and a null Intent gives an empty list.
     * The same size filter as onResult applies, but there is no video branch, so only images are
     * returned whatever mode the picker used.
     */
    public static List<String> forResult(Intent data) {
        List<String> images = new ArrayList<>();
        if (data != null) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            for (LocalMedia next : result) {
                if (next.getWidth() <= 0 && next.getHeight() <= 0) {
                    continue;
                }
                if (PictureMimeType.isHasImage(next.getMimeType()))//选择的数据中存在 相片
                    images.add(next.getRealPath());
            }
        }
        return images;
    }


}
