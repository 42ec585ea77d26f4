/*
 * Drives recharge payments through the Alipay and WeChat SDKs and a bank option. The select
 * methods ask the server for one channel's payment parameters and report them, or an error
 * message, through setValue. initAliPay and weChatPay launch the SDK payment from such parameters.
 * After the Alipay SDK returns, queryZFBPayInfo sends its result map back to the server, and
 * queryWXPayInfo checks a WeChat order by its trade number. A WeChat result arriving on the event
 * bus is reported under onWxPayActionSuccess.
 */
package com.zalravo.plugin.wisdom.modle.home;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.postdata.RxWXResultData;
import com.zalravo.plugin.wisdom.req.recharge.ReqBank;
import com.zalravo.plugin.wisdom.req.recharge.ReqWX;
import com.zalravo.plugin.wisdom.req.recharge.ReqWXPayInfo;
import com.zalravo.plugin.wisdom.req.recharge.ReqZFB;
import com.zalravo.plugin.wisdom.req.recharge.ReqZFBPayInfo;
import com.zalravo.plugin.wisdom.rsp.home.RspBank;
import com.zalravo.plugin.wisdom.rsp.home.RspWX;
import com.zalravo.plugin.wisdom.rsp.home.RspZFB;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Map;

public class WisdomRechargeModle extends BaseViewModel {
    /**
     * Every path of the callback hides the loading indicator shown here, so the two calls stay
     * balanced on success, server error and request failure.
     */
    public void selectZFB(ReqZFB req) {
        showLoading(false);
        execute(req, new IResult<BaseRsp<RspZFB>>() {
            @Override
            public void onSuccess(BaseRsp<RspZFB> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onSelectZFBSuccess", rsp.getData());
                } else {
                    setValue("onSelectZFBError", rsp.getMsg());
                }

            }

            @Override
            public void onFail(HandleException t) {
                hideLoading();
                setValue("onSelectZFBError", t.getMsg());
            }
        });
    }

    /**
     * Follows the same pattern as selectZFB: both callbacks hide loading first, and both kinds of
     * failure report their message under onSelectBankError.
     */
    public void selectBank(ReqBank req) {
        showLoading(false);
        execute(req, new IResult<BaseRsp<RspBank>>() {
            @Override
            public void onSuccess(BaseRsp<RspBank> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onSelectBankSuccess", rsp.getData());
                } else {
                    setValue("onSelectBankError", rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException t) {
                hideLoading();
                setValue("onSelectBankError", t.getMsg());
            }
        });
    }

    /**
     * Results arrive as RspWX, the type from which weChatPay reads its partner, prepay, package,
     * nonce, timestamp and sign values.
     */
    public void selectWX(ReqWX req) {
        showLoading(false);
        execute(req, new IResult<BaseRsp<RspWX>>() {
            @Override
            public void onSuccess(BaseRsp<RspWX> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onSelectWXSuccess", rsp.getData());
                } else {
                    setValue("onSelectWXError", rsp.getMsg());
                }

            }

            @Override
            public void onFail(HandleException t) {
                hideLoading();
                setValue("onSelectWXError", t.getMsg());
            }
        });
    }

    /**
     * Wraps the trade number in a request. Success passes the response data under onWXPaySuccess,
     * and either kind of failure passes a message under onWXPayError.
     */
    public void queryWXPayInfo(String out_trade_no) {
        showLoading(true);
        ReqWXPayInfo reqWXPayInfo = new ReqWXPayInfo();
        reqWXPayInfo.setOut_trade_no(out_trade_no);
        execute(reqWXPayInfo, new IResult<BaseRsp<ResultData>>() {

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onWXPaySuccess", rsp.getData());
                } else {
                    setValue("onWXPayError", rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException t) {
                hideLoading();
                setValue("onWXPayError", t.getMsg());
            }
        });
    }

    /**
     * Sends the Alipay SDK's raw result map to the server. Success raises onZFBPaySuccess with no
     * data, and failures pass a message under onZFBPayError.
     */
    public void queryZFBPayInfo(Map<String, String> result) {
        showLoading(true);
        new Gson().toJson(result);
        ReqZFBPayInfo reqZFBPayInfo = new ReqZFBPayInfo();
        reqZFBPayInfo.setZfbResult(result);
        execute(reqZFBPayInfo, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onZFBPaySuccess");
                } else {
                    setValue("onZFBPayError", rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException t) {
                hideLoading();
                setValue("onZFBPayError", t.getMsg());
            }
        });
    }

    /**
     * Runs PayTask.payV2 inside an Observable through RetrofitManager.executeSigin, and registers
     * the returned disposable through putDisposable.
     */
    public void initAliPay(final String orderInfo, final Activity activity) {
        Disposable rxAddDisposable = RetrofitManager.executeSigin(
                Observable.just(new PayTask(activity))
                        .map(new Function<PayTask, Map<String, String>>() {
                            @Override
                            public Map<String, String> apply(PayTask payTask) throws Exception {
                                return payTask.payV2(orderInfo, true);
                            }
                        }), new IResult<Map<String, String>>() {
            @Override
            public void onSuccess(final Map<String, String> payResult) throws Exception {
                // 6001: payment cancelled by user
                if (!TextUtils.equals("6001", payResult.get("resultStatus"))) {
                    // Any status other than 6001, including an error status, goes on to the server
                    // with the full map. For example, a status of 4000 is still queried.
                    queryZFBPayInfo(payResult);
                }
            }

            @Override
            public void onFail(final HandleException exception) {
                // An error thrown by the SDK call reports onInitAipayError with no message and
                // skips the server query.
                setValue("onInitAipayError");
            }
        });
        putDisposable(rxAddDisposable);
    }

    /**
     * Returns early when wxInfo is null, and stops with a dialog toast when WeChat is not
     * installed. Otherwise it copies the server's fields into a PayReq and sends it.
     */
    public void weChatPay(RspWX wxInfo, Activity activity, IWXAPI api) {
        if (wxInfo == null) {
            return;
        }
        String APP_ID = "YOUR_WECHAT_APP_ID";
        // The registration and install check use this client, created from the activity, while the
        // request itself is sent through the api argument.
        IWXAPI api1 = WXAPIFactory.createWXAPI(activity, APP_ID);
        api1.registerApp(APP_ID);
        PayReq req = new PayReq();
        //判断是否已经安装
        if (!api1.isWXAppInstalled()) {
            showDialogToast("请先安装微信!");
            return;
        }
        // appId reuses the value registered above; every other field comes unchanged from wxInfo.
        req.appId = APP_ID;
        req.partnerId = wxInfo.getPartnerid();
        req.prepayId = wxInfo.getPrepayid();
        req.packageValue = wxInfo.getPackaged();
        req.nonceStr = wxInfo.getNoncestr();
        req.timeStamp = wxInfo.getTimestamp();
        req.sign = wxInfo.getSign();
        api.sendReq(req);
    }
    public boolean eventOnOff() {
        return true;
    }

    /**
     * Receives a WeChat result through the RxBusEvent subscription tagged 微信支付. Only a result
     * whose query flag is set raises onWxPayActionSuccess; any other result is ignored.
     */
    @RxBusEvent(from = "微信支付")
    public void onWxPaySuccess(RxWXResultData rxWXResultData) {
        if (rxWXResultData.query) setValue("onWxPayActionSuccess");
    }
}
