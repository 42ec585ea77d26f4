/*
 * Second step of a password change: it takes the verification code, its type, the old mobile and
 * an old module type from the previous screen, collects a new password twice and submits it
 * through UserPasswordModel. bindView reads those extras and wires both password fields, their
 * visibility toggles and the confirm button. afterTextChanged keeps the button enabled only while
 * both fields hold text. onClick validates the input and builds the request, and the model's
 * success tag brings up a non-cancelable dialog whose OK closes the screen and calls the
 * application's onLoseToken.
 */
package com.zalravo.cargo_owner.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.AppMainContext;
import com.zalravo.cargo_owner.user.login.PwdUtilKt;
import com.zalravo.cargo_owner.user.setting.model.ReqPassword;
import com.zalravo.cargo_owner.user.setting.model.UserPasswordModel;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.rn.R;

public class UserEditPasswordTwoActivity extends BaseActivity<UserPasswordModel> implements TextWatcher, View.OnClickListener {

    private EditTextCloseView etPwd;
    private ImageView tvLook;
    private EditTextCloseView etPwd2;
    private ImageView tvLook2;
    private Button btOK;

    /**
     * The code and its type were already checked on the previous screen; they are forwarded
     * unchanged into the save request.
     */
    String verifyCode;
    String verifyCodeType;
    private String oldMobile;
    private String oldModuleType;

    /**
     * 验证码验证成功进入修改密码界面
     *
     * @param context
     * @param verifyCode     验证码
     * @param verifyCodeType 验证码类型
     * @param oldModuleType  接口入参moduleType
     */
    public static void start(Context context, String oldMobile, String verifyCode, String verifyCodeType, String oldModuleType) {
        // The extra keys must match the strings bindView reads. "home" is never set here, so
        // screens opened through start() keep the back key and the toolbar's left control.
        Intent intent = new Intent(context, UserEditPasswordTwoActivity.class);
        intent.putExtra("verifyCode", verifyCode);
        intent.putExtra("verifyCodeType", verifyCodeType);
        intent.putExtra("oldModuleType", oldModuleType);
        intent.putExtra("oldMobile", oldMobile);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return com.zalravo.cargo_owner.R.layout.user_edit_password_two_activity;
    }

    @Override
    protected void bindView(Bundle bundle) {
        verifyCode = getIntent().getStringExtra("verifyCode");
        verifyCodeType = getIntent().getStringExtra("verifyCodeType");
        oldMobile = getIntent().getStringExtra("oldMobile");
        oldModuleType = getIntent().getStringExtra("oldModuleType");
        AppToolber appToolber = findViewById(R.id.appToolber);
        // A non-empty "home" extra hides the left toolbar control, and onKeyDown makes the same
        // check to block back, so the user can only leave by saving.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("home"))) {
            appToolber.getTvLeft().setVisibility(View.INVISIBLE);
        }
        etPwd = findViewById(R.id.etPwd);
        tvLook = findViewById(R.id.tvLook);
        etPwd2 = findViewById(com.zalravo.cargo_owner.R.id.etPwd2);
        tvLook2 = findViewById(com.zalravo.cargo_owner.R.id.tvLook2);
        btOK = findViewById(com.zalravo.cargo_owner.R.id.btOK);

        tvLook.setOnClickListener(this);
        tvLook2.setOnClickListener(this);
        btOK.setOnClickListener(this);


        // Both fields start masked, and onClick treats a PasswordTransformationMethod, or no
        // method at all, as the masked state when it toggles.
        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // One watcher serves both fields, and afterTextChanged reads both of them whichever one
        // changed.
        etPwd.addTextChangedListener(this);
        etPwd2.addTextChangedListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: it is silently ignored under "home", otherwise it becomes
        // a confirmation dialog. Other keys fall through to the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("home"))) {
                return true;
            }
            // finish is called only from the OK listener, so the screen stays open unless the user
            // confirms giving up.
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage("确定放弃修改密码？");
            dialogBuilder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            showDialog(dialogBuilder);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bound by tag to the model's save result. The dialog can't be cancelled, so OK is the only
     * way on: it finishes this screen and then calls onLoseToken with two empty strings.
     */
    @LiveDataMatch(tag = "修改密码成功")
    public void onSaveSuccess(String tag) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage("密码修改成功，请重新登录！");
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            finish();
            ((AppMainContext) AppCacheManager.getApplication()).onLoseToken("", "");
        });
        showDialog(dialogBuilder);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: "abc" in the first field and an empty second field leave the button disabled,
        // and typing one character into the second enables it. Whether the two match is checked
        // only on click.
        if (!TextUtils.isEmpty(etPwd.getText().toString()) && !TextUtils.isEmpty(etPwd2.getText().toString())) {
            btOK.setEnabled(true);
        } else {
            btOK.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (tvLook == v) {
            // A null or password transformation means the text is hidden, so the first branch
            // reveals it and swaps the icon to the "look ok" drawable; any other method is masked
            // again.
            TransformationMethod method = etPwd.getTransformationMethod();
            if (null == method || method instanceof PasswordTransformationMethod) {
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Changing the transformation re-lays out the text, so the cursor is put back at
                // the end of the current input.
                etPwd.setSelection(etPwd.getText().toString().length());
                tvLook.setImageResource(com.zalravo.cargo_owner.R.drawable.user_register_look_ok);
            } else {
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etPwd.setSelection(etPwd.getText().toString().length());
                tvLook.setImageResource(com.zalravo.cargo_owner.R.drawable.user_register_look_no);
            }
        } else if (tvLook2 == v) {
            // The same toggle for the confirmation field, independent of the first one's state.
            TransformationMethod method = etPwd2.getTransformationMethod();
            if (null == method || method instanceof PasswordTransformationMethod) {
                etPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etPwd2.setSelection(etPwd2.getText().toString().length());
                tvLook2.setImageResource(com.zalravo.cargo_owner.R.drawable.user_register_look_ok);
            } else {
                etPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etPwd2.setSelection(etPwd2.getText().toString().length());
                tvLook2.setImageResource(com.zalravo.cargo_owner.R.drawable.user_register_look_no);
            }
        } else if (btOK == v) {
            // Checks run in this order: equality first, then checkPwdRobustness on the first
            // field, which is identical to the second by then. Either failure returns before any
            // request is built.
            if (!TextUtils.equals(etPwd.getText().toString(), etPwd2.getText().toString())) {
                showToast("两次密码不一致");
                return;
            }
            if (!PwdUtilKt.checkPwdRobustness(etPwd.getText().toString())) {
                PwdUtilKt.showCheckPwdDialog(this);
                return;
            }
            ReqPassword reqPassword = new ReqPassword();
            // The module type is fixed at "3", while oldModuleType carries whatever the caller
            // passed; both go into the request.
            reqPassword.setModuleType("3");
            reqPassword.setNewPwd(etPwd.getText().toString());
            reqPassword.setVerifyCod(verifyCode);
            reqPassword.setVerifyCodeType(verifyCodeType);

            reqPassword.setOldMobile(oldMobile);
            reqPassword.setOldModuleType(oldModuleType);
            // The model sends what buildEidtPassword produces, and a success comes back through
            // the tagged onSaveSuccess.
            getViewModel().savePassword(reqPassword.buildEidtPassword());
        }
    }
}
