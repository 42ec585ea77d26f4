/*
 * Base for pickers shown in a dialog pinned to the bottom edge. rootLayout stacks an optional top
 * bar above pickerContainer, which holds one equal-width PickerView column per addPicker call.
 * setTopBar connects the bar's cancel and confirm buttons to onCancel and confirm. confirm lets
 * the OnPickerChooseListener veto, then calls the subclass's onConfirm and closes the dialog. show
 * builds the dialog lazily on first use and reuses it after that.
 */
package com.zalravo.comm.widget.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.zalravo.comm.widget.pickerview.topbar.ITopBar;
import com.zalravo.comm.widget.pickerview.widget.PickerView;

/**
 * A set of wheels side by side under a top bar, shown in a dialog at the bottom of the screen.
 * Confirm ends the choice (unless OnPickerChooseListener.onConfirm says no), cancel drops it.
 */
public abstract class BasePicker {

    /**
     * Read once in the constructor, so a change affects only pickers created later.
     */
    public static int sDefaultPickerBackgroundColor = Color.WHITE;

    public interface OnPickerChooseListener {
        /** @return false keeps the picker open */
        boolean onConfirm();

        void onCancel();
    }

    /**
     * Sees each wheel as it is made (its tag is the column's type) and may change it.
     */
    public interface Interceptor {
        /**
         * Runs before the wheel is added, so changes to params, such as the weight or width, take
         * effect.
         */
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context mContext;
    private final LinearLayout rootLayout;
    protected final LinearLayout pickerContainer;
    private ITopBar topBar;
    private Dialog dialog;
    private OnPickerChooseListener onPickerChooseListener;
    protected Interceptor interceptor;

    protected BasePicker(Context context) {
        mContext = context;
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        pickerContainer.setBackgroundColor(sDefaultPickerBackgroundColor);
        rootLayout.addView(pickerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ViewGroup getRootLayout() {
        return rootLayout;
    }

    /**
     * Adds a wheel as the next column.
     */
    protected PickerView addPicker(int tag) {
        PickerView view = new PickerView(mContext);
        view.setTag(tag);
        // Zero width with weight 1 gives every column an equal share of the width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        if (interceptor != null) {
            interceptor.intercept(view, params);
        }
        pickerContainer.addView(view, params);
        return view;
    }

    public ITopBar getTopBar() {
        return topBar;
    }

    public void setTopBar(ITopBar topBar) {
        // The old bar's view leaves the layout first, so swapping bars never stacks two of them;
        // passing null just removes the current one.
        if (this.topBar != null && this.topBar.getTopBarView() != null) {
            rootLayout.removeView(this.topBar.getTopBarView());
        }
        this.topBar = topBar;
        if (topBar == null || topBar.getTopBarView() == null) {
            return;
        }
        // Index 0 puts the bar above the wheels, whatever order the calls happened in.
        rootLayout.addView(topBar.getTopBarView(), 0);
        if (topBar.getBtnCancel() != null) {
            topBar.getBtnCancel().setOnClickListener(v -> onCancel());
        }
        if (topBar.getBtnConfirm() != null) {
            topBar.getBtnConfirm().setOnClickListener(v -> confirm());
        }
    }

    public void setOnPickerChooseListener(OnPickerChooseListener listener) {
        onPickerChooseListener = listener;
    }

    private void confirm() {
        // A listener returning false stops here: the subclass's onConfirm does not run and the
        // dialog stays open.
        if (onPickerChooseListener != null && !onPickerChooseListener.onConfirm()) {
            return;
        }
        onConfirm();
        dismiss();
    }

    /**
     * The user confirmed: hand the choice on.
     */
    protected abstract void onConfirm();

    public void onCancel() {
        // The dialog closes before the listener hears of the cancel.
        dismiss();
        if (onPickerChooseListener != null) {
            onPickerChooseListener.onCancel();
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A view can have only one parent, so rootLayout is detached from any earlier
            // container before it becomes the dialog's content.
            if (rootLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootLayout.getParent()).removeView(rootLayout);
            }
            dialog.setContentView(rootLayout);
            Window window = dialog.getWindow();
            if (window != null) {
                // Bottom of the screen, full width, as tall as the content.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
