/*
 * Adds nothing to the library class; its constructors pass straight to super, so all measuring and
 * layout is the library's.
 */
package com.zalravo.cargo_owner.order.flexbox;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's flexbox container: Google's FlexboxLayout (com.google.android.flexbox) under the name the layouts and
 * adapters use.
 */
public class FlexboxLayout extends com.google.android.flexbox.FlexboxLayout {

    public FlexboxLayout(Context context) {
        super(context);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the width-and-height constructor is exposed, so code building params under this name
     * must use it.
     */
    public static class LayoutParams extends com.google.android.flexbox.FlexboxLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
