/*
 * Fluent holder of dialog settings; show builds a new platform AlertDialog from them on every
 * call. The setters only store values and return this, and the getters with fixed returns report
 * defaults that this dialog never varies. show always adds the positive button, adds the negative
 * one unless hideCancel is set, and adds the neutral one only when there is a view listener. It
 * then replaces each button's click handling, so a button without a listener just dismisses the
 * dialog. Color arguments are resource ids, applied as spans to the title and button text.
 */
package com.calvidor.lib.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 对话框数据: 标题, 内容, 确定/取消按钮(文字, 颜色资源, 点击回调); show 时生成对话框,
 * 没有回调的按钮点击后关闭对话框
 */
public class DialogBuilder {

    /**
     * 对话框, 交给按钮回调以便关闭
     */
    public interface DialogInterface {

        /**
         * Narrow handle given to listeners so they can close the dialog without seeing the
         * AlertDialog; show builds it from dialog::dismiss.
         */
        void dismiss();

        interface OnClickListener {
            void onClick(DialogInterface dialog, int which);
        }
    }

    private CharSequence title;
    /**
     * Color fields hold resource ids, and 0 keeps the theme color because color() leaves the text
     * unchanged for 0.
     */
    private int titleColor;
    private CharSequence message;
    /**
     * Applied to the platform message TextView after the dialog is shown; CENTER unless changed.
     */
    private int gravity = Gravity.CENTER;
    private View view;
    /**
     * False by default, so a plain builder shows both buttons.
     */
    private boolean hideCancel;
    /**
     * Drives both the back key and outside touches in show.
     */
    private boolean cancelable = true;
    /**
     * Default labels; the setters that take text replace them.
     */
    private CharSequence okText = "确定";
    private int okTextColor;
    private CharSequence cancelText = "取消";
    private int cancelTextColor;
    private DialogInterface.OnClickListener okListener;
    private DialogInterface.OnClickListener cancelListener;
    /**
     * When non-null, a third, neutral button with a fixed label is added.
     */
    private DialogInterface.OnClickListener viewListener;

    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * @param color 颜色资源 id
     */
    public DialogBuilder setTitleColor(CharSequence title, int color) {
        this.title = title;
        this.titleColor = color;
        return this;
    }

    public CharSequence getTitle() {
        return title;
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setMessageGravity(CharSequence message, int gravity) {
        this.message = message;
        this.gravity = gravity;
        return this;
    }

    public CharSequence getMessage() {
        return message;
    }

    /**
     * 内容文字颜色资源 id, 0 为默认
     */
    public int getMessageTextColor() {
        return 0;
    }

    /**
     * 内容文字大小资源 id, 0 为默认
     */
    public int getMessageTextSize() {
        return 0;
    }

    /**
     * 内容文字的对齐方式
     */
    public DialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * 自定义内容, 显示在文字内容之下
     */
    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public DialogBuilder setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
        return this;
    }

    public boolean isHideCancel() {
        return hideCancel;
    }

