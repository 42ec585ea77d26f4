/*
 * Launches video recording through PictureSelector, swapping in SimpleCameraX via a camera
 * interceptor, and turns the result back into a file path. startRecord builds the selector chain;
 * when the picker opens its camera it calls MeOnCameraInterceptListener.openCamera, which
 * configures and starts SimpleCameraX. Audio capture and denied permissions go to the two other
 * listeners, which show an explanation overlay tagged TAG_EXPLAIN_VIEW or a settings dialog.
 * getPath supplies one output directory to the picker, the camera and obtainPathResult, which
 * rebuilds the path from it.
 */
package com.luck.lib.camerax.video;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.R;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.dialog.RemindDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnRecordAudioInterceptListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionResultCallback;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.ToastUtils;
import com.luck.picture.lib.widget.MediumBoldTextView;

import java.io.File;
import java.util.List;

public final class VideoRecord {

    private VideoRecord() {

    }

    /**
     * Thin factory wrappers over PictureSelector.create for callers that configure the selector
     * themselves.
     */
    public static PictureSelector getPictureSelector(Activity activity) {
        return PictureSelector.create(activity);
    }

    public static PictureSelector getPictureSelector(Fragment fragment) {
        return PictureSelector.create(fragment);
    }

    /**
     * Camera and audio output both go to getPath(context); the picker limit is 30 seconds and the
     * interceptor, given time 0, also uses 30. The result returns under request code 100, and name
     * is handed on to SimpleCameraX.start.
     */
    public static void startRecord(Context context, String name) {
        PictureSelector.create(context)
                .openCamera(2)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                .setOutputCameraDir(getPath(context))
                .setOutputAudioDir(getPath(context))
                .setCameraInterceptListener(new MeOnCameraInterceptListener(context, name))
                .setRecordVideoMaxSecond(30)
                .forResultActivity(100);
    }

    /**
     * Same chain, but time sets the picker limit directly while the interceptor replaces 0 with
     * 30, and isCameraAroundState is forwarded to the camera.
     */
    public static void startRecord(Context context, String name, int time,boolean isCameraAroundState) {
        PictureSelector.create(context)
                .openCamera(2)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                .setOutputCameraDir(getPath(context))
                .setOutputAudioDir(getPath(context))
                .setCameraInterceptListener(new MeOnCameraInterceptListener(context, name, time,isCameraAroundState))
                .setRecordVideoMaxSecond(time)
                .forResultActivity(100);
    }


    /**
     * Stores the launch settings until the picker calls openCamera; isCameraAroundState stays true
     * unless the four-argument constructor sets it.
     */
    private static class MeOnCameraInterceptListener implements OnCameraInterceptListener {
        private Context context;
        private String name;
        private int time;
        private boolean isCameraAroundState = true;

        /**
         * time 0 from these constructors makes openCamera fall back to a 30-second limit.
         */
        public MeOnCameraInterceptListener(Context context) {
            this.context = context;
            this.name = "";
            this.time = 0;
        }

        public MeOnCameraInterceptListener(Context context, String name) {
            this.context = context;
            this.name = name;
            this.time = 0;
        }

        public MeOnCameraInterceptListener(Context context, String name, int time) {
            this.context = context;
            this.name = name;
            this.time = time;
        }

        public MeOnCameraInterceptListener(Context context, String name, int time, boolean isCameraAroundState) {
            this.context = context;
            this.name = name;
            this.time = time;
            this.isCameraAroundState = isCameraAroundState;
        }

