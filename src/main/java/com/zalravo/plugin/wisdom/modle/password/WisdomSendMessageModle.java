/*
 * Forwards each SMS-code hook result to the screen via setValue under the hook's own name, and
 * relays the RxCloseMessageActivity event from the password-setting page as onRxPwdSuccess.
 */
package com.zalravo.plugin.wisdom.modle.password;

import com.calvidor.lib.event.RxBusEvent;
import com.zalravo.plugin.wisdom.postdata.RxCloseMessageActivity;
import com.zalravo.plugin.wisdom.req.ReqSendCodeWisdom;
import com.zalravo.plugin.wisdom.rsp.home.RspMessageToken;

public class WisdomSendMessageModle extends WisdomSMSCodeModel {
	@Override
	public void onShowImageVerifyCode(ReqSendCodeWisdom req) {
		setValue("onShowImageVerifyCode", req.getType());
	}

	@Override
	public void onCheckSuccess(RspMessageToken data) {
		setValue("onCheckSuccess", data);
	}

	@Override
	public void onSendCode(boolean isSuccess, String type) {
		// Both the success flag and the code type are passed, so the screen can tell which send
		// finished.
		setValue("onSendCode", isSuccess,type);
	}

	@RxBusEvent(from = "密码设置页面")
	public void onRxPwdSuccess(RxCloseMessageActivity activity){
		setValue("onRxPwdSuccess" , activity);
	}
	public boolean eventOnOff() {
		return true;
	}
}