    /**
     * View.GONE 或 INVISIBLE 时不显示取消按钮
     */
    public DialogBuilder setCancelVisibility(int visibility) {
        // Writes the same hideCancel flag as setHideCancel, so whichever is called last wins.
        this.hideCancel = visibility != View.VISIBLE;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public DialogBuilder setOKText(CharSequence okText) {
        this.okText = okText;
        return this;
    }

    public DialogBuilder setOkText(CharSequence okText) {
        // Alias with different capitalisation; both write okText.
        return setOKText(okText);
    }

    public CharSequence getOkText() {
        return okText;
    }

    /**
     * @param color 颜色资源 id
     */
    public DialogBuilder setOKTextColor(CharSequence okText, int color) {
        this.okText = okText;
        this.okTextColor = color;
        return this;
    }

    public int getOkTextColor() {
        return okTextColor;
    }

    public int getOkTextSize() {
        return 0;
    }

    public DialogBuilder setOKTextListener(CharSequence okText, DialogInterface.OnClickListener listener) {
        this.okText = okText;
        // Passing a null listener here brings back the default dismiss-on-click.
        this.okListener = listener;
        return this;
    }

    public DialogBuilder setOkListener(DialogInterface.OnClickListener listener) {
        this.okListener = listener;
        return this;
    }

    public DialogInterface.OnClickListener getOkListener() {
        return okListener;
    }

    public DialogBuilder setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CharSequence getCancelText() {
        return cancelText;
    }

    /**
     * @param color 颜色资源 id
     */
    public DialogBuilder setCancelTextColor(CharSequence cancelText, int color) {
        this.cancelText = cancelText;
        this.cancelTextColor = color;
        return this;
    }

    public int getCancelTextColor() {
        return cancelTextColor;
    }

    public int getCancelTextSize() {
        return 0;
    }

    public DialogBuilder setCancelTextListener(CharSequence cancelText, DialogInterface.OnClickListener listener) {
        this.cancelText = cancelText;
        this.cancelListener = listener;
        return this;
    }

    public DialogBuilder setCancelListener(DialogInterface.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public DialogInterface.OnClickListener getCancelListener() {
        return cancelListener;
    }

    /**
     * 是否显示关闭图标(本对话框没有)
     */
    public boolean isShowClose() {
        return false;
    }

    /**
     * 关闭图标的回调(本对话框没有关闭图标)
     */
    public DialogInterface.OnClickListener getCloseListener() {
        return null;
    }

    /**
     * 第三个按钮"联系客服"的回调
     */
    public DialogBuilder setViewListener(DialogInterface.OnClickListener listener) {
        this.viewListener = listener;
        return this;
    }

    /**
     * Shows the dialog; its buttons call the listeners with android's BUTTON_* ids as "which".
     */
    public Dialog show(Context context) {
        // A new dialog is built on every call, so one builder can be shown more than once; only
        // the custom view object is shared.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            // A null or empty title adds no title area.
            builder.setTitle(color(context, title, titleColor));
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (view != null) {
            // A view can have only one parent. It is detached from an earlier dialog first,
            // otherwise adding it again would throw.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            builder.setView(view);
        }
        // The buttons get null listeners here. Real click handling is attached after show, because
        // AlertDialog's own button handling always dismisses the dialog after a click.
        builder.setPositiveButton(color(context, okText, okTextColor), null);
        if (!hideCancel) {
            builder.setNegativeButton(color(context, cancelText, cancelTextColor), null);
        }
        if (viewListener != null) {
            builder.setNeutralButton("联系客服", null);
        }
        // The back key follows cancelable, and setCanceledOnTouchOutside makes outside touches
        // follow the same flag.
        builder.setCancelable(cancelable);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        // AlertDialog creates its buttons when it is shown, so getButton and binding must come
        // after show.
        dialog.show();
        final DialogInterface dialogInterface = dialog::dismiss;
        bind(dialog.getButton(AlertDialog.BUTTON_POSITIVE), dialogInterface, okListener, AlertDialog.BUTTON_POSITIVE);
        bind(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), dialogInterface, cancelListener, AlertDialog.BUTTON_NEGATIVE);
        // A button that was not added comes back null and bind skips it; the negative button under
        // hideCancel is one case.
        bind(dialog.getButton(AlertDialog.BUTTON_NEUTRAL), dialogInterface, viewListener, AlertDialog.BUTTON_NEUTRAL);
        // The message view is looked up after show as well. The null check covers a layout without
        // it.
        TextView messageView = dialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setGravity(gravity);
        }
        return dialog;
    }

    private static void bind(Button button, DialogInterface dialog, DialogInterface.OnClickListener listener, int which) {
        if (button == null) {
            return;
        }
        // Replaces the platform handler, so a listener that wants the dialog closed must call
        // dialog.dismiss() itself.
        button.setOnClickListener(v -> {
            if (listener == null) {
                dialog.dismiss();
            } else {
                listener.onClick(dialog, which);
            }
        });
    }

    private static CharSequence color(Context context, CharSequence text, int color) {
        // Color 0, or empty text, returns the text unchanged. Otherwise one foreground span covers
        // the whole text; for example, the default okText of length 2 gets a span from 0 to 2.
        if (color == 0 || TextUtils.isEmpty(text)) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        // ContextCompat resolves the resource id to a color value, and an unknown id throws.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
