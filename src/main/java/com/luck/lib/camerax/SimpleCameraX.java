/*
 * Holds photo or video capture options set through chained setters, then launches the system
 * camera. start builds an image or video capture intent from those options. It also records the
 * output file's absolute path in the picker's shared config and passes a URI for the same file as
 * EXTRA_OUTPUT. The result is delivered to the given fragment under requestCode.
 */
package com.luck.lib.camerax;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;

/**
 * 拍照/录像入口：收集参数后打开系统相机，结果回到 fragment 的 onActivityResult。
 */
public class SimpleCameraX {
    /** 输出文件名，随结果一并返回 */
    public static final String EXTRA_OUTPUT_NAME = "com.luck.lib.camerax.OutputName";
    /** 输出目录 */
    public static final String EXTRA_OUTPUT_DIR = "com.luck.lib.camerax.OutputPathDir";

    /**
     * start only checks whether this equals ofVideo(); any other value captures a photo.
     */
    private int cameraMode = SelectMimeType.ofImage();
    private boolean isAutoRotation;
    private int videoFrameRate;
    private int videoBitRate;
    private boolean cameraAroundState;
    private boolean isDisplayRecordChangeTime;
    private int recordVideoMaxSecond;
    private String outputPathDir;
    private CameraImageEngine imageEngine;

    /**
     * Each call returns a fresh builder, so options are not shared between captures.
     */
    public static SimpleCameraX of() {
        return new SimpleCameraX();
    }

    public SimpleCameraX setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
        return this;
    }

    public SimpleCameraX isAutoRotation(boolean isAutoRotation) {
        this.isAutoRotation = isAutoRotation;
        return this;
    }

    public SimpleCameraX setVideoFrameRate(int videoFrameRate) {
        this.videoFrameRate = videoFrameRate;
        return this;
    }

    public SimpleCameraX setVideoBitRate(int videoBitRate) {
        this.videoBitRate = videoBitRate;
        return this;
    }

    /** true：使用前置摄像头 */
    public SimpleCameraX setCameraAroundState(boolean cameraAroundState) {
        this.cameraAroundState = cameraAroundState;
        return this;
    }

    public SimpleCameraX isDisplayRecordChangeTime(boolean isDisplayRecordChangeTime) {
        this.isDisplayRecordChangeTime = isDisplayRecordChangeTime;
        return this;
    }

    public SimpleCameraX setRecordVideoMaxSecond(int recordVideoMaxSecond) {
        this.recordVideoMaxSecond = recordVideoMaxSecond;
        return this;
    }

    public SimpleCameraX setOutputPathDir(String outputPathDir) {
        this.outputPathDir = outputPathDir;
        return this;
    }

    public SimpleCameraX setImageEngine(CameraImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /**
     * 打开相机，结果以 requestCode 回到 fragment
     *
     * @param name 输出文件名
     */
    public void start(Activity activity, Fragment fragment, int requestCode, String name) {
        boolean video = cameraMode == SelectMimeType.ofVideo();
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (video) {
            // MediaStore reads this limit in seconds. The default 0 is passed through as it
            // stands.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, recordVideoMaxSecond);
            // EXTRA_VIDEO_QUALITY takes 1 for high and 0 for low. 2,000,000 is at least 1,048,576,
            // so it gives 1; 800,000 gives 0.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, videoBitRate >= 1024 * 1024 ? 1 : 0);
        }
        // Sends 1 for the front camera and 0 for the back.
        intent.putExtra("android.intent.extras.CAMERA_FACING", cameraAroundState ? 1 : 0);
        intent.putExtra(EXTRA_OUTPUT_NAME, name);
        intent.putExtra(EXTRA_OUTPUT_DIR, outputPathDir);
        // the system camera reads only EXTRA_OUTPUT; the picker takes the capture from cameraPath
        File output = new File(outputPathDir, name + (video ? ".mp4" : ".jpg"));
        SelectorProviders.getInstance().getSelectorConfig().cameraPath = output.getAbsolutePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, PictureFileUtils.parUri(activity, output));
        // Lets the camera app write to the content URI it receives.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // If no app can handle the intent, nothing is launched and no result arrives, although
        // cameraPath has already been set.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
