/*
 * Non-cancellable dialog that shows a message and tells a caller-supplied listener which of its
 * two buttons was pressed. The listener gets 1 for the bt_cancle button and 2 for the other
 * button. The listener, not the dialog, decides whether to dismiss.
 */
package com.zalravo.cargo_owner.user.login.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalravo.cargo_owner.R;

public class SelectPersonDialog extends AlertDialog {

    String des;
    DialogInterface.OnClickListener onClickListener;

    public SelectPersonDialog(Context context, String des, DialogInterface.OnClickListener onClickListener) {
        super(context, R.style.dialogToast);
        getWindow().setWindowAnimations(R.style.dialogAnim);
        // With both flags off, touching outside or pressing back does not close it, so a button
        // handler has to dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.des = des;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_select_dialog);
        ((TextView)findViewById(R.id.tv_1)).setText(des);
        findViewById(R.id.bt_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(SelectPersonDialog.this,1);
            }
        });
        findViewById(2131296521).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(SelectPersonDialog.this,2);
            }
        });
    }
}
