/*
 * Binds the search_layout layout, a RelativeLayout root, to a clear icon, an EditText, a search
 * icon and a TextView. inflate inflates the layout, optionally adds it to a parent, and calls
 * bind. bind looks up img_clear, search_et, search_iv and search_tv in that order and returns a
 * binding only if all four exist.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class SearchLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView imgClear;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final ImageView searchIv;
    @NonNull
    public final TextView searchTv;

    private SearchLayoutBinding(@NonNull RelativeLayout rootView2, @NonNull ImageView imgClear2, @NonNull EditText searchEt2, @NonNull ImageView searchIv2, @NonNull TextView searchTv2) {
        this.rootView = rootView2;
        this.imgClear = imgClear2;
        this.searchEt = searchEt2;
        this.searchIv = searchIv2;
        this.searchTv = searchTv2;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating keeps the returned root equal to the layout root that
        // bind needs. attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchLayoutBinding bind(@NonNull View rootView2) {
        // i is set before each lookup so the exception reports the first missing child. For
        // example, if img_clear and search_et resolve but search_iv does not, the message names
        // search_iv.
        int i = R.id.img_clear;
        ImageView imgClear2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.img_clear);
        if (imgClear2 != null) {
            i = R.id.search_et;
            EditText searchEt2 = (EditText) ViewBindings.findChildViewById(rootView2, R.id.search_et);
            if (searchEt2 != null) {
                i = R.id.search_iv;
                ImageView searchIv2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.search_iv);
                if (searchIv2 != null) {
                    i = R.id.search_tv;
                    TextView searchTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.search_tv);
                    if (searchTv2 != null) {
                        // The root cast to RelativeLayout throws ClassCastException if the layout
                        // root is another type, but only after all four children have been found.
                        return new SearchLayoutBinding((RelativeLayout) rootView2, imgClear2, searchEt2, searchIv2, searchTv2);
                    }
                }
            }
        }
        // getResourceName converts the ID in i into its resource name. It throws
        // Resources.NotFoundException if the root's resources cannot resolve that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
