/*
 * Shows a single image tile that a user fills with a local picture, uploads through FileServer,
 * and can retry or remove. upFile loads the preview, starts the upload and marks it in flight;
 * onSuccess or onFailure, invoked by the uploader, clear that mark and switch between the spinner
 * and the failure overlay. mFilePath and mServiceURL track the local source and the returned
 * server address, and clear and setLoadServerImage reset them. Taps on the image, failure overlay
 * and close button reach Callback with a mode number, and the close button also empties the tile.
 */
package com.zalravo.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalravo.comm.file.FileServer;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.ui.R;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * @desc: 选择图片，加载图片view
 */
public class FileImageView extends FrameLayout implements View.OnClickListener, IFileServer.OnFileUploaderListener {

    /**
     * Layered in add order: image, failure overlay, spinner, close button, so the close button
     * draws above the rest.
     */
    ImageView iv;
    ImageView ivFail;
    ImageView ivClose;
    ProgressBar progressBar;

    private Callback mCallback;

    private String mServiceURL;
    private String mFilePath;
    /**
     * True from the start of an upload until onSuccess, onFailure, clear or setLoadServerImage;
     * upFile refuses to start another while it is set.
     */
    private boolean mUpFile = false;
    /**
     * Handle for the running upload; disposed before a new one starts, after it completes, on
     * clear, on detach and when a server image is loaded.
     */
    private Disposable mFileDisposable;


    public FileImageView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public FileImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FileImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    void init(AttributeSet attrs){
        Context context = getContext();
        Drawable drawableClose = ContextCompat.getDrawable(context, R.drawable.base_close_circle);
        Drawable drawableFail = ContextCompat.getDrawable(context, R.drawable.base_warning);
        int closeSize = 46;
        int failPadding = 40;
        int loadingMargin = 30;
        int defMargin = 0;
        boolean openMatchParent = false;
        if (attrs != null){
           TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FileImageViewStyle, 0, 0);
           openMatchParent = a.getBoolean(R.styleable.FileImageViewStyle_open_match_parent, openMatchParent);
            closeSize = a.getDimensionPixelSize(R.styleable.FileImageViewStyle_close_size, closeSize);
            Drawable drawable = a.getDrawable(R.styleable.FileImageViewStyle_close_icon);
            if (drawable != null){
                drawableClose = drawable;
            }
            failPadding = a.getDimensionPixelSize(R.styleable.FileImageViewStyle_fail_Padding, failPadding);
            drawable = a.getDrawable(R.styleable.FileImageViewStyle_fail_icon);
            if (drawable != null){
                drawableFail = drawable;
            }
            loadingMargin = a.getDimensionPixelSize(R.styleable.FileImageViewStyle_loading_Margin, loadingMargin);
            a.recycle();
        }
        if (!openMatchParent){
            // Insets the image by a third of the close size so the top-right close button overlaps
            // the picture corner; with the default 46 px that is 15 px by integer division.
            // open_match_parent keeps the image flush.
            defMargin = closeSize / 3;
        }
        iv = new ImageView(context);
        iv.setOnClickListener(this);
        iv.setImageResource(R.drawable.base_selector_view_photo_2);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(defMargin, defMargin, defMargin, defMargin);
        addView(iv, params);

        ivFail = new ImageView(context);
        ivFail.setVisibility(View.GONE);
        ivFail.setBackgroundColor(Color.parseColor("#50000000"));
        ivFail.setOnClickListener(this);
        ivFail.setImageDrawable(drawableFail);
        ivFail.setPadding(failPadding, failPadding,failPadding, failPadding);
        params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(defMargin, defMargin, defMargin, defMargin);
        addView(ivFail, params);

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // No gravity is set, so the spinner sits at the top-left, offset by loadingMargin on each
        // side.
        params.setMargins(loadingMargin, loadingMargin, loadingMargin, loadingMargin);
        addView(progressBar, params);

