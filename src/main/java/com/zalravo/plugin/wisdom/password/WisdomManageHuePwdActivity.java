/*
 * Shows a screen with a toolbar and two rows, one for editing the password and one for a forgotten
 * password, and it is opened through startContentUI with no extras. onCreate sets the layout
 * before initView so that the findViewById lookups resolve. initView registers this activity as
 * the click listener for the toolbar and both rows, so every tap on them lands in onClick.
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
 * 调度管理密码
 */
public class WisdomManageHuePwdActivity extends AbstractLifecycleActivity<WisdomSetPassWordModle>
        implements View.OnClickListener {

    private AppToolber appToolber;
    private RelativeLayout rlEditPwd;
    private RelativeLayout rlForgetPwd;

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, WisdomManageHuePwdActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first, because initView would otherwise get null from
        // findViewById and fail on setOnClickListener.
        setContentView(R.layout.wisdom_manage_hue_pwd_activity);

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

    }


    @Override
    public void onClick(View v) {
    }
}
