/*
 * Form row holding one picture that starts as an "add" placeholder. Tapping the picture asks the
 * listener to pick one, but only while the row is enabled. The caller then shows the result with
 * setImgUrl for a web address or setImgFile for a local path. Only setImgUrl and clearImg change
 * the address that getImgUrl reports.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.comm.utils.imgloader.ImgUtil;

/**
 * Form row with a picture (a certificate, an ID card side): tapping it calls
 * Listener.onClickImg to pick one; the row then shows the uploaded address or the local file.
 */
public class InputViewImage extends BaseInputView<InputViewImage.Listener> {

    private ImageView ivImage;
    /**
     * Last address passed to setImgUrl, never null; empty when nothing has been set or after
     * clearImg.
     */
    private String imgUrl = "";

    public InputViewImage(Context context) {
        super(context);
    }

    public InputViewImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getInflateLayout() {
        return R.layout.base_ui_input_view_image;
    }

    @Override
    public void initAttrs(AttributeSet attrs) {
    }

    @Override
    protected void bindView() {
        ivImage = findViewById(R.id.iv_image);
        ivImage.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        ivImage.setImageResource(R.drawable.base_ui_input_image_add);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A disabled row ignores taps, so it cannot start a new pick.
        if (v == ivImage && isEnabled() && mListener != null) {
            mListener.onClickImg(getId(), this);
        }
    }

    /**
     * Shows the picture at a web address; the address is what getImgUrl gives back.
     */
    public void setImgUrl(String url) {
        // Null is stored as "", so getImgUrl never returns null.
        imgUrl = url == null ? "" : url;
        ImgUtil.loadUrl(ivImage, imgUrl);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgFile(String path) {
        // Shows a local file without touching imgUrl, so getImgUrl still returns the previous
        // address, or "" if none was set.
        ImgUtil.loadFile(ivImage, path);
    }

    public void clearImg() {
        imgUrl = "";
        // Back to the same placeholder initData shows, with the address emptied.
        ivImage.setImageResource(R.drawable.base_ui_input_image_add);
    }

    public static abstract class Listener extends BaseListener<InputViewImage> {

        public abstract void onClickImg(int viewId, InputViewImage view);
    }
}