        @Override
        public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
            SimpleCameraX camera = SimpleCameraX.of();
            camera.isAutoRotation(true);
            camera.setCameraMode(SelectMimeType.ofVideo());
            camera.setVideoFrameRate(25);
            camera.setCameraAroundState(isCameraAroundState);
            camera.setVideoBitRate(3 * 1024 * 1024);
            camera.isDisplayRecordChangeTime(true);
            // For example time 15 gives a 15-second limit, while 0 gives 30.
            if (time != 0) {
                camera.setRecordVideoMaxSecond(time);
            } else {
                camera.setRecordVideoMaxSecond(30);
            }
            // Uses the same directory as the picker's output dirs, which obtainPathResult relies
            // on when rebuilding the file path.
            camera.setOutputPathDir(getPath(context));
            // Glide loads any images the camera screen asks to show.
            camera.setImageEngine(new CameraImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    Glide.with(context)
                            .load(url)
                            .into(imageView);
                }
            });
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            camera.start(fragment.requireActivity(), fragment, requestCode, name);
        }
    }

    /**
     * Checks RECORD_AUDIO first; if already granted it opens the system recorder at once,
     * otherwise it shows the overlay, requests the permission and removes the overlay on either
     * outcome.
     */
    private static class MeOnRecordAudioInterceptListener implements OnRecordAudioInterceptListener {
        @Override
        public void onRecordAudio(Fragment fragment, int requestCode) {
            String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
            boolean isHasAudioPermission = PermissionChecker.isCheckSelfPermission(fragment.getContext(), permissions);
            if (isHasAudioPermission) {
                startRecordSoundAction(fragment, requestCode);
            } else {
                // The fragment's root view is cast to ViewGroup so the overlay can be added to it
                // and later found in it by tag.
                ViewGroup fragmentContainerView = (ViewGroup) fragment.requireView();
                // false selects the ConstraintLayout placement below title_bar and the plain
                // sound-recording wording.
                addPermissionDescription(false, fragmentContainerView, permissions);
                PermissionChecker.getInstance().requestPermissions(fragment
                        , new String[]{Manifest.permission.RECORD_AUDIO}
                        , new PermissionResultCallback() {
                            @Override
                            public void onGranted() {
                                removePermissionDescription((ViewGroup) fragment.requireView());
                                startRecordSoundAction(fragment, requestCode);
                            }

                            @Override
                            public void onDenied() {
                                removePermissionDescription((ViewGroup) fragment.requireView());
                            }
                        });
            }
        }
    }

    /**
     * Finds the overlay by the tag addPermissionDescription set, so both must use
     * TAG_EXPLAIN_VIEW.
     */
    private static void removePermissionDescription(ViewGroup viewGroup) {
        View explainView = viewGroup.findViewWithTag(TAG_EXPLAIN_VIEW);
        viewGroup.removeView(explainView);
    }

    /**
     * Opens whatever activity handles RECORD_SOUND_ACTION, returning its result to the fragment
     * under requestCode.
     */
    private static void startRecordSoundAction(Fragment fragment, int requestCode) {
        // 录音模式
        Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        // Without this check startActivityForResult would throw ActivityNotFoundException when no
        // app handles the action; a toast is shown instead.
        if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            ToastUtils.showToast(fragment.getContext(), "The system is missing a recording component");
        }
    }

    /**
     * Shows a reminder dialog for the denied permission; its button opens the app settings screen
     * with the same requestCode, then dismisses the dialog.
     */
    private static class MeOnPermissionDeniedListener implements OnPermissionDeniedListener {
        @Override
        public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
            String message;
            // Only permissionArray[0] chooses the text: camera, then audio, and anything else is
            // treated as storage; an empty array throws.
            if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                message = "缺少相机权限\n可能会导致不能使用摄像头功能";
            } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
                message = "缺少录音权限\n访问您设备上的音频、媒体内容和文件";
            } else {
                message = "缺少存储权限\n访问您设备上的照片、媒体内容和文件";
            }
            RemindDialog dialog = RemindDialog.buildDialog(fragment.getContext(), message);
            dialog.setButtonText("去设置");
            // Colors are ARGB ints with full alpha.
            dialog.setButtonTextColor(0xff7D7DFF);
            dialog.setContentTextColor(0xff333333);
            dialog.setOnDialogClickListener(new RemindDialog.OnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    PermissionUtil.goIntentSetting(fragment, requestCode);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Shared by addPermissionDescription and removePermissionDescription to locate the overlay.
     */
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";

    /**
     * 添加权限声明浮层
     */
    private static void addPermissionDescription(boolean isHasTitleBar, ViewGroup viewGroup, String[] permissionArray) {
        // Horizontal padding is 10dp and vertical 15dp, converted to pixels for setPadding and the
        // margins.
        int padding = DensityUtil.dip2px(viewGroup.getContext(), 10);
        int paddingVertical = DensityUtil.dip2px(viewGroup.getContext(), 15);
        MediumBoldTextView explainView = new MediumBoldTextView(viewGroup.getContext());
        explainView.setTag(TAG_EXPLAIN_VIEW);
        explainView.setTextSize(14);
        explainView.setTextColor(Color.parseColor("#333333"));
        explainView.setPadding(padding, paddingVertical, padding, paddingVertical);
        // description always starts with title, then a newline and the detail line, so the title
        // occupies indices 0 to title.length() - 1.
        String title = "";
        String description = "";
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            description = title = "相机权限使用说明";
            description += "\n用户app用于拍照/录视频";
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            // With a title bar the audio text is worded for capturing sound during video, without
            // it for plain sound recording.
            if (isHasTitleBar) {
                description = title = "麦克风权限使用说明";
                description += "\n用户app用于录视频时采集声音";
            } else {
                description = title = "录音权限使用说明";
                description += "\n用户app用于采集声音";
            }
        } else {
            description = title = "存储权限使用说明";
            description += "\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息";
        }
        // For the camera title, 8 characters, the span covers indices 0 to 7: that text gets 16dp
        // while the newline and detail keep the 14sp view size.
        int start = 0;
        int end = start + title.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(description);
        // AbsoluteSizeSpan takes pixels here, hence dip2px; INCLUSIVE_EXCLUSIVE means text
        // inserted at the start joins the span, at the end does not.
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(viewGroup.getContext(), 16)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(0xff333333), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        explainView.setText(builder);
        // With a title bar the overlay uses RelativeLayout params, pushed down by the status bar
        // height; otherwise it is constrained below title_bar and to the parent's left edge.
        if (isHasTitleBar) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtil.getStatusBarHeight(viewGroup.getContext());
            layoutParams.leftMargin = padding;
            layoutParams.rightMargin = padding;
            viewGroup.addView(explainView, layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topToBottom = R.id.title_bar;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftMargin = padding;
            layoutParams.rightMargin = padding;
            viewGroup.addView(explainView, layoutParams);
        }
    }

    /**
     * Returns null unless resultCode is RESULT_OK. Expects at least one selected item, or get(0)
     * throws. Each path is logged at error level, and the result joins the first item's file name
     * to the output directory from getPath.
     */
    public static String obtainPathResult(Context context, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(intent);
            for (int i = 0; i < result.size(); i++) {
                Log.e("Recorder 这是一个循环测试", "onActivityResult: " + Uri.parse(result.get(i).getPath()));
            }

            // Only the file name comes from the result; the directory comes from getPath, so the
            // path is right only if the file was written there.
            String fileName = result.get(0).getFileName();
            String parentPath = getPath(context) + "/";
            return parentPath + fileName;
        }
        return null;


    }

    /**
     * Prefers the app-specific external files directory when storage is mounted, using internal
     * files otherwise or when getExternalFilesDir returns null.
     */
    private static String getPath(Context context) {
        String path = "";
        // 判断外部存储是否已挂载
        String storage = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(storage)) {
            File file = context.getExternalFilesDir(null);
            if (file == null) {
                path = context.getFilesDir().getAbsolutePath();
            } else {
                path = file.getAbsolutePath();
            }
        } else {
            path = context.getFilesDir().getAbsolutePath();
        }
        // A fixed literal path is the last resort when no directory string was produced.
        if (TextUtils.isEmpty(path)) {
            path = "/storage/emulated/0/Android/data/com.example.videoapp/files/";
        }
        return path;
    }
}
