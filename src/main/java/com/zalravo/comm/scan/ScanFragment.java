/*
 * Builds its view in code: a full-screen SurfaceView with a hint near the bottom. The surface
 * callbacks own the camera. Creation opens the back camera, starts the preview and registers this
 * fragment for frames. Destruction, and onDestroyView, release it. Each preview frame is decoded
 * with ZXing in the frame callback. A hit turns scanning off unless continuous was set, then posts
 * the result to the listener on the main thread. The listener is read only when the post runs, so
 * a result read while none is set is dropped.
 */
package com.zalravo.comm.scan;

import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Camera scanner: shows the back camera's preview and reads QR codes and bar codes from its frames.
 * Each code found goes to the OnScanListener; unless continuous, scanning then stops.
 */
public class ScanFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface OnScanListener {
        void handleDecode(RxCodeResult result);
    }

    /**
     * Results are posted here so handleDecode runs on the main thread after the frame callback has
     * returned.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private OnScanListener listener;
    private boolean continuous;
    /**
     * Cleared after the first hit unless continuous; once false, frames still arrive but are
     * ignored.
     */
    private boolean scanning = true;
    private Camera camera;

    /**
     * @param continuous keep scanning after a code was read
     */
    public void setOnScanListener(boolean continuous, OnScanListener listener) {
        this.continuous = continuous;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        SurfaceView surface = new SurfaceView(inflater.getContext());
        surface.getHolder().addCallback(this);
        root.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView hint = new TextView(inflater.getContext());
        hint.setText("将二维码/条码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // 80 dp above the bottom edge, e.g. 240 px at density 3.
        lp.bottomMargin = (int) (80 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.addView(hint, lp);
        return root;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        try {
            // Opens the first back-facing camera, or gives null when the device has none; a camera
            // in use or a missing permission throws, which the catch handles.
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            // Rotates only the on-screen preview for portrait; frame bytes keep the sensor's
            // orientation, which is why decoding takes its size from the preview parameters.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Undoes whatever part of the setup had already succeeded.
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // A code already read (when not continuous) or an empty frame skips decoding.
        if (!scanning || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text != null) {
            // Set before posting, so frames that arrive before the listener runs are already
            // skipped.
            scanning = continuous;
            RxCodeResult result = new RxCodeResult();
            result.setResult(text);
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.handleDecode(result);
                }
            });
        }
    }

    /**
     * Reads a code from a preview frame in the camera's NV21 form; null when there is none.
     */
    String decode(byte[] yuv, int width, int height) {
        try {
            // Reads only the luminance plane at the start of the NV21 buffer, over the whole frame
            // with no crop.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            // No code in the frame, or any decode error, gives null, and the caller simply waits
            // for the next frame.
            return null;
        } finally {
            // Runs after a hit and a miss alike, so every frame starts with a reset reader.
            reader.reset();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared first so no frame arrives while the camera stops; nulling
            // the field makes the second call, from surfaceDestroyed or onDestroyView, do nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the camera here as well, even when the surface callback has not run.
        releaseCamera();
    }
}
