/*
 * Callback for the left and right buttons of a confirm dialog.
 */
package com.caltavex.pjsip.inter;

import android.app.Dialog;

public interface OnComfirmDialogClickListener {
    void onLeftClick(Dialog dialog);
    void onRightClick(Dialog dialog);
}
