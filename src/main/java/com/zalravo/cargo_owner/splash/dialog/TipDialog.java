/*
 * Shows a non-cancelable notice with one confirm button. Tapping the button stores
 * "first_dialog_reject" as true in AppCacheManager and then dismisses the dialog.
 */
package com.zalravo.cargo_owner.splash.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.ui.BaseDialog;

public class TipDialog extends BaseDialog {


    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_tip;
    }

    @Override
    protected String getDialogTag() {
        return "TipDialog";
    }

    @Override
    protected void bindView(View view, Bundle data) {
        TextView btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(v -> {
            // The flag is written only on this tap, before dismiss() is called.
            AppCacheManager.putCache("first_dialog_reject", true);
            dismiss();
        });
    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

}
