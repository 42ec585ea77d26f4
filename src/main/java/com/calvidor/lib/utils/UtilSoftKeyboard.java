/*
 * Closes the on-screen keyboard for the window that holds a given view. A null view or a missing
 * input service is ignored.
 */
package com.calvidor.lib.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public final class UtilSoftKeyboard {

    private UtilSoftKeyboard() {
    }

    /**
     * 收起 view 所在窗口的软键盘
     */
    public static void hide(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // A view not attached to a window has no token, and then nothing is hidden.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
