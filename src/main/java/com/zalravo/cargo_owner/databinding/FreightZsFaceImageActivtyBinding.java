/*
 * Binds the freight_zs_face_image_activty layout, whose root is a LinearLayout, to five typed
 * child views. inflate creates the tree and passes its root to bind. bind looks up the toolbar, an
 * image view, a nested LinearLayout and two text views in order. It returns a binding only if all
 * five are present, and otherwise throws naming the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * Instances come only from bind, so all five public fields are non-null and fixed for the
 * binding's lifetime.
 */
public final class FreightZsFaceImageActivtyBinding implements ViewBinding {
    public final AppToolber appToolbar;
    public final ImageView ivCode;
    public final LinearLayout llBosCode;
    public final TextView tvSave;
    public final TextView tvToast;
    /**
     * Exposed through getRoot with its LinearLayout type.
     */
    private final LinearLayout rootView;

    private FreightZsFaceImageActivtyBinding(LinearLayout rootView, AppToolber appToolbar, ImageView ivCode, LinearLayout llBosCode, TextView tvSave, TextView tvToast) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.ivCode = ivCode;
        this.llBosCode = llBosCode;
        this.tvSave = tvSave;
        this.tvToast = tvToast;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FreightZsFaceImageActivtyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null. The tree is always inflated
     * unattached and then added with addView, so bind receives the layout root rather than the
     * parent.
     */
    public static FreightZsFaceImageActivtyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.freight_zs_face_image_activty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first absent child. For example, a tree without tvSave ends the search there,
     * and tv_toast is never looked up.
     */
    public static FreightZsFaceImageActivtyBinding bind(View view) {
        int id = R.id.app_toolbar;
        AppToolber appToolbar = (AppToolber) ViewBindings.findChildViewById(view, R.id.app_toolbar);
        if (appToolbar != null) {
            id = R.id.iv_code;
            ImageView ivCode = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_code);
            if (ivCode != null) {
                id = R.id.ll_bos_code;
                LinearLayout llBosCode = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_bos_code);
                if (llBosCode != null) {
                    id = R.id.tvSave;
                    TextView tvSave = (TextView) ViewBindings.findChildViewById(view, R.id.tvSave);
                    if (tvSave != null) {
                        // tv_toast's id comes from the rn package's R class rather than this
                        // module's R.
                        id = com.zalravo.rn.R.id.tv_toast;
                        TextView tvToast = (TextView) ViewBindings.findChildViewById(view, com.zalravo.rn.R.id.tv_toast);
                        if (tvToast != null) {
                            // The cast to LinearLayout requires that the layout's root element is
                            // a LinearLayout.
                            return new FreightZsFaceImageActivtyBinding((LinearLayout) view, appToolbar, ivCode, llBosCode, tvSave, tvToast);
                        }
                    }
                }
            }
        }
        // id still holds the id of the lookup that returned null, so getResourceName reports
        // exactly that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
