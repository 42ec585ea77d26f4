/*
 * Shows the password management screen, with a forgot-password row that is always shown plus
 * either a set-password row or an edit-password row, chosen by a flag the caller passes.
 * startContentUI stores the flag under the havePwd extra, and onCreate reads it back before
 * initView. initView then toggles visibility so that exactly one of the set and edit rows appears.
 * Taps go through onClick, which opens either the mobile check screen or the edit screen.
 */
package com.zalravo.plugin.wisdom.password;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.modle.password.WisdomSetPassWordModle;

/**
 * 管理密码
 */
public class WisdomManagePwdActivity extends AbstractLifecycleActivity<WisdomSetPassWordModle>
        implements View.OnClickListener {

    private AppToolber appToolber;
    private RelativeLayout rlEditPwd;
    private RelativeLayout rlForgetPwd;
    private RelativeLayout rlSetPwd;
    private boolean havePwd;

    public static void startContentUI(Context context, boolean havePwd) {
        Intent intent = new Intent(context, WisdomManagePwdActivity.class);
        intent.putExtra("havePwd", havePwd);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wisdom_manage_pwd_activity);
        // This is read before initView, which depends on it. A missing extra defaults to false, so
        // the set-password row shows.
        havePwd = getIntent().getBooleanExtra("havePwd", false);


        initView();
    }

    private void initView() {
        UtilStatus.initStatus(this, Color.WHITE);
        appToolber = findViewById(R.id.appToolber);
        appToolber.setOnClickListener(this);
        rlEditPwd = findViewById(R.id.rl_edit_pwd);
        rlEditPwd.setOnClickListener(this);
        rlForgetPwd = findViewById(R.id.rl_forget_pwd);
        rlForgetPwd.setOnClickListener(this);
        rlSetPwd = findViewById(R.id.rl_set_pwd);
        rlSetPwd.setOnClickListener(this);

        // For example, havePwd true hides rl_set_pwd and shows rl_edit_pwd, and GONE also removes
        // the hidden row from the layout.
        if (havePwd) {
            rlSetPwd.setVisibility(View.GONE);
            rlEditPwd.setVisibility(View.VISIBLE);
        } else {
            rlSetPwd.setVisibility(View.VISIBLE);
            rlEditPwd.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View v) {
        // The three ids differ, so at most one branch runs per tap; the toolbar shares this
        // listener but matches none of them.
        if (v.getId() == R.id.rl_forget_pwd) {
            WisdomCheckMobileActivity.startContentUI(this, "2");
        }
        if (v.getId() == R.id.rl_edit_pwd) {
            WisdomEditPwdActivity.startContentUI(this);
        }
        if (v.getId() == R.id.rl_set_pwd) {
            WisdomCheckMobileActivity.startContentUI(this, "1");
        }
    }
}
