/*
 * Base DialogFragment that inflates a subclass layout once, sizes and places the dialog window
 * from getDialogType(), and shows itself through a fragment transaction. onCreateView stores the
 * dialog's window in a field, and build and the placement helpers read that field. onViewCreated
 * then applies the type and hands the view to bindView. The show overloads skip a dialog that is
 * already showing, and mShowPending stops a second add before onCreate clears it.
 */
package com.zalravo.comm.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalravo.comm.utils.ResUtil;
import com.zalravo.ui.R;

public abstract class BaseDialog extends DialogFragment {
    private View     mRootView;
    private Window   window;
    /**
     * True from show(FragmentManager) until onCreate runs.
     */
    private boolean  mShowPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mShowPending = false;
        // setStyle has to come before the dialog is created, which is why it sits in onCreate;
        // getDialogStyle() defaults to R.style.CommDialog.
        setStyle(DialogFragment.STYLE_NORMAL, getDialogStyle());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            // Inflated once and kept. The window is taken from the current dialog on each call
            // below, so the init*Dialog helpers and setAnimations do nothing until this has run.
            mRootView = inflater.inflate(getDialogLayout(), container);
        } else {
            // A kept view may still be attached to its parent from an earlier view creation, and a
            // view can have only one parent, so it is detached before being returned.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        window = getDialog().getWindow();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set window. The false set next is replaced later, because
        // onViewStateRestored runs after this and applies isCancelableOnTouchOutside().
        build(getDialogType());
        getDialog().setCanceledOnTouchOutside(false);
        bindView(view, savedInstanceState);
    }

    /**
     * Padding is given in dp and converted with ResUtil.dp2px. With width MATCH_PARENT,
     * reAdjustView(16, 0) leaves a 16dp gap at the left and right edges and none above or below.
     * It reads the window afresh rather than using the field.
     */
    protected void reAdjustView(int leftRightPadding, int topBottomPadding) {
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        int leftRightPaddingPx = ResUtil.dp2px(leftRightPadding);
        int topBottomPaddingPx = ResUtil.dp2px(topBottomPadding);
        window.getDecorView().setPadding(leftRightPaddingPx, topBottomPaddingPx, leftRightPaddingPx, topBottomPaddingPx);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Mid, and any other value, keeps the sizes from the dialog style. The other types clear the
     * decor padding and stretch the width. Returns this so calls can be chained.
     */
    protected BaseDialog build(DialogType type) {
        switch (type){
            case top:
                initTopDialog();
                break;
            case full:
                initFullDialog();
                break;
            case bottom:
                initBottomDialog();
                break;
            case mid:
            default:
                break;

        }
        return this;
    }

    private void initFullDialog(){
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width     = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height    = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    protected DialogType getDialogType(){
        return DialogType.mid;
    }

    protected void initTopDialog(){
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.TOP;
            window.setAttributes(lp);
            window.setGravity(Gravity.TOP);
        }
    }

    /**
     * Same as initTopDialog, but anchored to the bottom edge.
     */
    protected void initBottomDialog(){
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void setAnimations(int styleAnimations){
        if(window != null){
            window.setWindowAnimations(styleAnimations);
        }
    }

    /** The dialog's view, for the dialogs that look up their views after bindView. */
    @NonNull
    @Override
    public View getView() {
        return super.getView();
    }

    protected abstract void bindView(View view, Bundle savedInstanceState);

    protected abstract int getDialogLayout();

    protected abstract String getDialogTag();

    protected int getDialogStyle() {
        return R.style.CommDialog;
    }

    /**
     * Returns without action when this dialog is already on screen; otherwise it adds the dialog
     * through the activity's support fragment manager.
     */
    public void show(FragmentActivity activity) {
        if(getDialog() != null && getDialog().isShowing()){
            return;
        }
        show(activity.getSupportFragmentManager());
    }

    /**
     * Uses the child fragment manager, so the dialog belongs to the fragment rather than to the
     * activity.
     */
    public void show(Fragment fragment) {
        if(getDialog() != null && getDialog().isShowing()){
            return;
        }
        show(fragment.getChildFragmentManager());
    }

    /**
     * commitAllowingStateLoss lets the add go through after the host has saved its state; in that
     * case the dialog is not restored with that state.
     */
    public void show(FragmentManager fragmentManager) {
        if (mShowPending) {
            return;
        }
        mShowPending = true;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, getDialogTag());
        transaction.commitAllowingStateLoss();
    }

    protected boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // isCancelable() is the DialogFragment flag; both values set here stay in place because
        // this is the last of the view callbacks to set them.
        getDialog().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        getDialog().setCancelable(isCancelable());
    }

    @Override
    public void dismiss() {
        // When the dialog is showing, dismisses it with state loss allowed, so a dismiss after the
        // host saved its state does not throw.
        if (getDialog() != null && getDialog().isShowing()) {
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * Placement picked by build: mid keeps the style defaults, bottom and top are full width and
     * wrap their height at that edge, and full fills the window.
     */
    public enum DialogType{
        mid,
        bottom,
        top,
        full
    }
}