        ivClose = new ImageView(context);
        ivClose.setVisibility(View.GONE);
        ivClose.setOnClickListener(this);
        ivClose.setImageDrawable(drawableClose);
        params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.height = closeSize;
        params.width = closeSize;
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        addView(ivClose, params);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }


    @Override
    public void onClick(View v) {
        // With no callback every tap is ignored, including the close button, which then does not
        // clear the tile.
        if (mCallback == null){
            return;
        }
        if (v == ivClose){
            // The callback receives the path and URL before clear wipes them.
            mCallback.onClickView(-1, mFilePath, mServiceURL);
            clear();
        } else if (iv == v){
            mCallback.onClickView(0, mFilePath, mServiceURL);
        } else if (v == ivFail){
            mCallback.onClickView(1, mFilePath, mServiceURL);
        }
    }

    /**
     * 再次上传
     */
    public void aginUpFile(boolean showLoding){
        // Retries with the last local path; after clear or setLoadServerImage that path is empty,
        // so this only shows the choose-a-file toast.
        upFile(mFilePath, showLoding);
    }

    /**
     * 上传文件
     * @param filePath
     * @param showLoding
     */
    public void upFile(String filePath, boolean showLoding){
        if (TextUtils.isEmpty(filePath)) {
            Toast.makeText(getContext(), "请选择上传文件", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mUpFile) {
            Toast.makeText(getContext(), "当前正在上传", Toast.LENGTH_SHORT).show();
            return;
        }
        final File file = new File(filePath);
        // A path naming a missing file returns silently, with no toast and no change of state.
        if (file.exists()) {
            if (mFileDisposable != null) {
                mFileDisposable.dispose();
                mFileDisposable = null;
            }
            // showLoding is passed straight to the uploader; the progress bar below is shown in
            // either case.
            mFileDisposable = FileServer.build().update(file, this, showLoding);
            ImgUtil.loadFile(iv, filePath, Options.creator()
                    .setError(R.drawable.base_img_error_defualt)
                    .setPlaceholder(R.drawable.base_img_placeholder_defualt));
            mUpFile = true;
            // The old server address is dropped, so getServiceURL returns an empty string until
            // this upload succeeds.
            mServiceURL = "";
            mFilePath = filePath;

            ivFail.setVisibility(GONE);
            ivClose.setVisibility(VISIBLE);
            progressBar.setVisibility(VISIBLE);
        }
    }
    
    /*********=====================上传状态回调=====================********/

    @Override
    public void onSuccess(File file, String s) {
        // Stores the returned address, hides the spinner and keeps the close button so the image
        // can still be removed.
        mUpFile = false;
        mServiceURL = s;
        ivFail.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        ivClose.setVisibility(VISIBLE);

        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
    }

    @Override
    public void onFailure(File file, String errorMsg) {
        mUpFile = false;
        // The failure overlay covers the preview; tapping it reports mode 1, and aginUpFile
        // retries with the same path.
        ivFail.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        ivClose.setVisibility(VISIBLE);

        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the running upload's handle when the view leaves the window.
        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
    }

    /**
     * 获取图片服务地址
     */
    public String getServiceURL() {
        return mServiceURL;
    }

    /**
     * 返回图片本地路径
     */
    public String getFilePath() {
        return mFilePath;
    }


    /**
     * 清空
     */
    public void clear(){
        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
        // Path and URL become empty strings, not null, after clearing.
        mFilePath = "";
        mUpFile = false;
        mServiceURL = "";
        iv.setImageResource(R.drawable.base_selector_view_photo_2);

        ivFail.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        ivClose.setVisibility(GONE);
    }

    /**
     * 加载链接
     * @param serviceURL 上传成功的服务器返回地址
     * @param href 链接
     */
    public void setLoadServerImage(String serviceURL, String href){
        // Shows an image already on the server as if it had been uploaded: the URL is recorded, no
        // local path is kept, and any running upload's handle is disposed.
        ImgUtil.loadUrl(iv, href, Options.creator()
                .setError(R.drawable.base_img_error_defualt)
                .setPlaceholder(R.drawable.base_img_placeholder_defualt));
        mUpFile = false;
        mServiceURL = serviceURL;
        mFilePath = "";

        ivFail.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        ivClose.setVisibility(VISIBLE);

        if (mFileDisposable != null) {
            mFileDisposable.dispose();
            mFileDisposable = null;
        }
    }

    public boolean isUpFile() {
        return mUpFile;
    }


    /**
     * 图片控件
     */
    public ImageView getImageView(){
        return iv;
    }
    /**
     * 失败视图
     */
    public ImageView getFailImageView(){
        return ivFail;
    }
    /**
     * 关闭视图
     */
    public ImageView getCloseImageView(){
        return ivClose;
    }
    /**
     * 过渡进度条
     */
    public ProgressBar getProgressBarView(){
        return progressBar;
    }

    public interface Callback {
        /**
         * 点击view事件回调
         * @param mode -1:关闭， 0：图片控件, 1：失败view
         * @param filePah 当前图片本地路径
         * @param serviceURL 返回的图片服务地址
         */
        void onClickView(int mode, String filePah, String serviceURL);
    }
}
