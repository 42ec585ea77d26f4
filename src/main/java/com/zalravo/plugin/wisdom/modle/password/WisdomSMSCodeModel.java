/*
 * Holds the SMS verification-code steps: deciding whether an image code is needed before sending,
 * sending a code, and checking an entered code. Outcomes go to the empty hooks
 * onShowImageVerifyCode, onSendCode and onCheckSuccess, which subclasses override to pass them on
 * to the screen.
 */
package com.zalravo.plugin.wisdom.modle.password;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.data.entity.EShowVerifyCode;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqShowVerifyCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.req.ReqCheckCodeWisdom;
import com.zalravo.plugin.wisdom.req.ReqSendCodeWisdom;
import com.zalravo.plugin.wisdom.rsp.home.RspMessageToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 所有短信验证码有关的逻辑中心
 */
public class WisdomSMSCodeModel extends BaseViewModel {

	/**
	 * 显示图形验证码
	 */
	public void showImageVerifyCode(final ReqSendCodeWisdom req) {
		Observable<BaseRsp<ResultData>> result = Observable.create(new ObservableOnSubscribe<BaseRsp<ResultData>>() {
			@Override
			public void subscribe(ObservableEmitter<BaseRsp<ResultData>> e) throws Exception {
				// The image-code check runs first; only when it succeeds and its data reports
				// noShow() is the real send request issued, and the send's response replaces the
				// check's. The raw casts let either response fit the BaseRsp<ResultData> type.
				BaseRsp<EShowVerifyCode> mRootDataBaseRsp =
						new ReqShowVerifyCode(req.getMobile()).sendRequest();
				if (mRootDataBaseRsp.success() && mRootDataBaseRsp.getData().noShow()) {
					mRootDataBaseRsp = (BaseRsp) req.sendRequest();
				}
				e.onNext((BaseRsp) mRootDataBaseRsp);
				e.onComplete();
			}
		});
		execute(false, result, new IResultSuccess<BaseRsp<ResultData>>() {
			@Override
			public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
				if (rsp.success()) {
					ResultData data = rsp.getData();
					// The data type tells which request answered: check data whose show() is true
					// triggers the image-code hook, while any other data means the send request
					// ran and the code went out.
					if (data instanceof EShowVerifyCode) {
						if (((EShowVerifyCode) data).show()) {
							onShowImageVerifyCode(req);
						}
					} else {
						onSendCode(true, req.getType());
					}
					return;
				} else {
					showDialogToast(rsp.getMsg());
				}
			}
		});
	}

	/**
	 * 发送验证码
	 */
	public void sendVerifyCode(final ReqSendCodeWisdom req) {
		execute(false, req, new IResult<BaseRsp<ResultData>>() {
			@Override
			public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
				if (rsp.success()) {
					onSendCode(true, req.getType());
				} else {
					showDialogToast(rsp.getMsg());
					// Both a rejected response and onFail call onSendCode(false) after the toast,
					// so the send hook hears of every outcome, not just success.
					onSendCode(false, req.getType());
				}
			}

			@Override
			public void onFail(HandleException throwable) {
				showDialogToast(throwable.getMsg());
				onSendCode(false, req.getType());
			}
		});
	}

	/**
	 * 验证短信验证码
	 */
	public void checkVerifyCode(ReqCheckCodeWisdom wisdom) {
		execute(true, wisdom, new IResultSuccess<BaseRsp<RspMessageToken>>() {
			@Override
			public void onSuccess(BaseRsp<RspMessageToken> rsp) throws Exception {
				if (rsp.success()) {
					onCheckSuccess(rsp.getData());
				} else {
					showDialogToast(rsp.getMsg());
				}
			}
		});
	}

	/**
	 * Wraps a ReqCheckCode call in an Observable that runs the request when subscribed and emits
	 * its response.
	 */
	public Observable<BaseRsp<ResultData>> getCheckVerifyCode(ReqCheckCode code) {
		return Observable.create(e -> {
			BaseRsp<ResultData> result = code.sendRequest();
			e.onNext(result);
		});
	}

	/**
	 * The three hooks below are empty here and receive the results of the methods above;
	 * subclasses override them.
	 */
	public void onCheckSuccess(RspMessageToken data) {

	}

	public void onSendCode(boolean isSuccess, String type) {

	}

	public void onShowImageVerifyCode(ReqSendCodeWisdom req) {

	}

}
