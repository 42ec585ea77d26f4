/*
 * Wraps the wallet home screen's server calls in a view model: account summary, unreceived money,
 * recharge config, cash eligibility, device and SMS authentication, video path, oil rebate totals
 * and assignable balance. Each method builds a request or takes one from the caller, runs it
 * through execute (or sendRequest for the video path), and publishes the result with setValue
 * under a string key that observers listen on. Callbacks that pass a loading flag to execute call
 * hideLoading first. accountMoneyAlert is the one method that makes no request.
 */
package com.zalravo.plugin.wisdom.modle.home

import android.view.Gravity
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.req.ReqCashCheck
import com.zalravo.plugin.wisdom.req.ReqQueryAccount
import com.zalravo.plugin.wisdom.req.ReqQueryAssignLeftAvailableMoney
import com.zalravo.plugin.wisdom.req.ReqQueryRechargeConfig
import com.zalravo.plugin.wisdom.req.ReqQueryUnReceiveMoneys
import com.zalravo.plugin.wisdom.req.ReqSendCodeWisdom
import com.zalravo.plugin.wisdom.req.cash.ReqWisdomAuthenticatonMac
import com.zalravo.plugin.wisdom.rsp.home.RspHomeAccount
import com.zalravo.plugin.wisdom.req.RspHomeCashState
import com.zalravo.plugin.wisdom.scancash.req.ReqWisdomAuthenticaton

class WisdomHomeModle : BaseViewModel() {

    /**
     * On success the whole account body is published; on failure only the resultCode inside data
     * is sent, which is null when the response has no data.
     */
    fun getHomeAccount(bookNo: String?, fundMode: String?) {
        execute<BaseRsp<RspHomeAccount>>(ReqQueryAccount(bookNo, fundMode)) {
            if (it.success()) {
                setValue("onQueryHomeSuccess", it.data)
            } else {
                setValue("onQueryAccountError", it.data?.resultCode)
            }

        }
    }

    /**
     * Only success publishes anything, so on failure observers receive no update.
     */
    fun queryAppUnReceiveMoney(subsidiaryId: String) {
        execute<BaseRsp<RspQueryAppUnReceiveMoneys>>(ReqQueryUnReceiveMoneys(subsidiaryId)) {
            if (it.success()) {
                setValue("onQueryUnReceiveMoneySuccess", it.data)
            }
        }
    }

    /**
     * Success publishes the key with no payload, so observers get only a signal and not the parsed
     * config; failure shows the server message in a dialog toast.
     */
    fun queryRechargeConfig() {

        execute<BaseRsp<RspRechargeConfig>>(true, ReqQueryRechargeConfig()) {

            hideLoading()

            if (it.success()) {
                setValue("onQueryRechageConfigSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }


    }


    /**
     * The explicit IResult handles the exception path and the response path separately, and both
     * call hideLoading, so loading is cleared whatever the outcome; only a successful response
     * publishes the cash state.
     */
    fun checkCashOptEnable() {
        execute<BaseRsp<RspHomeCashState>>(true, ReqCashCheck(), object : IResult<BaseRsp<RspHomeCashState>> {
            override fun onFail(e: HandleException) {
                hideLoading()
            }

            override fun onSuccess(baseRsp: BaseRsp<RspHomeCashState>) {
                hideLoading()
                if (baseRsp.success()) {
                    setValue("onCheckCashOptEnableSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }
        })

    }

    /**
     * Both outcomes publish a key with no payload, so observers branch on which key fired rather
     * than on response data.
     */
    fun checkAuthenticationMac() {
        execute<BaseRsp<Any>>(false, ReqWisdomAuthenticatonMac()) {
            hideLoading()
            if (it.success()) {
                setValue("onCheckAuthenticationMacSuccess")
            } else {
                setValue("onCheckAuthenticationMacError")
            }
        }
    }


    /**
     * The request takes the mobile number from the login, with fixed type and moduleType codes; on
     * success the same login object is published back to observers.
     */
    fun sendAuthenticationSMS(login: ELogin) {

        val wisdom = ReqSendCodeWisdom()
        wisdom.type = "1"
        wisdom.moduleType = "13"
        wisdom.mobile = login.mobile

        execute<BaseRsp<Any>>(false, wisdom) {
            hideLoading()
            if (it.success()) {
                setValue("onSendAuthenticationCodeSuccess", login)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * The caller builds the request; the server message is toasted on both outcomes, and success
     * also publishes its key first.
     */
    fun checkAuthenticationCode(verifyCode: ReqWisdomAuthenticaton) {
        execute<BaseRsp<Any>>(false, verifyCode) {
            hideLoading()
            if (it.success()) {
                setValue("onCheckAuthenticationCodeSuccess")
                showToast(it.msg)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * Local only: shows a one-button informational dialog about the settleable amount, with cancel
     * hidden.
     */
    fun accountMoneyAlert() {

        showDialog(DialogBuilder()
                .setTitleColor("关于智运账本可结算金额", R.color.color_333333)
                .setMessageGravity("指的是货主预付运费当前尚未用于支付结算的金额。", Gravity.CENTER)
                .setHideCancel(true)
                .setOKTextColor("知道了", R.color.color_5086fc)
        )
    }


    /**
     * A null request does nothing and publishes nothing; a failed response and an exception both
     * publish the same failure key and toast the message.
     */
    fun getVideoPath(reqGetVideoPath: ReqGetVideoPath?) {
        reqGetVideoPath?.sendRequest(object : IResult<BaseRsp<RespGetVideoPath>> {
            override fun onSuccess(t: BaseRsp<RespGetVideoPath>) {
                if (t.success()) {
                    setValue("ongetVideoPathSuccess", t.data)
                } else {
                    setValue("ongetVideoPathFailed")
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
                setValue("ongetVideoPathFailed")
            }

        })
    }

    fun queryConsignorOilCashRebateTotal(req: ReqQueryConsignorOilCashRebateTotal) {
        execute<BaseRsp<RspQueryConsignorOilCashRebateTotal>>(req) {
            if (it.success()) {
                setValue("queryConsignorOilCashRebateTotalSuccess", it.data)
            }
        }
    }


    /**
     * The StringJson body is forwarded unchanged; failures publish nothing.
     */
    fun queryAssignLeftAvailableMoney(req: ReqQueryAssignLeftAvailableMoney) {
        execute<BaseRsp<StringJson>>(req) {
            if (it.success()) {
                setValue("onQueryAssignLeftAvailableMoney", it.data)
            }
        }
    }


}
