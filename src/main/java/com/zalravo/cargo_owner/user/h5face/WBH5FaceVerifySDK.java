/*
 * One shared instance holds the page's pending file callback between the web file chooser and the
 * activity result. The web client asks isTencentH5FaceVerify whether a request is for
 * verification, then calls a recordVideo method. That method keeps the callback and starts the
 * system video capture with VIDEO_REQUEST. The activity must pass its results to
 * receiveH5FaceVerifyResult, which delivers the uri and clears the callback. Only one recording
 * can be pending, because a new request replaces the kept callback.
 */
package com.zalravo.cargo_owner.user.h5face;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Face verification inside the contract web page: tells the page's camera and video requests
 * apart from others, records the video the page asks for with the system camera, and hands the
 * recording back to the page.
 */
public class WBH5FaceVerifySDK {

    /**
     * Request code that receiveH5FaceVerifyResult matches results against.
     */
    public static final int VIDEO_REQUEST = 0x11;
    /**
     * Created once at class load, so the kept callback survives from the chooser to the activity
     * result.
     */
    private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();

    /**
     * Single-uri callback form; mUploadCallbackAboveL holds the array form.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    public static WBH5FaceVerifySDK getInstance() {
        return INSTANCE;
    }

    /** A camera request from a web page (its origin) is taken as the page's face verification. */
    public boolean isTencentH5FaceVerify(String origin) {
        // Any non-empty origin counts; its value is not checked.
        return !TextUtils.isEmpty(origin);
    }

    /** A file chooser that asks for a video is the page's recording step of face verification. */
    public boolean isTencentH5FaceVerify(WebView webView, WebChromeClient.FileChooserParams params, String acceptType) {
        if (params != null && params.getAcceptTypes() != null) {
            for (String type : params.getAcceptTypes()) {
                if (type != null && type.startsWith("video")) {
                    return true;
                }
            }
        }
        return acceptType != null && acceptType.startsWith("video");
    }

    public void setmUploadMessage(ValueCallback<Uri> uploadMessage) {
        mUploadMessage = uploadMessage;
    }

    public void setmUploadCallbackAboveL(ValueCallback<Uri[]> uploadCallbackAboveL) {
        mUploadCallbackAboveL = uploadCallbackAboveL;
    }

    /**
     * Keeps the callback before starting the recording; with no activity it returns false and the
     * callback stays kept.
     */
    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        mUploadMessage = uploadMsg;
        return recordVideo(activity);
    }

    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                       WebChromeClient.FileChooserParams params) {
        mUploadCallbackAboveL = filePathCallback;
        return recordVideo(activity);
    }

    /**
     * The platform video capture result returns to the activity's onActivityResult with
     * VIDEO_REQUEST.
     */
    private boolean recordVideo(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        activity.startActivityForResult(intent, VIDEO_REQUEST);
        return true;
    }

    /** Hands the recording (or nothing, when cancelled) back to the page; true when the result was the recording's. */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) {
            return false;
        }
        // A cancel or missing data gives null, so the page still gets an answer and its chooser is
        // not left waiting.
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        // The array callback is tried first, and each delivered callback is cleared so it is
        // answered only once.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(uri == null ? null : new Uri[]{uri});
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        }
        // True for any VIDEO_REQUEST result, even when no callback was kept, so the activity
        // treats it as handled.
        return true;
    }
}
