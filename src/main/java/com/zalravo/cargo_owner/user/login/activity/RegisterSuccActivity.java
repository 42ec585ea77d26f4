/*
 * Shows the screen after registration and lets the user log straight in with the phone number and
 * password passed to start. The button builds an account login request for LoginAccountModel. The
 * login-success callback then opens the home screen and closes this one.
 */
package com.zalravo.cargo_owner.user.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.user.login.mode.LoginAccountModel;
import com.zalravo.cargo_owner.user.login.request.ReqLogin;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.ui.BaseActivity;

public class RegisterSuccActivity extends BaseActivity<LoginAccountModel> {

    /**
     * The extra keys "phone" and "password" must match the keys read back in bindView.
     */
    public static void start(Context context, String phone,String pard) {
        Intent intent = new Intent(context, RegisterSuccActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("password", pard);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.user_register_success_activity;
    }



    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Both values are read once here and captured by the click listener, so every tap sends
        // the same credentials.
        String phone = getIntent().getStringExtra("phone");
        String password = getIntent().getStringExtra("password");

        findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReqLogin.AccountBuilder login = new ReqLogin.AccountBuilder();
                login.setLoginName(phone);
                login.setLoginPassword(password);
                getViewModel(LoginAccountModel.class).login(login.bulder());
            }
        });
    }

    @LiveDataMatch(tag = "登录成功")
    public void onLoginSuccess(ELogin ELogin) {
        HomeActivity.start(this);
        // Finishing after starting HomeActivity keeps this screen from being returned to with
        // back.
        finish();
    }

    @Override
    protected void initData() {

    }
}
