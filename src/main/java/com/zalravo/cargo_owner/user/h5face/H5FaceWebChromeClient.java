/*
 * Links a Tencent X5 WebView page's camera and file-input requests to face verification run by
 * WBH5FaceVerifySDK and X5WebH5FaceActivity. Each callback first asks the SDK whether the request
 * belongs to face verification. If it does, the callback stores the request or upload callback in
 * fields and asks the activity for camera permission, with flags that tell the three paths apart.
 * enterTrtcFaceVerify later grants the stored permission request, and enterOldModeFaceVerify hands
 * the stored upload callbacks to the SDK to record video. Because the fields are shared, each
 * enter method only works with what an earlier callback stored.
 */
package com.zalravo.cargo_owner.user.h5face;

import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class H5FaceWebChromeClient extends WebChromeClient {

    private static final String TAG = "H5FaceWebChromeClient";

    private X5WebH5FaceActivity activity;

    /**
     * Set only by onPermissionRequest for a face-verification origin; enterTrtcFaceVerify grants
     * it.
     */
    private PermissionRequest request;

    /**
     * These three are set together by onShowFileChooser and used by enterOldModeFaceVerify on the
     * API 21 and above path.
     */
    private WebView webView;
    private FileChooserParams fileChooserParams;
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Set by openFileChooser for the older single-URI upload path and used when
     * enterOldModeFaceVerify is called with isBelowApi21 true.
     */
    private ValueCallback<Uri> uploadMsg;
    private String acceptType;

    public H5FaceWebChromeClient(X5WebH5FaceActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean onJsPrompt(WebView webView, String s, String s1, String s2,
                              JsPromptResult jsPromptResult) {
        return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
    }


    @Override
    public boolean onJsConfirm(WebView arg0, String arg1, String arg2,
                               JsResult arg3) {
        // Every JavaScript confirm dialog is accepted at once without being shown, and returning
        // true tells the WebView it has been handled.
        arg3.confirm();
        return true;
    }
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (request == null){
            return;
        }
        // A missing origin becomes the empty string, so the SDK check always receives a non-null
        // value.
        String originString ="";
        if(request.getOrigin() !=null) {
            originString = request.getOrigin().toString();
        }
        Log.d(TAG,"onPermissionRequest origin="+originString);
        boolean validTxrequest = WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(originString);
        if(validTxrequest) {

            this.request = request;
            if(activity!=null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Flags true, false mark the permission-request path, as opposed to false,
                        // true from openFileChooser and false, false from onShowFileChooser.
                        activity.requestCameraPermission(true,false);
                    }
                });
            }
        }else{
            Log.d(TAG,"onPermissionRequest ignore non-face request");
        }

    }

    public void enterTrtcFaceVerify() {
        Log.d(TAG,"enterTrtcFaceVerify");

        // Only API 22 and above grant the stored request; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT > 21) {
            if(request !=null) {
                Log.d(TAG,"enterTrtcFaceVerify grant resources");
                if(activity!=null){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again inside the runnable because it runs later on the UI
                            // thread.
                            if(request !=null)
                                request.grant(request.getResources());
                        }
                    });
                }else {
                    request.grant(request.getResources());
                }
            }else{
                Log.d(TAG,"enterTrtcFaceVerify request==null");
                // With no stored request, the page goes back one step if onShowFileChooser has
                // stored a WebView that can go back.
                if(webView!=null && webView.canGoBack()) {
                    webView.goBack();
                }
            }
        }
    }


    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture){
        Log.d(TAG,"openFileChooser-------acceptType="+acceptType);
        // The SDK check here only gets the accept type, because this older callback gives no
        // WebView or chooser parameters.
        if(WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(null,null,acceptType)) {
            this.uploadMsg = uploadMsg;
            this.acceptType = acceptType;
            WBH5FaceVerifySDK.getInstance().setmUploadMessage(uploadMsg);
            if(activity !=null) {
                activity.requestCameraPermission(false,true);
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        if(fileChooserParams !=null && fileChooserParams.getAcceptTypes() !=null
                && fileChooserParams.getAcceptTypes().length >0){
            Log.d(TAG,"onShowFileChooser-------acceptType="+fileChooserParams.getAcceptTypes()[0]);
        }else{
            Log.d(TAG,"onShowFileChooser-------acceptType=null");
        }

        if(WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(webView,fileChooserParams,null)) {
            this.webView = webView;
            this.filePathCallback = valueCallback;
            this.fileChooserParams = fileChooserParams;
            WBH5FaceVerifySDK.getInstance().setmUploadCallbackAboveL(valueCallback);
            if(activity !=null) {
                activity.requestCameraPermission(false,false);
            }

        }
        // Returns true whether or not the request is for face verification.
        return true;
    }


    /**
     * Returns true only when the SDK reports that it started recording for the chosen path, using
     * the fields stored by openFileChooser or by onShowFileChooser; otherwise it returns false.
     */
    public boolean enterOldModeFaceVerify(boolean isBelowApi21){
        Log.d(TAG,"enterOldFaceVerify");

        if(isBelowApi21){
            if(WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMsg, acceptType, activity)) {
                return true;
            }
        }else {
            if(WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView,filePathCallback,activity, fileChooserParams)){
                return true;
            }
        }
        return false;
    }

}
