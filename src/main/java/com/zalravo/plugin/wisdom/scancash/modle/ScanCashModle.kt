/*
 * Exposes the scan-cash deposit actions as view-model methods. Each method fills a request, hands
 * it to the inherited execute, and reports the outcome through setValue under a string event key,
 * sometimes with a payload, for the view side to observe. Some paths also call showLoading,
 * hideLoading and showToast directly.
 */
package com.zalravo.plugin.wisdom.scancash.modle

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.comm.data.entity.ECommTime
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.request.ReqCurrentTime
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.req.ReqSendCodeWisdom
import com.zalravo.plugin.wisdom.scancash.req.ReqCashCancleDeposit
import com.zalravo.plugin.wisdom.scancash.req.ReqCashConfirmDeposit
import com.zalravo.plugin.wisdom.scancash.req.ReqCashData
import com.zalravo.plugin.wisdom.scancash.req.ReqWisdomAuthenticaton
import com.zalravo.plugin.wisdom.scancash.req.RspCashData

class ScanCashModle: BaseViewModel() {

    fun doCash(req: ReqCashConfirmDeposit) {
        // The lambda's response is forwarded unchanged as the onCashSuccess payload, with no
        // success check here, so the observer must inspect it.
        execute(false, req) {
            setValue("onCashSuccess", it)
        }
    }

    fun getCashData(cashQrcode: String, systemTime: String, fundMode: String?, city: String?) {
        val data = ReqCashData()
        data.cashQrcode = cashQrcode
        data.systemTime = systemTime
        data.fundMode = fundMode
        data.city = city
        this.execute(true, data, object :
            IResult<BaseRsp<RspCashData>> {
            override fun onSuccess(rsp: BaseRsp<RspCashData>) {
                // A successful response publishes only its data. A failed one with checkState "1"
                // routes its message to onReplaceEquipment. Anything else, including null data
                // (TextUtils.equals is false against null), goes to onQueryError.
                if (rsp.success()) {
                    setValue("onQuerySuccess", rsp.data)
                } else {
                    if (TextUtils.equals("1", rsp.data?.checkState))
                        setValue("onReplaceEquipment", rsp.msg)
                    else
                        setValue("onQueryError", rsp.msg)
                }
            }

            // Call failures reuse onQueryError, so the observer handles one error event for both
            // paths.
            override fun onFail(e: HandleException) {
                setValue("onQueryError", e.msg)
            }

        })
    }

    fun sendAuthenticationSMS(login:ELogin) {
        val req = ReqSendCodeWisdom()
        req.type = "1"
        req.moduleType = "13"
        req.mobile = login.mobile
        // The login is passed on as the success payload so the observer continues with the same
        // user. Failures only toast the server message.
        execute(false, req){
            hideLoading()
            if (it.success()) {
                setValue("onSendAuthenticationCodeSuccess", login)
            } else {
                showToast(it.msg)
            }
        }
    }

    fun checkAuthenticationCode(verifyCode: ReqWisdomAuthenticaton) {
        // The server message is toasted on both outcomes. The success event carries no payload.
        execute(false, verifyCode) {
            hideLoading()
            if (it.success()) {
                setValue("onCheckAuthenticationCodeSuccess")
            }
            showToast(it.msg)
        }
    }

    //获取当前系统时间
    fun getSystemTime() {
        // Loading is shown before the call and hidden in both callbacks, so it clears whether the
        // server answers or the call fails.
        showLoading(true)
        execute(ReqCurrentTime(), object : IResult<BaseRsp<ECommTime>> {
            override fun onSuccess(baseRsp: BaseRsp<ECommTime>) {
                hideLoading()
                if (baseRsp.success())
                    setValue("onSysTimeSuccess", baseRsp.data)
                else setValue("onSysTimeError", baseRsp.msg)
            }

            override fun onFail(e: HandleException) {
                hideLoading()
                setValue("onSysTimeError", e.msg)

            }

        })
    }

    fun cancelDeposit(req: ReqCashCancleDeposit) {
        showLoading(true)
        // Only a success callback is supplied. A delivered response maps to the success or error
        // event, both carrying the server message.
        this.execute(req, object :
            IResultSuccess<BaseRsp<ResultData>> {
            override fun onSuccess(rsp: BaseRsp<ResultData>) {
                hideLoading()
                if (rsp.success()) {
                    setValue("onCancelDepositSuccess", rsp.msg)
                } else {
                    setValue("onCancelDepositError", rsp.msg)
                }
            }
        })
    }
}
