/*
 * Offers ready-made update prompts built on BaseCommonDialog, each with fixed content text and
 * with back-key and outside-touch cancel turned off. The user answers through the buttons, which
 * call the listener's onAgree or onReject after the dialog closes. A separate helper shows a
 * non-cancelable progress dialog and returns it, so the caller must dismiss it.
 */
package com.zalravo.version.sdk.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

public class RnUpdateDialog {

    //强制更新弹框
    public static void showForceUpdateTip(Context context, RnUpdateListener listener) {
        // The listener must not be null, because the button lambdas call it without a check. Mode
        // 1 hides the cancel button, so onReject is set but the shown dialog offers only the ok
        // button.
        BaseCommonDialog baseCommonDialog = new BaseCommonDialog(context);
        baseCommonDialog.setContent("功能模块需要强制更新，请点击确定开始更新模块");
        baseCommonDialog.setModeType(1);
        baseCommonDialog.setOnOkEvent(v -> listener.onAgree());
        baseCommonDialog.setOnCancelEvent(v -> listener.onReject());
        baseCommonDialog.setCanCancel(false);
        baseCommonDialog.showDialog();
    }

    //更新弹框
    public static void showUpdateTipDialog(Context context, RnUpdateListener listener) {
        BaseCommonDialog baseCommonDialog = new BaseCommonDialog(context);
        baseCommonDialog.setContent("当前模块有更新，是否现在重载？如果取消则下次重启应用生效");
        baseCommonDialog.setCanCancel(false);
        baseCommonDialog.setOnOkEvent(v -> listener.onAgree());
        baseCommonDialog.setOnCancelEvent(v -> listener.onReject());
        baseCommonDialog.showDialog();
    }

    //更新失败重试弹框
    public static void showRetryDialog(Context context, RnUpdateListener listener) {
        BaseCommonDialog baseCommonDialog = new BaseCommonDialog(context);
        baseCommonDialog.setContent("功能模块更新遇到异常，是否重试？");
        baseCommonDialog.setOnOkEvent(v -> listener.onAgree());
        baseCommonDialog.setOnCancelEvent(v -> listener.onReject());
        baseCommonDialog.setCanCancel(false);
        baseCommonDialog.showDialog();
    }

    //加载更新中、重启中弹框
    public static ProgressDialog showUpdateProgress(Context context) {
        // Setting the width, gravity and dim here repeats what BaseCommonDialog.show does for the
        // other prompts, giving all of them the same 95%-wide centred look.
        ProgressDialog progress = new ProgressDialog(context);
        progress.setCancelable(false);
        progress.setMessage("正在下载模块并重载，请稍后...");
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        if (progress.getWindow() != null) {
            WindowManager.LayoutParams params = progress.getWindow().getAttributes();
            DisplayMetrics dm = progress.getContext().getResources().getDisplayMetrics();
            int width = (int) (dm.widthPixels * 0.95);
            params.width = width;
            params.gravity = Gravity.CENTER;
            params.dimAmount = 0.6f;
            progress.getWindow().setAttributes(params);
        }
        return progress;
    }
}
