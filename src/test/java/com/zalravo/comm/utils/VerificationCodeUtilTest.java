/*
 * Drives VerificationCodeUtil through one scenario on real Robolectric views. Its callback reads
 * the phone number from a one-slot array and records the sent request and the toast into two
 * others, so the test can change the number between clicks and inspect what the util did. Clicks
 * come first, then onSendCodeResult is called by hand, because the util learns a send's outcome
 * only through that call.
 */
package com.zalravo.comm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.widget.RxTimeCountView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The code buttons of the login, register and password screens: a wrong number is refused before
 * anything is sent, a failed send frees the buttons, a voice code counts down its own button.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeUtilTest {

    @Test
    public void numberIsCheckedAndEachResultSetsItsButton() {
        Context context = RuntimeEnvironment.getApplication();
        RxTimeCountView tvTime = new RxTimeCountView(context);
        RxTimeCountView tvVoice = new RxTimeCountView(context);
        LinearLayout lyVoice = new LinearLayout(context);
        lyVoice.setVisibility(View.GONE);
        // Ten digits, one short of the eleven-digit number used later, so the first click must be
        // refused.
        String[] phone = {"1380000000"};
        ReqSendCode[] sent = new ReqSendCode[1];
        CharSequence[] toast = new CharSequence[1];
        // The first argument, "3", reaches the request unchanged as its module type, as checked
        // after the voice click.
        VerificationCodeUtil util = new VerificationCodeUtil("3", new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                return phone[0];
            }

            @Override
            public void onClickCode(ReqSendCode req) {
                sent[0] = req;
            }

            @Override
            public void showToast(CharSequence msg) {
                toast[0] = msg;
            }
        }).build(tvTime, tvVoice, lyVoice);

        // Clicking the SMS button with the short number must stop at validation: nothing reaches
        // onClickCode and only the toast is set.
        tvTime.performClick();
        assertNull(sent[0]);
        assertEquals("请输入正确的手机号码", toast[0]);

        phone[0] = "13800000000";
        tvVoice.performClick();
        assertEquals(ReqSendCode.TYPE_VOICE, sent[0].getType());
        assertEquals("3", sent[0].getModuleType());
        // A voice click also disables the SMS button while the request is out.
        assertFalse(tvTime.isEnabled());

        // A failed send re-enables both buttons, so either kind can be tried again.
        util.onSendCodeResult(false, ReqSendCode.TYPE_VOICE);
        assertTrue(tvTime.isEnabled());
        assertTrue(tvVoice.isEnabled());

        // On success only the voice button counts down. The SMS button stays usable, and the voice
        // row, hidden at the start, stays hidden.
        util.onSendCodeResult(true, ReqSendCode.TYPE_VOICE);
        assertTrue(tvVoice.isCounting());
        assertFalse(tvVoice.isEnabled());
        assertTrue(tvTime.isEnabled());
        assertEquals(View.GONE, lyVoice.getVisibility());
    }
}
