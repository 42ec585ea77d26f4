/*
 * Helper activity that asks the user for screen capture consent on behalf of
 * ScreenShareControl.instance. onCreate keeps that control through a weak reference, gets and
 * caches a MediaProjectionManager on it, and starts the system consent screen with request code
 * 1001. onActivityResult passes the result to the control's handlePermissionResult only if the
 * request code matches, the control is still alive and its shareState is not 0. In every other
 * case, and when the consent screen cannot be started, finishWithError cancels the share and
 * reports to the control's error listener.
 */
package com.alivc.rtc.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.view.Window;

import com.alivc.rtc.logging.AlivcLogWrapper;

import java.lang.ref.WeakReference;

public class ScreenCaptureAssistantActivity extends Activity {

    final String logTag = "ScreenCaptureAssistantActivity";

    /**
     * Kept weak so the activity does not keep the share control alive; it is set to null on each
     * finishing path.
     */
    public WeakReference<ScreenShareControl> shareControlRef;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ScreenShareControl shareControl = shareControlRef.get();
        // All three must hold; a cleared reference or a shareState of 0 goes to the error path,
        // even with request code 1001.
        if (requestCode == 1001 && shareControl != null && shareControl.shareState.get() != 0) {
            shareControl.handlePermissionResult(resultCode, data);
        } else {
            finishWithError(android.R.attr.contentInsetStart, "MediaProjectionPermissionActivity not allow");
            AlivcLogWrapper.logError(logTag, "Unknown request code: " + requestCode);
        }
        shareControlRef = null;
        finish();
    }

    private void finishWithError(int code, String errorDesc) {
        // Requires shareControlRef to be set, which onCreate does before any path that reaches
        // here.
        ScreenShareControl shareControl = shareControlRef.get();
        if (shareControl != null) {
            // The share is cancelled before the listener is told, so the listener sees the
            // cancelled state.
            shareControl.cancelShare(shareControl.shareParams);
            if (shareControl.errorListener != null) {
                shareControl.errorListener.onError(code, errorDesc);
            }
        }
        shareControlRef = null;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ScreenShareControl shareControl = ScreenShareControl.instance;
        if (shareControl == null) {
            AlivcLogWrapper.logError(logTag, "ScreenCaptureAssistantActivity onCreate shareControl = null");
            finish();
            return;
        }
        shareControlRef = new WeakReference<>(shareControl);
        if (shareControl.mediaProjectionManager == null) {
            // The manager is stored on the control so later launches reuse the same instance.
            shareControl.mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }

        MediaProjectionManager mediaProjectionManager = shareControl.mediaProjectionManager;
        if (mediaProjectionManager == null) {
            AlivcLogWrapper.logError(logTag, "ScreenCaptureAssistantActivity onCreate mMediaProjectManager = null");

        } else {
            try {
                startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 1001);
                // Returning here keeps the activity open until onActivityResult delivers the
                // user's choice.
                return;
            } catch (ActivityNotFoundException e) {
                AlivcLogWrapper.logError(logTag, "ScreenCaptureAssistantActivity onCreate MediaProjectionPermissionActivity not exist");
                finishWithError(android.R.attr.contentInsetStart, "MediaProjectionPermissionActivity not exist");
            } catch (Exception e) {
                AlivcLogWrapper.logError(logTag, "ScreenCaptureAssistantActivity onCreate startActivityForResult error");
                finishWithError(android.R.attr.contentInsetStart, "startActivityForResult");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
