/*
 * Binds the views of the wisdom_home_filter_activty2 layout to typed fields: a toolbar, three
 * ChooseGridView grids and two TextViews. Callers either use inflate, which builds the layout and
 * hands the result to bind, or call bind on a tree they already inflated. bind looks up each child
 * by id in a fixed order and throws on the first one missing, so a binding that gets built has
 * every field set.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.ChooseGridView;
import com.zalravo.plugin.wisdom.R;

public final class WisdomHomeFilterActivty2Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's root element
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolbar;

    @NonNull
    public final ChooseGridView chooseGridView1;

    @NonNull
    public final ChooseGridView chooseGridView2;

    @NonNull
    public final ChooseGridView chooseGridView3;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    private WisdomHomeFilterActivty2Binding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolbar,
            @NonNull ChooseGridView chooseGridView1, @NonNull ChooseGridView chooseGridView2,
            @NonNull ChooseGridView chooseGridView3, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.chooseGridView1 = chooseGridView1;
        this.chooseGridView2 = chooseGridView2;
        this.chooseGridView3 = chooseGridView3;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomHomeFilterActivty2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the inflated tree gets no layout params from a container
        // and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomHomeFilterActivty2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the inflated root rather than the
        // parent, which bind needs; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.wisdom_home_filter_activty2, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomHomeFilterActivty2Binding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in 'id'.
        int id;
        // Each lookup stores its id before searching, so a break leaves the failing id in id; the
        // success path returns inside the block, so the code after it runs only when a view is
        // missing.
        missingId: {
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.chooseGridView1;
            ChooseGridView chooseGridView1 = ViewBindings.findChildViewById(rootView, id);
            if (chooseGridView1 == null) {
                break missingId;
            }

            id = R.id.chooseGridView2;
            ChooseGridView chooseGridView2 = ViewBindings.findChildViewById(rootView, id);
            if (chooseGridView2 == null) {
                break missingId;
            }

            id = R.id.chooseGridView3;
            ChooseGridView chooseGridView3 = ViewBindings.findChildViewById(rootView, id);
            if (chooseGridView3 == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            return new WisdomHomeFilterActivty2Binding((LinearLayout) rootView, appToolbar, chooseGridView1,
                    chooseGridView2, chooseGridView3, tvLeft, tvRight);
        }
        // getResourceName turns the numeric id into a readable name, so a missing tvLeft yields a
        // message ending in "id/tvLeft".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
