/*
 * Binds the select_area_activity layout, a LinearLayout root, to three RecyclerViews for province,
 * city and district, two LinearLayouts, two plain divider Views, a close icon and a submit
 * TextView. Both inflate overloads end in bind. bind resolves nine children in the order city_rv,
 * cl_top, district_rv, iv_close, line1, line2, ll, province_rv, tv_submit, which is not
 * necessarily the order on screen. It stops at the first one missing, so a returned binding holds
 * all nine.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class SelectAreaActivityBinding implements ViewBinding {
    @NonNull
    public final RecyclerView cityRv;
    @NonNull
    public final LinearLayout clTop;
    @NonNull
    public final RecyclerView districtRv;
    @NonNull
    public final ImageView ivClose;
    /**
     * line1 and line2 are typed as plain View, so no cast is applied and any view type with these
     * IDs is accepted.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final RecyclerView provinceRv;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The arguments are positional, and three of them share the RecyclerView type. Swapping
     * cityRv, districtRv or provinceRv in a call would still compile but would bind the wrong list
     * to each field.
     */
    private SelectAreaActivityBinding(@NonNull LinearLayout rootView2, @NonNull RecyclerView cityRv2, @NonNull LinearLayout clTop2, @NonNull RecyclerView districtRv2, @NonNull ImageView ivClose2, @NonNull View line12, @NonNull View line22, @NonNull LinearLayout ll2, @NonNull RecyclerView provinceRv2, @NonNull TextView tvSubmit2) {
        this.rootView = rootView2;
        this.cityRv = cityRv2;
        this.clTop = clTop2;
        this.districtRv = districtRv2;
        this.ivClose = ivClose2;
        this.line1 = line12;
        this.line2 = line22;
        this.ll = ll2;
        this.provinceRv = provinceRv2;
        this.tvSubmit = tvSubmit2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SelectAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectAreaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding by hand keeps the root that bind receives
        // equal to the layout root. The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.select_area_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectAreaActivityBinding bind(@NonNull View rootView2) {
        // i is reassigned before each of the nine lookups. For example, if everything up to line1
        // resolves but line2 does not, i equals line2 when the exception is built.
        int i = R.id.city_rv;
        RecyclerView cityRv2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.city_rv);
        if (cityRv2 != null) {
            i = R.id.cl_top;
            LinearLayout clTop2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.cl_top);
            if (clTop2 != null) {
                i = R.id.district_rv;
                RecyclerView districtRv2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.district_rv);
                if (districtRv2 != null) {
                    // The close icon's ID comes from com.zalravo.com.R and the submit ID from the
                    // deliver module's R; the layout must use exactly these.
                    i = com.zalravo.com.R.id.iv_close;
                    ImageView ivClose2 = (ImageView) ViewBindings.findChildViewById(rootView2, com.zalravo.com.R.id.iv_close);
                    if (ivClose2 != null) {
                        i = R.id.line1;
                        // Unlike the other lookups, no cast follows, so only absence of this ID
                        // can make bind fail here.
                        View line12 = ViewBindings.findChildViewById(rootView2, R.id.line1);
                        if (line12 != null) {
                            i = R.id.line2;
                            View line22 = ViewBindings.findChildViewById(rootView2, R.id.line2);
                            if (line22 != null) {
                                i = R.id.ll;
                                LinearLayout ll2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.ll);
                                if (ll2 != null) {
                                    i = R.id.province_rv;
                                    RecyclerView provinceRv2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.province_rv);
                                    if (provinceRv2 != null) {
                                        // tv_submit is the last required child, so reaching this
                                        // lookup means the other eight were found.
                                        i = com.zalravo.cargo_owner.deliver.R.id.tv_submit;
                                        TextView tvSubmit2 = (TextView) ViewBindings.findChildViewById(rootView2, com.zalravo.cargo_owner.deliver.R.id.tv_submit);
                                        if (tvSubmit2 != null) {
                                            // The root is cast to LinearLayout only here, after
                                            // all nine lookups succeed. A root of another type
                                            // throws ClassCastException.
                                            return new SelectAreaActivityBinding((LinearLayout) rootView2, cityRv2, clTop2, districtRv2, ivClose2, line12, line22, ll2, provinceRv2, tvSubmit2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of whichever ID i held when a lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
