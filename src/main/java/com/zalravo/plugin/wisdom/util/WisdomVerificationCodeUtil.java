package com.zalravo.plugin.wisdom.util;

import android.view.View;

import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.plugin.wisdom.req.ReqSendCodeWisdom;

/**
 * Drives the wallet's "send SMS code" and "send voice code" buttons: checks the number, builds the
 * ReqSendCodeWisdom for the module, and runs the 60 s countdown on the button whose code was sent.
 * The voice line shows once an SMS code went out.
 */
public class WisdomVerificationCodeUtil implements View.OnClickListener {

    public interface IOnCallback {

        /** the number the code goes to */
        String getPhone();

        /** send the request (through the screen's view model, after the image code) */
        void onClickCode(ReqSendCodeWisdom req);

        void showToast(CharSequence msg);
    }

    private final String moduleType;
    private final IOnCallback callback;
    private RxTimeCountView tvTime;
    private RxTimeCountView tvVoiceTime;
    private View lyVoice;

    public WisdomVerificationCodeUtil(String moduleType, IOnCallback callback) {
        this.moduleType = moduleType;
        this.callback = callback;
    }

    public WisdomVerificationCodeUtil build(RxTimeCountView tvTime, RxTimeCountView tvVoiceTime, View lyVoice) {
        this.tvTime = tvTime;
        this.tvVoiceTime = tvVoiceTime;
        this.lyVoice = lyVoice;
        if (tvTime != null) {
            tvTime.setTextContent("获取验证码", "重新发送(%ss)");
            tvTime.setOnClickListener(this);
        }
        if (tvVoiceTime != null) {
            tvVoiceTime.setTextContent("语音验证码", "%ss后重新获取");
            tvVoiceTime.setOnClickListener(this);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        String phone = callback.getPhone();
        if (!com.zalravo.comm.utils.ex.StringUtilKt.checkMobileNumber(phone)) {
            callback.showToast("请输入正确的手机号码");
            return;
        }
        ReqSendCodeWisdom req = new ReqSendCodeWisdom();
        req.setMobile(phone);
        req.setModuleType(moduleType);
        req.setType(v == tvVoiceTime ? ReqSendCodeWisdom.TYPE_VOICE : ReqSendCodeWisdom.TYPE_SMS);
        setViewEnabled(false);
        callback.onClickCode(req);
    }

    /**
     * The answer to a send: on success the button of that code type counts down; a failure makes
     * the buttons usable again.
     *
     * @param type the ReqSendCodeWisdom type that was sent
     */
    public void onSendCodeResult(boolean success, String type) {
        if (!success) {
            setViewEnabled(true);
            return;
        }
        boolean voice = ReqSendCodeWisdom.TYPE_VOICE.equals(type);
        RxTimeCountView counting = voice ? tvVoiceTime : tvTime;
        if (counting != null) {
            counting.startInterval(60L);
        }
        RxTimeCountView other = voice ? tvTime : tvVoiceTime;
        if (other != null && !other.isCounting()) {
            other.setEnabled(true);
        }
        if (!voice && lyVoice != null) {
            lyVoice.setVisibility(View.VISIBLE);
        }
    }

    private void setViewEnabled(boolean enabled) {
        if (tvTime != null && !tvTime.isCounting()) {
            tvTime.setEnabled(enabled);
        }
        if (tvVoiceTime != null && !tvVoiceTime.isCounting()) {
            tvVoiceTime.setEnabled(enabled);
        }
    }
}
