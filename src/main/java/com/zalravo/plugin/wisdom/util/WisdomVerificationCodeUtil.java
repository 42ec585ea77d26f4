package com.zalravo.plugin.wisdom.util;

import android.view.View;

import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.plugin.wisdom.req.ReqSendCodeWisdom;

/**
 * The wallet's "send SMS code" and "send voice code" buttons: comm's VerificationCodeUtil, handing the
 * module a ReqSendCodeWisdom.
 */
public class WisdomVerificationCodeUtil extends VerificationCodeUtil {

    public interface IOnCallback {

        /** the number the code goes to */
        String getPhone();

        /** send the request (through the screen's view model, after the image code) */
        void onClickCode(ReqSendCodeWisdom req);

        void showToast(CharSequence msg);
    }

    public WisdomVerificationCodeUtil(String moduleType, IOnCallback callback) {
        super(moduleType, new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                return callback.getPhone();
            }

            @Override
            public void onClickCode(ReqSendCode req) {
                ReqSendCodeWisdom wisdom = new ReqSendCodeWisdom();
                wisdom.setMobile(req.getMobile());
                wisdom.setModuleType(req.getModuleType());
                wisdom.setType(req.getType());
                callback.onClickCode(wisdom);
            }

            @Override
            public void showToast(CharSequence msg) {
                callback.showToast(msg);
            }
        });
    }

    @Override
    public WisdomVerificationCodeUtil build(RxTimeCountView tvTime, RxTimeCountView tvVoiceTime, View lyVoice) {
        super.build(tvTime, tvVoiceTime, lyVoice);
        return this;
    }
}
