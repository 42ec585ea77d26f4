/*
 * Sets a new fund password with a token from the mobile check, entered twice on a PIN pad. The
 * token arrives as an intent extra, and the input type shared by the entry view and the keyboard
 * starts at "1". A finished stage "1" entry is kept and both views move to "2" for the repeat; a
 * matching repeat enables the success button, whose click sends the first entry with the token. On
 * success a close event is posted before the screen finishes, and on failure a dialog offers to
 * start over or to resend.
 */
package com.zalravo.plugin.wisdom.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.Md5Util;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomKeyboard;
import com.zalravo.plugin.wisdom.home.view.WisdomPayEditText;
import com.zalravo.plugin.wisdom.modle.password.WisdomForgetPassWordModle;
import com.zalravo.plugin.wisdom.postdata.RxCloseMessageActivity;
import com.zalravo.plugin.wisdom.req.password.ReqSetPwd;

public class WisdomForgetPwdActivity extends AbstractLifecycleActivity<WisdomForgetPassWordModle>implements View.OnClickListener , WisdomKeyboard.OnClickKeyboardListener, WisdomPayEditText.OnInputFinishedListener {
    private AppToolber appToolber ;
    private TextView tvTopTitle ;
    private WisdomPayEditText wisdomEt ;
    private TextView tvBottomTitle ;
    private WisdomKeyboard wisdomKb ;
    private Button btSuccess ;
    private String twoPwd ;
    private String firstPwd ;
    /**
     * Token passed in by startContentUI; sent unchanged with every set request.
     */
    private String token ;
    public static void startContentUI(Context context ,String token){
        Intent starter = new Intent(context, WisdomForgetPwdActivity.class);
        starter.putExtra("token", token);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_set_pwd_activity);
        // Read before any request can be built; a missing extra leaves it null.
        token = getIntent().getStringExtra("token");
        initView();
        initListener();


    }

    private void initListener() {
        btSuccess.setOnClickListener(this);
        wisdomKb.setOnClickKeyboardListener(this);
        wisdomEt.setOnInputFinishedListener(this);
        // Both views start at stage "1" because this flow has no old-password stage; the two must
        // always carry the same type.
        wisdomEt.setInputType("1");
        wisdomKb.setInputType("1");
    }

    private void initView() {
        UtilStatus.initStatus(this, -1);
        appToolber = (AppToolber) findViewById(R.id.appToolber);

        tvTopTitle = (TextView) findViewById(R.id.tv_top_title);
        wisdomEt = (WisdomPayEditText) findViewById(R.id.wisdom_et);
        tvBottomTitle = (TextView) findViewById(R.id.tv_bottom_title);
        wisdomKb = (WisdomKeyboard) findViewById(R.id.wisdom_kb);
        btSuccess = (Button) findViewById(R.id.bt_success);

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.bt_success){  // 提交
            ReqSetPwd reqSetPwd = new ReqSetPwd() ;
            reqSetPwd.setUserPwd(Md5Util.mmd5(firstPwd));
            reqSetPwd.setToken(token);
            getViewModel().setPassWord(reqSetPwd);
        }
    }

    /**
     * 密码点击事件
     */
    @Override
    public void onKeyClick(String number) {

        wisdomEt.add(number);
    }

    /**
     * 密码删除事件
     */
    @Override
    public void onKeyDeleteClick(String number) {
        // Deleting wipes the whole entry and disables submit; number chooses which stored entry is
        // cleared.
        wisdomEt.removeAll();
        btSuccess.setEnabled(false);
        if(TextUtils.equals("1",number)){
            this.firstPwd = "";
        }
        if(TextUtils.equals("2",number)){
            this.twoPwd = "";
        }

    }

    @Override
    public void onInputFinished(String number, String step) {
        if(TextUtils.equals("1",step)){  //  密码修改第一步
            // The button appears disabled; only a matching repeat enables it.
            this.firstPwd = number ;
            btSuccess.setVisibility(View.VISIBLE);
            btSuccess.setEnabled(false);
            wisdomEt.removeAll();
            tvTopTitle.setText("再次输入资金密码");
            tvBottomTitle.setVisibility(View.GONE);
            wisdomEt.setInputType("2");
            wisdomKb.setInputType("2");
        }else if(TextUtils.equals("2",step)){ // 修改密码第二步
            this.twoPwd = number ;
            // On a mismatch, for example 111111 then 222222, both entries are cleared, the button
            // is hidden, the bottom hint is shown and input goes back to stage "1".
            if(TextUtils.equals(firstPwd,twoPwd)){
                btSuccess.setEnabled(true);
            }else {
                btSuccess.setVisibility(View.GONE);
                tvBottomTitle.setVisibility(View.VISIBLE);
                this.firstPwd = "" ;
                this.twoPwd = "" ;
                wisdomEt.setInputType("1");
                wisdomKb.setInputType("1");
                wisdomEt.removeAll();
            }
        }
    }

    /**
     * 设置密码成功
     */
    @LiveDataMatch
    public void onSetPassWordSuccess(String msg) {
        // Only the OK button is shown; pressing it posts the close event and then finishes.
        showDialog(new DialogBuilder().setMessage(msg).setTitle("提示").
        setOKTextColor("我知道了",R.color.color_5086fc).setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                // Posted before finish so that screens reacting to RxCloseMessageActivity, such as
                // the mobile check screen, can close as well.
                RxCloseMessageActivity event = new RxCloseMessageActivity();
                event.setClose(true);
                RxBusEventManager.postEvent(event);
                finish();
            }
        }).setHideCancel(true));
    }

    /**
     * 接口请求失败
     */
    @LiveDataMatch
    public void onSetPassWordError(String message) {
        commitPwdErrorAlert(message);
    }


    public void commitPwdErrorAlert(String message) {
        // 重新设置 resets to stage "1" with both entries cleared and the button hidden; 重新提交 resends
        // the unchanged firstPwd with the same token.
        showDialog(new DialogBuilder().setTitle("提示").setMessage(message)
                .setCancelTextColor("重新设置", R.color.color_5086fc)
                .setOKTextColor("重新提交", R.color.color_5086fc)
                .setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogBuilder.DialogInterface dialogInterface, int i) {
                        btSuccess.setVisibility(View.GONE);
                        btSuccess.setEnabled(false);
                        wisdomEt.setInputType("1");
                        wisdomKb.setInputType("1");
                        firstPwd = "";
                        twoPwd = "";
                        wisdomEt.removeAll();
                        tvTopTitle.setText("请输入新的资金密码，用于金融交易转出");
                        tvBottomTitle.setVisibility(View.GONE);
                        dialogInterface.dismiss();
                    }
                }).setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The resend depends on firstPwd surviving the failed request; only the
                        // cancel branch clears it.
                        ReqSetPwd reqSetPwd = new ReqSetPwd();
                        reqSetPwd.setUserPwd(Md5Util.mmd5(firstPwd));
                        reqSetPwd.setToken(token);
                        getViewModel().setPassWord(reqSetPwd);
                    }
                })
        );
    }
}
