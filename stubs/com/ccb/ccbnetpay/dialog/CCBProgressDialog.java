// Stand-in for the China Construction Bank pay SDK (com.ccb.ccbnetpay), which no registry here
// serves. A bank payment cannot be had here: this stand-in answers unpaid (it takes no payment).
// The progress dialog shown while the payment runs.
package com.ccb.ccbnetpay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class CCBProgressDialog extends Dialog {

    public CCBProgressDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
