/*
 * Keeps the library manager's behaviour except for generateLayoutParams, and exposes only the
 * Context constructor and a width-and-height LayoutParams.
 */
package com.zalravo.cargo_owner.order.flexbox;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The app's flexbox list layout: Google's FlexboxLayoutManager under the name the lists use. */
public class FlexboxLayoutManager extends com.google.android.flexbox.FlexboxLayoutManager {

    public FlexboxLayoutManager(Context context) {
        super(context);
    }

    /** A row that comes with a plain list's layout params (a list adapter's empty view) gets flexbox params. */
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // Wraps any incoming params, whatever their type, in the library's own params, so every
        // row ends up with flexbox params.
        return new com.google.android.flexbox.FlexboxLayoutManager.LayoutParams(lp);
    }

    public static class LayoutParams extends com.google.android.flexbox.FlexboxLayoutManager.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
