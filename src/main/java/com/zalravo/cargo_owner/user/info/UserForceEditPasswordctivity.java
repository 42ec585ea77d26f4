/*
 * Screen that requires the user to set a new password. A RspPasswordGuardInfo arrives as JSON, and
 * its popUpFlag decides whether leaving through the toolbar or the back key only closes the screen
 * or first asks for confirmation and logs out. The two password fields enable the OK button when
 * both hold text; OK validates them and sends ReqUpdatePasswordV2 through
 * UserPasswordModel.execute. The header shows the user's name and masked mobile from
 * queryUserInfo, and logout finishes the activity before reporting the lost token to the
 * application.
 */
package com.zalravo.cargo_owner.user.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.info.model.ReqUpdatePasswordV2;
import com.zalravo.cargo_owner.user.info.model.RspPasswordGuardInfo;
import com.zalravo.cargo_owner.user.setting.model.UserPasswordModel;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.CommUtils;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public class UserForceEditPasswordctivity extends AbstractLifecycleActivity<UserPasswordModel> {

    /**
     * The guard info is passed as a JSON string under "data", the key onCreate parses it back
     * from.
     */
    public static void startUI(Context that, RspPasswordGuardInfo info) {
        Intent intent = new Intent(that, UserForceEditPasswordctivity.class);
        intent.putExtra("data", JsonUtil.toJson(info));
        that.startActivity(intent);
    }

    RspPasswordGuardInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_force_edit_password_activity);

        // Parsed before any listener is attached; the toolbar and back-key handlers both read
        // popUpFlag from this field.
        info = JsonUtil.toJsonObject(getIntent().getStringExtra("data"), RspPasswordGuardInfo.class);

        Button btOK = findViewById(R.id.btOK);
        AppToolber toolber = findViewById(R.id.appToolber);
        toolber.getTvRight().setOnClickListener(v -> {
            // With popUpFlag 1 the right toolbar view asks to confirm before logging out; any
            // other value just closes the screen.
            if (info.getPopUpFlag() == 1) {
                logout("确定放弃修改密码？退出后不会删除任何历史数据，下次登录依然可以使用本账号。");
            } else {
                finish();
            }
        });

        EditTextCloseView et_pwd = findViewById(R.id.et_pwd);
        EditTextCloseView et_pwd2 = findViewById(R.id.et_pwd2);

        // One lambda serves both fields, so it checks both texts whichever field changed; OK is
        // enabled only when neither is empty.
        IResultSuccess<CharSequence> iResultSuccess = charSequence -> {
            if (!TextUtils.isEmpty(et_pwd.getText().toString()) && !TextUtils.isEmpty(et_pwd2.getText().toString())) {
                btOK.setEnabled(true);
            } else {
                btOK.setEnabled(false);
            }

        };
        UtilRxView.afterTextChangeEvents(et_pwd, 200L, iResultSuccess);
        UtilRxView.afterTextChangeEvents(et_pwd2, 200L, iResultSuccess);
        ImageView lookImage = findViewById(R.id.tv_look);
        ImageView lookImage2 = findViewById(R.id.tv_look2);
        // CommUtils.lookEditPassWord's boolean result picks the icon: true shows
        // user_register_look_ok, false shows user_register_look_no.
        lookImage.setOnClickListener(v -> {
            boolean bResult = CommUtils.lookEditPassWord(et_pwd);
            lookImage.setImageResource(bResult ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
        });
        lookImage2.setOnClickListener(v -> {
            boolean bResult = CommUtils.lookEditPassWord(et_pwd2);
            lookImage2.setImageResource(bResult ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
        });

        // The click subscription, created with 1000L, is passed to putDisposable along with the
        // queryUserInfo subscription in init.
        putDisposable(UtilRxView.clicks(btOK, 1000L, new IResultSuccess<Object>() {
            @Override
            public void onSuccess(Object o) throws Exception {
                // The keyboard is hidden before any validation message appears.
                UtilSoftKeyboard.hide(btOK);
                String password = et_pwd.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    showDialogToast("请输入密码");
                    return;
                }
                String pwdDouble = et_pwd2.getText().toString();
                if (TextUtils.isEmpty(pwdDouble)) {
                    showDialogToast("请输入确认密码");
                    return;
                }
                // Content comparison: "abc1" against "abc2" is rejected with the mismatch message
                // and nothing is sent.
                if (!TextUtils.equals(pwdDouble, password)) {
                    showDialogToast("两次密码不一致,请重新输入");
                    return;
                }
                // This local info shadows the guard-info field; it only holds the request body.
                ReqUpdatePasswordV2 info = new ReqUpdatePasswordV2(password, pwdDouble);
                UserPasswordModel personalModel = getViewModel(UserPasswordModel.class);
                // On success the server message is toasted and the screen simply finishes without
                // logging out; on failure the message is shown in a dialog and the user can try
                // again.
                personalModel.execute(false, info, new IResultSuccess<BaseRsp<ResultData>>() {
                    @Override
                    public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                        if (resultDataBaseRsp.success()) {
                            showToast(resultDataBaseRsp.getMsg());
                            finish();
                        } else {
                            showDialogToast(resultDataBaseRsp.getMsg());
                        }
                    }
                });
            }
        }));
        init();
    }


    private void init() {
        // Tapping tv400 dials the fixed number through PhoneUtil.
        findViewById(R.id.tv400).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtil.callPhone(UserForceEditPasswordctivity.this, "400-000-0000");
            }
        });
        TextView tv_name_number = findViewById(R.id.tv_name_number);
        putDisposable(CommServer.getUserServer().queryUserInfo(new IResult<EUser>() {
            @Override
            public void onSuccess(EUser eUser) throws Exception {
                // When nooType is "0" the customer name is preferred and the plain name is the
                // fallback, e.g. an empty customer name with name "Li" gives "Li"; any other
                // nooType always uses the name.
                String trueName = TextUtils.equals("0", eUser.getNooType()) ? (TextUtils.isEmpty(eUser.getCustomerName()) ? eUser.getName() : eUser.getCustomerName()) : eUser.getName();
                if (TextUtils.isEmpty(eUser.getMobile())) {
                    tv_name_number.setText(String.format("用户名:%s", eUser.getName()));
                } else {
                    // Mask the middle digits of the mobile number
                    tv_name_number.setText(String.format("用户名:%s(%s)", trueName, (eUser.getMobile().substring(0, 3) + "****" + eUser.getMobile().substring(7, 11))));
                }
            }

            @Override
            public void onFail(HandleException exception) {
            }
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is taken over only when popUpFlag is 1; returning true consumes it so the
        // activity is not closed without the confirmation dialog.
        if (info.getPopUpFlag() == 1) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                logout("确定放弃修改密码？退出后不会删除任何历史数据，下次登录依然可以使用本账号。");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @LiveDataMatch(tag = "修改密码成功")
    public void onSaveSuccess(String msg) {
        logout("密码修改成功,请重新登录!");
    }

    private void logout(String msg) {
        // Only OK has a listener here; it dismisses the dialog, finishes this activity, then hands
        // token loss to the application through onLoseToken.
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage(msg);
        dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                UserForceEditPasswordctivity.this.finish();
                ((ZczyApplication) AppCacheManager.getApplication()).onLoseToken("", "");
            }
        });
        showDialog(dialogBuilder);
    }
}
