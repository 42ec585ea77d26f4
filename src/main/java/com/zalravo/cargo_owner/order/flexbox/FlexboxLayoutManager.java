package com.zalravo.cargo_owner.order.flexbox;

import android.content.Context;

/** The app's flexbox list layout: Google's FlexboxLayoutManager under the name the lists use. */
public class FlexboxLayoutManager extends com.google.android.flexbox.FlexboxLayoutManager {

    public FlexboxLayoutManager(Context context) {
        super(context);
    }

    public static class LayoutParams extends com.google.android.flexbox.FlexboxLayoutManager.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
