/*
 * A bottom-anchored share sheet is built on an AlertDialog that the constructor both creates and
 * shows. The constructor replaces the dialog's content with the share layout, looks up the cancel
 * and share buttons, and stretches the window across the bottom with a slide-in animation style.
 * Callers then attach click handlers through the setters and close the sheet with dismiss(). No
 * setter closes the sheet on its own.
 */
package com.zalravo.cargo_owner.user.invitation;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalravo.cargo_owner.R;

public class ShareDialog {

    private Context context;
    private AlertDialog dialog;
    private TextView cancelButton, wechat_moments_share, wx_share, qq_share, qq_zone_share;

    public ShareDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.CommDialog).create();
        // The dialog is shown before its window is customized, because an AlertDialog installs its
        // own content when shown and would replace a content view set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        // 设置窗口里的内容
        window.setContentView(R.layout.share_dialog);
        cancelButton = window.findViewById(R.id.share_cancel);
        wechat_moments_share = window.findViewById(R.id.wechat_moments_share);
        wx_share = window.findViewById(R.id.wx_share);
        qq_share = window.findViewById(R.id.qq_share);
        // qq_zone_share is bound to the view with id sms_share, so
        // setQZoneShareButtonOnClickListener attaches its handler to that view.
        qq_zone_share = window.findViewById(R.id.sms_share);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, content height, pinned to the bottom centre of the screen.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
        // 添加动画
        window.setWindowAnimations(R.style.AnimBottom);

    }

    /***
     * 取消按钮
     */
    public void setCancelButtonOnClickListener(View.OnClickListener onClick) {
        // Only sets the handler; the sheet stays open unless the handler calls dismiss().
        cancelButton.setOnClickListener(onClick);
    }

    /***
     * 微信分享按钮
     */
    public void setWxShareButtonOnClickListener(View.OnClickListener onClick) {
        wx_share.setOnClickListener(onClick);
    }

    /***
     * 微信朋友圈分享按钮
     */
    public void setWxMomentsShareButtonOnClickListener(View.OnClickListener onClick) {
        wechat_moments_share.setOnClickListener(onClick);
    }


    /***
     * QQ分享
     */
    public void setQQShareButtonOnClickListener(View.OnClickListener onClick) {
        qq_share.setOnClickListener(onClick);
    }

    /***
     * QQ空间
     */
    public void setQZoneShareButtonOnClickListener(View.OnClickListener onClick) {
        qq_zone_share.setOnClickListener(onClick);
    }

    /***
     * 消失
     */
    public void dismiss() {
        // Click handlers set through the setters do not close the sheet themselves, so callers
        // call this, for example from the cancel handler.
        dialog.dismiss();
    }

}
