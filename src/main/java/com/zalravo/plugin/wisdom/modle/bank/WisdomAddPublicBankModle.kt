/*
 * View model for the add-public-bank-account screen: each method sends one request through
 * BaseViewModel.execute and reports the outcome only by calling setValue with a string key, so the
 * screen reacts to key names instead of return values. The methods keep no state of their own and
 * need no call order among themselves. Failures are reported in different ways: some methods show
 * a dialog, some publish null, and addBank splits them by response code.
 */
package com.zalravo.plugin.wisdom.modle.bank

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.req.bank.ReqAddBank
import com.zalravo.plugin.wisdom.req.bank.ReqBankList
import com.zalravo.plugin.wisdom.req.bank.ReqCheckProtocol
import com.zalravo.plugin.wisdom.req.bank.ReqQueryPublicBankChanleList
import com.zalravo.plugin.wisdom.req.bank.RspBankList

class WisdomAddPublicBankModle : BaseViewModel(){
    companion object {
        //V1版本使用的错误码
        const val ADD_BANK_ERROR_CODE_V1 = "0001"
    }

    /// <summary>
    /// 查询绑定账号
    /// </summary>
    fun queryBindBankList() {
        // Nothing is shown to the user here; both failure paths publish the same key with null, so
        // the listener must read null as failure.
        execute(ReqBankList("1"), object : IResult<BaseRsp<PageList<RspBankList>>> {
            public override fun onFail(e: HandleException) {
                // The cast gives null a concrete type for setValue.
                setValue("onQueryBindBankListSuccess", null as PageList<RspBankList>?)
            }

            public override fun onSuccess(baseRsp: BaseRsp<PageList<RspBankList>>) {
                if (baseRsp.success()) {
                    setValue("onQueryBindBankListSuccess", baseRsp.data)
                } else {
                    setValue("onQueryBindBankListSuccess", null as PageList<RspBankList>?)
                }
            }
        })
    }

    /// <summary>
    /// 获取卡表
    /// </summary>
    fun queryCardBank() {
        execute(true, ReqQueryPublicBankChanleList()) { rsp ->
            hideLoading()
            if (rsp.success()) {
                setValue("onQueryCardBankSuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /// <summary>
    /// 获取个人信息
    /// </summary>
    fun getUserInfo() {
        execute(ReqUserBriefInfo()) { rsp ->
            if (rsp.success()) {
                setValue("onQueryUserSuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    //查询协议
    fun checkProtocol() {
        execute(ReqCheckProtocol()) { rsp ->
            if (rsp.success()) {
                setValue("onCheckProtocolSuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    //添加银行卡
    fun addBank(reqAddBank: ReqAddBank) {
        execute(true, reqAddBank) { rsp ->
            hideLoading()
            if (rsp.success()) {
                setValue("onAddBankSuccess", rsp.data)
            } else if (TextUtils.equals(rsp.code, "0011") || TextUtils.equals(rsp.code, "0012")) {
                setValue("onSendImg", reqAddBank)
            } else {
                //V1版本错误码，回传 msg
                if (TextUtils.equals(rsp.code,ADD_BANK_ERROR_CODE_V1)){
                    setValue("onAddBankErrorV1", rsp.msg)
                }else{
                    setValue("onAddBankError", rsp)
                }
            }
        }
    }
}
