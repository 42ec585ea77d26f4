/*
 * Handles clicks on two countdown buttons. Each click checks the number through the callback,
 * builds a ReqSendCode for the module and disables the idle buttons while the request is out. The
 * screen reports back through onSendCodeResult, which starts a countdown or re-enables the
 * buttons. It also reports through setAbled, whose value every later re-enable uses. build must
 * run first, since only it attaches the click listener.
 */
package com.zalravo.comm.utils;

import android.view.View;

import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.widget.RxTimeCountView;

/**
 * Drives the "send SMS code" and "send voice code" buttons of a screen: checks the number, builds
 * the ReqSendCode for the screen's module, and runs the 60 s countdown on the button whose code
 * was sent. The voice line shows once an SMS code went out.
 */
public class VerificationCodeUtil implements View.OnClickListener {

    /**
     * Length of each countdown, passed to startInterval.
     */
    public static final long COUNT_SECONDS = 60L;

    public interface IOnCallback {

        /** the number typed on the screen */
        String getPhone();

        /** send the request (through the screen's view model) */
        void onClickCode(ReqSendCode req);

        void showToast(CharSequence msg);
    }

    private final String moduleType;
    private final IOnCallback callback;
    private RxTimeCountView tvTime;
    private RxTimeCountView tvVoiceTime;
    private View lyVoice;
    /**
     * Starts true, so the buttons re-enable when setAbled is never called.
     */
    private boolean abled = true;

    /**
     * @param moduleType what the code is for, see ReqCheckCode.MODULE_TYPE_*
     */
    public VerificationCodeUtil(String moduleType, IOnCallback callback) {
        this.moduleType = moduleType;
        this.callback = callback;
    }

    public VerificationCodeUtil build(RxTimeCountView tvTime, RxTimeCountView tvVoiceTime, View lyVoice) {
        this.tvTime = tvTime;
        this.tvVoiceTime = tvVoiceTime;
        this.lyVoice = lyVoice;
        if (tvTime != null) {
            // The idle text, then the text shown while counting, with a %s placeholder.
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
        ReqSendCode req = new ReqSendCode();
        req.setMobile(phone);
        req.setModuleType(moduleType);
        // Any click other than the voice button's counts as SMS.
        req.setType(v == tvVoiceTime ? ReqSendCode.TYPE_VOICE : ReqSendCode.TYPE_SMS);
        // No second request while this one is on its way.
        setViewEnabled(false);
        callback.onClickCode(req);
    }

    /**
     * The answer to a send: on success the button of that code type counts down; a failure makes
     * the buttons usable again.
     *
     * @param type the ReqSendCode type that was sent
     */
    public void onSendCodeResult(boolean success, String type) {
        if (!success) {
            // Restores the state set by setAbled rather than plain true, so an incomplete number
            // keeps both buttons off.
            setViewEnabled(abled);
            return;
        }
        boolean voice = ReqSendCode.TYPE_VOICE.equals(type);
        RxTimeCountView counting = voice ? tvVoiceTime : tvTime;
        if (counting != null) {
            counting.startInterval(COUNT_SECONDS);
        }
        RxTimeCountView other = voice ? tvTime : tvVoiceTime;
        // The other button was disabled by onClick; it comes back under abled unless its own
        // countdown is running.
        if (other != null && !other.isCounting()) {
            other.setEnabled(abled);
        }
        // Only an SMS success reveals the voice line.
        if (!voice && lyVoice != null) {
            lyVoice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables the buttons when the number is complete (a running countdown keeps its button off).
     */
    public void setAbled(boolean abled) {
        this.abled = abled;
        setViewEnabled(abled);
    }

    private void setViewEnabled(boolean enabled) {
        // Counting buttons are left alone in both directions.
        if (tvTime != null && !tvTime.isCounting()) {
            tvTime.setEnabled(enabled);
        }
        if (tvVoiceTime != null && !tvVoiceTime.isCounting()) {
            tvVoiceTime.setEnabled(enabled);
        }
    }
}
