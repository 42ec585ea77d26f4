/*
 * Binds the top bar layout, which has cancel and confirm buttons and a title under a LinearLayout
 * root. inflate creates the tree and calls bind, which looks up the three ids in turn and throws
 * with the resource name of the first missing one. Only then is the instance built, so its fields
 * are never null. getRoot returns the root that bind received.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

/**
 * 通用顶部栏 Binding — comm_time_top_bar.xml
 * 对应根 LinearLayout 下：
 *   btnCancel  -> id btn_cancel
 *   btnConfirm -> id btn_confirm
 *   tvTitle    -> id tvTitle
 */
public final class CommTimeTopBarBinding implements ViewBinding {

    /**
     * Private, so getRoot is the only accessor.
     */
    @NonNull
    private final LinearLayout rootView;

    /** id="btn_cancel" */
    @NonNull public final TextView btnCancel;
    /** id="btn_confirm" */
    @NonNull public final TextView btnConfirm;
    /** id="tvTitle" */
    @NonNull public final TextView tvTitle;

    /**
     * Reached only from bind, after all lookups return views.
     */
    private CommTimeTopBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnCancel,
            @NonNull TextView btnConfirm,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommTimeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is detached and lacks parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommTimeTopBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout params. Attaching
        // follows below and needs a non-null parent.
        View root = inflater.inflate(R.layout.comm_time_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommTimeTopBarBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so the error names the right one.
        int i;
        i = R.id.btn_cancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, i);
        if (btnCancel == null) throw missingId(rootView, i);

        i = R.id.btn_confirm;
        TextView btnConfirm = ViewBindings.findChildViewById(rootView, i);
        if (btnConfirm == null) throw missingId(rootView, i);

        // This id is camel-case, unlike the snake-case ids above, and the lookup uses R.id.tvTitle
        // exactly as declared.
        i = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, i);
        if (tvTitle == null) throw missingId(rootView, i);

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new CommTimeTopBarBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvTitle);
    }

    /**
     * Returned rather than thrown, so each call site reads throw missingId(...). The message names
     * the resource as "package:id/entry".
     */
    private static java.lang.NullPointerException missingId(View root, int id) {
        return new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
