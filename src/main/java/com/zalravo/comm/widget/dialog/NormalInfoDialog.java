/*
 * Centred dialog configured by chained setters and built in bindView: the title, a caller's view
 * placed into the content frame, a left button shown only when it has text, and a right button.
 * onClick passes both buttons to the listener when one is set and otherwise just dismisses. The
 * listener's default left action dismisses too, while its right action must close the dialog
 * itself if it should close.
 */
package com.zalravo.comm.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.comm.ui.BaseDialog;

/**
 * A centred notice with a title, a caller's content view and one or two buttons. The right button
 * closes the dialog unless a listener handles it; the left one shows only when given a text.
 */
public class NormalInfoDialog extends BaseDialog implements View.OnClickListener {

    public interface NormalInfoDialogListener {
        default void onClickLeftBtn(NormalInfoDialog dialog) {
            dialog.dismiss();
        }

        /**
         * Has no default, so the caller decides whether the dialog closes.
         */
        void onClickDefRightBtn(NormalInfoDialog dialog);
    }

    private String title = "";
    /**
     * Empty by default, so without setLeftBtn the left button stays hidden.
     */
    private String leftStr = "";
    private String defRightStr = "确定";
    private View contentView;
    private NormalInfoDialogListener listener;

    public NormalInfoDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NormalInfoDialog setLeftBtn(String leftStr) {
        this.leftStr = leftStr;
        return this;
    }

    public NormalInfoDialog setDefRightBtn(String defRightStr) {
        this.defRightStr = defRightStr;
        return this;
    }

    public NormalInfoDialog setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public NormalInfoDialog setListener(NormalInfoDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.base_normal_info_dialog;
    }

    @Override
    protected String getDialogTag() {
        return "NormalInfoDialog";
    }

    @Override
    protected void bindView(View view, Bundle savedInstanceState) {
        reAdjustView(35, 0);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        FrameLayout content = view.findViewById(R.id.fl_content);
        // The empty-frame check keeps a second bindView call from adding the view twice.
        if (contentView != null && content.getChildCount() == 0) {
            // A view can have only one parent, so it is taken from any earlier one before addView,
            // which would otherwise throw.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            content.addView(contentView);
        }
        TextView btnLeft = view.findViewById(R.id.btn_left);
        // Null or empty text hides the button.
        btnLeft.setVisibility(TextUtils.isEmpty(leftStr) ? View.GONE : View.VISIBLE);
        btnLeft.setText(leftStr);
        btnLeft.setOnClickListener(this);
        TextView btnRight = view.findViewById(R.id.btn_right);
        btnRight.setText(defRightStr);
        btnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            if (listener != null) {
                listener.onClickLeftBtn(this);
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.btn_right) {
            if (listener != null) {
                listener.onClickDefRightBtn(this);
            } else {
                dismiss();
            }
        }
    }
}
