/*
 * Builds a centred alert dialog from values stored by chained setters, then fills a fixed layout
 * with them when shown. The setters only record values. showDialog applies the cancel flag and
 * calls show, whose first run triggers onCreate to inflate the layout and find the four text
 * views; only then does it write the texts, click handlers and button visibility. onCreate makes
 * the window background transparent and show resizes the window, so the layout's own background is
 * what appears.
 */
package com.zalravo.version.sdk.views;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravo.plugin.sdk.R;

public class BaseCommonDialog extends AlertDialog {


    /**
     * Protected, so it is built from this package or a subclass, as the update prompts do; each
     * setting keeps its field default until a setter changes it.
     */
    protected BaseCommonDialog(Context context) {
        super(context);
    }

    public BaseCommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseCommonDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public BaseCommonDialog setOnOkEvent(View.OnClickListener onOkEvent) {
        this.onOkEvent = onOkEvent;
        return this;
    }

    public BaseCommonDialog setOnCancelEvent(View.OnClickListener onCancelEvent) {
        this.onCancelEvent = onCancelEvent;
        return this;
    }

    public BaseCommonDialog setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
        return this;
    }

    public BaseCommonDialog setModeType(int modeType) {
        this.modeType = modeType;
        return this;
    }

    public BaseCommonDialog setOkStr(String okStr) {
        this.okStr = okStr;
        return this;
    }

    public BaseCommonDialog setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
        return this;
    }

    public void showDialog() {
        // Back-key cancel and outside-touch cancel both follow one flag, which stays false unless
        // setCanCancel(true) was called.
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
        // Must come before the views are touched: the text views are assigned in onCreate, which
        // show triggers, so they are null until then.
        show();
        // An empty or null content shows a toast instead of filling the dialog, and the dialog
        // window, already shown by then, is dismissed again.
        if (!TextUtils.isEmpty(content)) {
            titleText.setText(TextUtils.isEmpty(title) ? "提示" : title);
            contentText.setText(content);
            okText.setText(TextUtils.isEmpty(okStr) ? "确认" : okStr);
            cancelText.setText(TextUtils.isEmpty(cancelStr) ? "取消" : cancelStr);

            // Each button dismisses first and then runs the caller's listener, so the listener
            // runs with the dialog already closed; with no listener the button just closes it.
            okText.setOnClickListener(v -> {
                dismiss();
                if (onOkEvent != null) {
                    onOkEvent.onClick(v);
                }
            });
            cancelText.setOnClickListener(v -> {
                dismiss();
                if (onCancelEvent != null) {
                    onCancelEvent.onClick(v);
                }
            });
            // Only 1 hides the cancel button; the default 2 and any other value keep both buttons.
            if (modeType == 1) {
                cancelText.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(getContext(), "请设置要提示的内容", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_dialog);
        titleText = findViewById(R.id.base_dialog_title);
        contentText = findViewById(R.id.base_dialog_content);
        okText = findViewById(R.id.base_dialog_ok);
        cancelText = findViewById(R.id.base_dialog_cancel);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            // The width is 95% of the screen width, truncated: a 1080-pixel-wide screen gives 1026
            // pixels.
            int width = (int) (dm.widthPixels * 0.95);

            params.width = width;
            params.gravity = Gravity.CENTER;
            params.dimAmount = 0.6f;
            getWindow().setAttributes(params);
        }
    }

    private int modeType = 2;//1 隐藏取消按钮
    private String title;
    private String content;
    private boolean canCancel;
    private String okStr;
    private String cancelStr;
    private View.OnClickListener onOkEvent;
    private View.OnClickListener onCancelEvent;

    private TextView titleText;
    private TextView contentText;
    private TextView okText;
    private TextView cancelText;
}
