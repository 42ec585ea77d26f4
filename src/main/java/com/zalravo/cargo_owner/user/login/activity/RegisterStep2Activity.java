/*
 * Second step of registration: it takes a password twice and builds a ReqRegister from the phone,
 * verification code, code type, province and company name passed in by step one. The confirm
 * button is enabled only while both password fields are non-empty. A tap then checks that the two
 * passwords match and pass PwdUtilKt's strength rule before calling register on the view model. On
 * success it opens RegisterSuccActivity with the phone and the password typed here, and closes.
 */
package com.zalravo.cargo_owner.user.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.onlinecall.OnLineCallActivity;
import com.zalravo.cargo_owner.user.login.PwdUtilKt;
import com.zalravo.cargo_owner.user.login.mode.RegisterMode;
import com.zalravo.cargo_owner.user.login.request.ReqRegister;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.CommUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class RegisterStep2Activity extends BaseActivity<RegisterMode> implements View.OnClickListener {
    private EditText etPwd;
    private ImageView tvOneLook;
    private EditText etPwdTwo;
    private ImageView tvTwoLook;
    private Button btOK;
    /**
     * Filled from the intent extras in bindView; the password is set on each valid submit, and the
     * same object is reused across retries.
     */
    ReqRegister registerMember = new ReqRegister();
    private ImageView imgCustomer;

    public static void start(Context context, String phone, String userType, String invitationCode, String codeType, String code,String companyName, String provinceName, String provinceCode) {
        Intent intent = new Intent(context, RegisterStep2Activity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("userType", userType);
        intent.putExtra("invitationCode", invitationCode);
        intent.putExtra("codeType", codeType);
        intent.putExtra("code", code);
        intent.putExtra("companyName", companyName);
        intent.putExtra("provinceName", provinceName);
        intent.putExtra("provinceCode", provinceCode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.user_register_step2_activity;
    }

    @Override
    protected void bindView(Bundle save_instance) {
        etPwd = findViewById(R.id.etPwd);
        tvOneLook = findViewById(R.id.tvOneLook);
        etPwdTwo = findViewById(R.id.etPwdTwo);
        tvTwoLook = findViewById(R.id.tvTwoLook);
        btOK = findViewById(R.id.btOK);
        setListener();
        imgCustomer = findViewById(R.id.img_customer);
        // The phone from step one is stored as the serial number; the userType and invitationCode
        // extras are not read.
        registerMember.setSerialNumber(getIntent().getStringExtra("phone"));
        registerMember.setVerifyCode(getIntent().getStringExtra("code"));
        registerMember.setVerifyCodeType(getIntent().getStringExtra("codeType"));
        registerMember.setProvinceCode(getIntent().getStringExtra("provinceCode"));
        registerMember.companyName = getIntent().getStringExtra("companyName");
        registerMember.provinceName = getIntent().getStringExtra("provinceName");
        imgCustomer.setOnClickListener(v ->  OnLineCallActivity.start(RegisterStep2Activity.this, ""));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // Each eye icon toggles its own field through CommUtils, and the icon is chosen from the
        // boolean that call returns.
        if (view == tvOneLook) {
            boolean bl = CommUtils.lookEditPassWord(etPwd);
            tvOneLook.setImageResource(bl ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
        } else if (view == tvTwoLook) {
            boolean bl = CommUtils.lookEditPassWord(etPwdTwo);
            tvTwoLook.setImageResource(bl ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
        }
    }

    private void setListener() {
        // RxTextView.textChanges emits the current text on subscription, so the button starts
        // disabled while both fields are empty; it becomes enabled only when neither is empty.
        putDisposable(Observable.combineLatest(RxTextView.textChanges(etPwd), RxTextView.textChanges(etPwdTwo), (s1, s2) -> {
            if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)) {
                return true;
            } else {
                return false;
            }
        }).subscribe(aBoolean -> btOK.setEnabled(!aBoolean)));

        // Taps within one second of the previous one are dropped; the checks then run in order
        // (empty, empty confirm, mismatch, strength), and the first failure shows a message and
        // stops.
        putDisposable(RxView.clicks(btOK)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String pwd = etPwd.getText().toString();
                    if (TextUtils.isEmpty(pwd)) {
                        showDialogToast("请输入密码");
                        return;
                    }
                    String pwd2 = etPwdTwo.getText().toString();
                    if (TextUtils.isEmpty(pwd2)) {
                        showDialogToast("请输入确认密码");
                        return;
                    }
                    if (!TextUtils.equals(pwd2, pwd)) {
                        showDialogToast("两次密码不一致,请重新输入");
                        return;
                    }
                    if (!PwdUtilKt.checkPwdRobustness(pwd)) {
                        PwdUtilKt.showCheckPwdDialog(this);
                        return;
                    }

                    registerMember.setUserPassword(pwd);
                    // Success is delivered to onRegisterSuccess.
                    getViewModel(RegisterMode.class).register(registerMember);
                }));
        tvOneLook.setOnClickListener(this);
        tvTwoLook.setOnClickListener(this);
        findViewById(R.id.img_customer).setOnClickListener(v ->  OnLineCallActivity.start(RegisterStep2Activity.this, ""));
    }

    @LiveDataMatch
    public void onRegisterSuccess() {
        // Passes the password as it reads in etPwd when the success arrives, together with the
        // serial number taken from the request.
        RegisterSuccActivity.start(this, registerMember.getSerialNumber(), etPwd.getText().toString());
        finish();
    }
}
