/*
 * Verifies the logged-in user's mobile number with an SMS code before a fund-password change.
 * onCreate reads the launch type and the login's mobile, builds the views, and hands the send
 * buttons to WisdomVerificationCodeUtil. The util's callback asks the view model for an image
 * verify step; onShowImageVerifyCode opens the dialog and turns its answer into a send-code
 * request, and the send result comes back through onSendCode to the util. Submitting posts the
 * typed code for checking, and onCheckSuccess passes the returned token to the set-password or
 * forget-password screen chosen by type, then closes this one.
 */
package com.zalravo.plugin.wisdom.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;
import com.zalravo.plugin.wisdom.modle.password.WisdomSendMessageModle;
import com.zalravo.plugin.wisdom.postdata.RxCloseMessageActivity;
import com.zalravo.plugin.wisdom.req.ReqCheckCodeWisdom;
import com.zalravo.plugin.wisdom.req.ReqSendCodeWisdom;
import com.zalravo.plugin.wisdom.rsp.home.RspMessageToken;
import com.zalravo.plugin.wisdom.util.WisdomUtils;
import com.zalravo.plugin.wisdom.util.WisdomVerificationCodeUtil;

public class WisdomCheckMobileActivity extends AbstractLifecycleActivity<WisdomSendMessageModle> implements WisdomHomeBottomLayout.OnClickCustomerServiceListener, TextWatcher, View.OnClickListener {
    /**
     * Launch type from the intent; only "1" and "2" lead to another screen in onCheckSuccess, and
     * any other value just closes this screen after a successful check.
     */
    private String type ;
    private AppToolber appToolber ;
    private WisdomHomeBottomLayout wisdomHomeBottomLy ;
    private TextView tvPhone ;
    private LinearLayout llInputMobile ;
    private EditTextCloseView etCode;
    private RxTimeCountView tvSendCode;
    private LinearLayout ly2;
    private TextView textView;
    private RxTimeCountView tvVoiceTime;
    private LinearLayout lyVoice;
    /**
     * Mobile of the current login, or null when no login exists; every request reads it, and so
     * does the code util's getPhone callback.
     */
    private String mobile ;


    /**
     * Owns the SMS and voice countdown views, so it must receive every send result through
     * onSendCode.
     */
    private WisdomVerificationCodeUtil codeUtil ;
    private TextView tvCommit;


    /**
     * Starts this screen with type stored under the "type" extra, which onCreate reads back.
     */
    public static void startContentUI(Context context , String type){
        Intent starter = new Intent(context, WisdomCheckMobileActivity.class);
        starter.putExtra("type" , type) ;
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_check_mobile_activity);
        type = getIntent().getStringExtra("type");
        // Read before the phone label is set at the end of onCreate; with no login, mobile stays
        // null.
        ELogin login = CommServer.getUserServer().getLogin();
        if(login != null){
            mobile =  login.getMobile();
        }
        initView() ;
        initListener() ;

