/*
 * Implementations load the image at url into the given ImageView.
 */
package com.luck.lib.camerax;

import android.content.Context;
import android.widget.ImageView;

/**
 * 相机界面加载图片（如拍摄结果预览）所用的图片引擎
 */
public interface CameraImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
