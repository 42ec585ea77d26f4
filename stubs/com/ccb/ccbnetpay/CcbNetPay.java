// Stand-in for the China Construction Bank pay SDK (com.ccb.ccbnetpay), which no registry here
// serves. A bank payment cannot be had here: this stand-in answers unpaid (it takes no payment).
// Starting a payment only closes the progress dialog: no payment is made.
package com.ccb.ccbnetpay;

import android.app.Activity;

import com.ccb.ccbnetpay.dialog.CCBProgressDialog;

public class CcbNetPay {

    private final Activity activity;
    private final CCBProgressDialog dialog;

    public CcbNetPay(Activity activity, CCBProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void doStartH5(String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismissDialog();
                }
            }
        });
    }
}