        // Shown masked through hidePartMobile; afterTextChanged keeps submit disabled while this
        // label is empty.
        tvPhone.setText( WisdomUtils.INSTANCE.hidePartMobile(mobile));

    }

    private void initListener() {
        wisdomHomeBottomLy.setOnClickCustomerServiceListener(this);
    }

    private void initView() {
        UtilStatus.initStatus(this, -1);
        appToolber = (AppToolber) findViewById(R.id.appToolber);
        wisdomHomeBottomLy = (WisdomHomeBottomLayout) findViewById(R.id.wisdom_home_bottom_ly);
        wisdomHomeBottomLy.setIvCustomerServiceBackgroud(R.drawable.wisdom_home_contact_blue_costomer_service);
        wisdomHomeBottomLy.setIvSafeguardBackgroud(R.drawable.wisdom_home_gray_safeguard);
        wisdomHomeBottomLy.setTvTitle1TextColor(R.color.color_999999);
        wisdomHomeBottomLy.setTvTitle2TextColor(R.color.color_999999);

        tvPhone = (TextView) findViewById(R.id.tv_phone);
        llInputMobile = (LinearLayout) findViewById(R.id.ll_input_mobile);
        etCode = (EditTextCloseView) findViewById(R.id.etCode);
        tvSendCode = (RxTimeCountView) findViewById(R.id.tvSendCode);
        ly2 = (LinearLayout) findViewById(R.id.ly2);
        textView = (TextView) findViewById(R.id.textView);
        tvVoiceTime = (RxTimeCountView) findViewById(R.id.tvVoiceTime);
        lyVoice = (LinearLayout) findViewById(R.id.lyVoice);

        // Registered before any typing, so the submit button follows the code field from the first
        // keystroke; until then its state comes from the layout.
        etCode.addTextChangedListener(WisdomCheckMobileActivity.this);
        // The util gets the same module type "10" that the send and check requests carry, and is
        // bound to the SMS countdown, the voice countdown and the voice row.
        codeUtil = new WisdomVerificationCodeUtil("10",new WisdomVerificationCodeUtil.IOnCallback() {
            /**
             * 获取手机号
             * @return 返回手机号
             */
            @Override
            public String getPhone() {
                return mobile;
            }

            /**
             * 点击发送验证码，请求显示图形验证码
             *
             * @param reqSendCodeWisdom 提供了 type
             */
            @Override
            public void onClickCode(ReqSendCodeWisdom reqSendCodeWisdom) {
                // Sending goes through the view model's image verify step rather than straight to
                // the server; onShowImageVerifyCode handles the result.
                getViewModel().showImageVerifyCode(reqSendCodeWisdom);
            }

            @Override
            public void showToast(CharSequence charSequence) {
                WisdomCheckMobileActivity.this.showToast(charSequence);
            }
        }).build(tvSendCode,tvVoiceTime,lyVoice);

        tvCommit = (TextView) findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(this);
    }


    /**
     * 显示图形验证dialog
     */
    @LiveDataMatch
    public void onShowImageVerifyCode(String type){
        // Each confirm on the dialog builds a fresh send request from the stored mobile, the typed
        // image code and this handler's type, so repeated confirms send repeated requests.
        new ImageCodeDialog(WisdomCheckMobileActivity.this, mobile, new ImageCodeDialog.CodeCallback() {
            @Override
            public void onClickCode(ImageCodeDialog imageCodeDialog, String verifyCode) {
                ReqSendCodeWisdom reqSendCodeWisdom = new ReqSendCodeWisdom();
                reqSendCodeWisdom.setMobile(mobile);
                reqSendCodeWisdom.setImageCode(verifyCode);
                reqSendCodeWisdom.setType(type);
                reqSendCodeWisdom.setModuleType("10");
                getViewModel().sendVerifyCode(reqSendCodeWisdom);
            }
        }).show();
    }

    /**
     * 发送验证码的回调
     */
    @LiveDataMatch
    public void onSendCode(boolean isSuccess,String msg){
        // Hands the outcome and message to the code util, which controls the countdown views.
        codeUtil.onSendCodeResult(isSuccess,msg);
    }

    @LiveDataMatch
    public void onRxPwdSuccess(RxCloseMessageActivity rxCloseMessageActivity) {
        // Closes this screen when an RxCloseMessageActivity reaches it, such as the one the
        // forget-password screen posts after success.
        finish();
    }

    @LiveDataMatch
    public void onCheckSuccess(RspMessageToken rsp){
        String token = rsp.getToken();
        // Type "1" opens the set-password screen and type "2" the forget-password screen, each
        // with the token; this screen finishes in every case.
        if(TextUtils.equals("1" , type)){  // 设置密码
            WisdomSetPwdActivity.startContentUI(this , token);
        }else if(TextUtils.equals("2" , type)){   //  忘记密码
            WisdomForgetPwdActivity.startContentUI(this , token);
        }
        finish();
    }




    @Override
    public void onClickCustomerServiceListener() {
        // The plugin server may be absent, and then a tap on customer service does nothing.
        AMainServer server = AMainServer.getPluginServer();
        if (server != null) {
            server.showLineServerPhone(this);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Submit stays disabled while either the masked phone label or the code field is empty;
        // deleting the last code digit, for example, disables it again.
        boolean isUnable = TextUtils.isEmpty(tvPhone.getText().toString())
                || TextUtils.isEmpty(etCode.getText().toString()) ;
        tvCommit.setEnabled(!isUnable);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_commit){  // 提交
            // Sends the trimmed code with the stored mobile; a null mobile is passed on unchanged.
            ReqCheckCodeWisdom ReqCheckCodeWisdom = new ReqCheckCodeWisdom() ;
            ReqCheckCodeWisdom.setMobile(mobile);
            ReqCheckCodeWisdom.setModuleType("10");
            ReqCheckCodeWisdom.setVerifyCode(etCode.getText().toString().trim());
            ReqCheckCodeWisdom.setVerifyCodeType("1");
            getViewModel().checkVerifyCode(ReqCheckCodeWisdom);

        }
    }
}
