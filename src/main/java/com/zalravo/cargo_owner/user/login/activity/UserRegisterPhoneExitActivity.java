/*
 * Tells the user that the phone number being registered already has an account, and offers three
 * ways out: log in with that number, reset its password, or contact online support. The number
 * arrives as the "phone" extra and is passed to the login or forgot-password screen, after which
 * this screen finishes. Back, whether the toolbar's left button or the hardware key, goes through
 * a confirmation dialog instead of closing directly.
 */
package com.zalravo.cargo_owner.user.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.onlinecall.OnLineCallActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;

public class UserRegisterPhoneExitActivity extends AbstractLifecycleActivity {

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, UserRegisterPhoneExitActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.user_register_phone_exist_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        findViewById(R.id.img_customer).setOnClickListener(v->{
            OnLineCallActivity.start(this, "");
        });

        AppToolber toolber = findViewById(R.id.appToolber);
        toolber.setLeftOnClickListener(v->{
            showExit();
       });
        toolber.setRightOnClickListener(v->{
            // Same result as bt_next: go to login pre-filled with the number and drop this screen.
            LoginAccountActivity.startPhone(this, getIntent().getStringExtra("phone"));
            finish();
        });

        findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = getIntent().getStringExtra("phone");
                LoginAccountActivity.startPhone(UserRegisterPhoneExitActivity.this,phone);

                finish();
            }
        });
        findViewById(R.id.tv_find_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = getIntent().getStringExtra("phone");
                ForgetPassword01Activity.start(UserRegisterPhoneExitActivity.this, phone, false);
                finish();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish is skipped and the user must
        // confirm in showExit; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExit(){
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage("返回后注册将中断,是否确认返回？");
        // Only confirming finishes the activity and abandons the registration flow.
        dialogBuilder.setOkListener((di, p)->{
            di.dismiss();
            finish();
        });
        showDialog(dialogBuilder);
    }
}
