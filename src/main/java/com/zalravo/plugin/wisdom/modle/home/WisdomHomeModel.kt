/*
 * Backs the wisdom home screen by sending account, cash, verification and configuration requests
 * and turning each response into a named event through setValue, a toast or a dialog. Most methods
 * use the inherited execute helper with a lambda that checks success() before reading data. A few
 * pass an IResult instead, so that failure gets its own onFail path. querySwitchRole alone runs
 * three requests in parallel and merges them into one InitAccountRole. Event keys are plain
 * strings, so a misspelled key is only caught at run time.
 */
package com.zalravo.plugin.wisdom.modle.home

import android.content.Context
import android.view.Gravity

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.home.req.InitAccountRole
import com.zalravo.plugin.wisdom.home.req.ReqCheckPermission
import com.zalravo.plugin.wisdom.home.req.ReqQueryAccountDispatch
import com.zalravo.plugin.wisdom.home.req.ReqQueryRolePermission
import com.zalravo.plugin.wisdom.home.req.RspCheckPermission
import com.zalravo.plugin.wisdom.home.req.RspQueryAccountDispatch
import com.zalravo.plugin.wisdom.home.req.RspQueryRolePermission
import com.zalravo.plugin.wisdom.req.ReqCashCheck
import com.zalravo.plugin.wisdom.req.ReqPassportAccount
import com.zalravo.plugin.wisdom.req.ReqQueryAccount
import com.zalravo.plugin.wisdom.req.ReqQueryAccountFreezeDetail
import com.zalravo.plugin.wisdom.req.ReqQueryAssignLeftAvailableMoney
import com.zalravo.plugin.wisdom.req.ReqQueryBondBookCount
import com.zalravo.plugin.wisdom.req.ReqQueryMerchantRegisterInfo
import com.zalravo.plugin.wisdom.req.ReqQueryRechargeConfig
import com.zalravo.plugin.wisdom.req.ReqQueryUnReceiveMoneys
import com.zalravo.plugin.wisdom.req.ReqSendCodeWisdom
import com.zalravo.plugin.wisdom.req.RspHomeAccount
import com.zalravo.plugin.wisdom.req.RspHomeCashState
import com.zalravo.plugin.wisdom.req.cash.ReqWisdomAuthenticatonMac
import com.zalravo.plugin.wisdom.scancash.req.ReqWisdomAuthenticaton

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

/**
 * Holds no fields of its own; every result leaves through setValue, showToast, showDialogToast or
 * showDialog.
 */
class WisdomHomeModel : BaseViewModel() {


    fun getHomeAccount(bookNo: String?, fundMode: String?) {
        execute(
            ReqQueryAccount(
                bookNo, fundMode
            )
        ) {
            if (it.success()) {
                setValue("onQueryHomeSuccess",it.data)
            } else {
                // On failure only the resultCode is sent under onQueryAccountError, and it is null
                // when the response has no data.
                setValue("onQueryAccountError",it.data?.resultCode)
            }
        }
    }

    /**
     * 查询是否存在待收款
     */
    fun queryAppUnReceiveMoney(subsidiaryId: String) {
        // Only success emits; a failed query produces no event and no message.
        execute(ReqQueryUnReceiveMoneys(subsidiaryId)) {
            if(it.success()){
                setValue("onQueryUnReceiveMoneySuccess",it.data)
            }
        }
    }

    /**
     * 查询充值配置信息
     */
    fun queryRechargeConfig() {
        // Success sends an event with no payload, while failure shows the server msg in a dialog
        // toast.
        execute(true,ReqQueryRechargeConfig()) {
            hideLoading()
            if (it.success()) {
                setValue("onQueryRechageConfigSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 点击提现按钮
     */
    fun checkCashOptEnable(bookNo: String?, fundMode: String?, context: Context?) {
        // Uses an IResult rather than a lambda so that onFail can also call hideLoading; both
        // paths hide the loading first.
        execute(true,
            ReqCashCheck(bookNo, fundMode),
            object : IResult<BaseRsp<RspHomeCashState>> {
                override fun onSuccess(t: BaseRsp<RspHomeCashState>) {
                    hideLoading()
                    if (t.success()) {
                        setValue("onCheckCashOptEnableSuccess",t.data)
                    } else {
                        // Result code "9999" gets a two-button dialog instead of a toast: OK only
                        // dismisses, while the cancel button opens the online line service with
                        // the given context, which may be null.
                        if (t.data?.resultCode == "9999") {
                            showDialog(
                                DialogBuilder().setMessage(t.data?.resultMsg)
                                    .setGravity(Gravity.CENTER).setOKText("确认")
                                    .setCancelText("咨询在线客服").setCancelListener { dialog, which ->
                                        AMainServer.getPluginServer().openLineServer(context)
                                    }.setOkListener { dialog, which -> dialog.dismiss() })
                        } else {
                            showDialogToast(t.msg)
                        }
                    }
                }

                // Only hides the loading; no event or message is produced, so a transport failure
                // is silent to observers.
                override fun onFail(e: HandleException) {
                    hideLoading()
                }
            })
    }

    /**
     * 检查是否更换终端
     */
    fun checkAuthenticationMac() {
        // Unlike most checks here, failure is reported as an event rather than a toast, so the
        // reaction is left to the observer.
        execute(false,ReqWisdomAuthenticatonMac()) {
            hideLoading()
            if (it.success()) {
                setValue("onCheckAuthenticationMacSuccess")
            } else {
                setValue("onCheckAuthenticationMacError")
            }
        }
    }

    /**
     * 发送短信验证码
     */
    fun sendAuthenticationSMS(login:ELogin) {
        val authenticationCodeReq = ReqSendCodeWisdom().apply {
            // type and moduleType are fixed codes sent with every request; only mobile comes from
            // the login.
            type = "1"
            moduleType = "13"
            mobile = login.mobile
        }
        execute(false,authenticationCodeReq) {
            hideLoading()
            if(it.success()){
                setValue("onSendAuthenticationCodeSuccess",login)
            }else{
                // Result code MI300064 is handled as if the send succeeded and emits the same
                // success event with the login; any other failure shows a toast and emits nothing.
                if(it.data?.resultCode == "MI300064"){
                    setValue("onSendAuthenticationCodeSuccess",login)
                }else{
                    showToast(it.msg)
                }
            }
        }
    }


    /**
     * 提交身份验证
     */
    fun checkAuthenticationCode(verifyCode:ReqWisdomAuthenticaton) {
        // The caller builds the full verification request; this method only sends it and reports
        // the outcome.
        execute(false,verifyCode) {
            hideLoading()
            if(it.success()){
                setValue("onCheckAuthenticationCodeSuccess")
                // The server message is toasted on both outcomes, and on success it comes after
                // the event.
                showToast(it.msg)
            }else{
                showToast(it.msg)
            }
        }
    }

    /**
     * 账户金额介绍
     */
    fun accountMoneyAlert(){
        // Makes no request; the cancel button is hidden, so the OK button is the only way to close
        // the dialog.
        showDialog(DialogBuilder()
            .setTitleColor("关于智运账本可结算金额", R.color.color_333333)
            .setMessageGravity(
                "指的是货主预付运费当前尚未用于支付结算的金额。",
                Gravity.CENTER
            )
            .setHideCancel(true)
            .setOKTextColor("知道了", R.color.color_5086fc))
    }

    /**
     * 视频链接地址
     */
    fun getVideoPath(reqGetVideoPath: ReqGetVideoPath?) {
        // A null request does nothing because of the safe call. Both a non-success response and
        // onFail emit ongetVideoPathFailed, so an observer sees the same failure event whichever
        // way the request fails.
        reqGetVideoPath?.sendRequest(object : IResult<BaseRsp<RespGetVideoPath>> {
            override fun onSuccess(t: BaseRsp<RespGetVideoPath>) {
                if(t.success()){
                    setValue("ongetVideoPathSuccess",t.data)
                }else{
                    setValue("ongetVideoPathFailed")
                    showToast(t.msg)
                }
            }

            // e is nullable here, so the toast text may be null.
            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
                setValue("ongetVideoPathFailed")
            }

        })
    }

    /**
     * 货主预存油资币金额
     */
    fun queryConsignorOilCashRebateTotal(req: ReqQueryConsignorOilCashRebateTotal) {
        // Success-only, like the queries after it: a failed response emits nothing and shows
        // nothing.
        execute(req) {
            if(it.success()){
                setValue("queryConsignorOilCashRebateTotalSuccess",it.data)
            }
        }
    }

    /**
     * 查询智运账本可分配金额
     */
    fun queryAssignLeftAvailableMoney(req: ReqQueryAssignLeftAvailableMoney){
        execute(req) {
            if(it.success()){
                setValue("onQueryAssignLeftAvailableMoney",it.data)
            }
        }
    }

    /**
     * 获取冻结金额明细 查询明细
     */
    fun queryAccountFreezeDetail(req: ReqQueryAccountFreezeDetail) {
        // Passes true to execute, as the next three queries also do, unlike the plain execute(req)
        // form above.
        execute(true,req) {
            if(it.success()){
                setValue("onQueryAccountFreezeDetail",it.data)
            }
        }
    }

    /**
     * 查询票据保证金账本是否存在
     */
    fun queryBondBookCount(){
        execute(true,ReqQueryBondBookCount()){
            if(it.success()){
                setValue("onQueryBondBookCount",it.data)
            }
        }
    }

    /**
     * 跳转证件中心登录
     */
    fun queryPassportAccount(){
        execute(true,ReqPassportAccount()){
            if(it.success()){
                setValue("onReqPassportAccount",it.data)
            }
        }
    }

    /**
     * 获取注册链接
     */
    fun queryMerchantRegisterInfo() {
        execute(true,ReqQueryMerchantRegisterInfo()){
            if(it.success()){
                setValue("onReqQueryMerchantRegisterInfo",it.data)
            }
        }
    }

    /**
     * 查询是否支持切换端
     */
    fun querySwitchRole() {

        // Shared by the zip combiner and onNext: the combiner fills its three fields, then onNext
        // sends this same instance.
        val initAccountRole = InitAccountRole()

            // zip waits for one response from each of the three requests before calling the
            // combiner. The combiner stores each data field, any of which may be null, and returns
            // true only as a signal that all three arrived. If any request errors, the whole zip
            // errors and no partial result is emitted.
            Observable.zip(
                ReqQueryAccountDispatch().task,
                ReqQueryRolePermission().task,
                ReqCheckPermission().task,

                Function3 { t1: BaseRsp<RspQueryAccountDispatch>, t2: BaseRsp<RspQueryRolePermission>, t3: BaseRsp<RspCheckPermission> ->
                    initAccountRole.mRspQueryAccountDispatch = t1.data
                    initAccountRole.mRspQueryRolePermission = t2.data
                    initAccountRole.mRspCheckPermission = t3.data
                    return@Function3 true
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer {
                })
                .subscribe(object : Observer<Boolean> {
                    // The Boolean is ignored; the event carries the filled InitAccountRole.
                    override fun onNext(t: Boolean) {
                        setValue("onQuerySwitchSuccess",initAccountRole)
                    }

                    // Handing the Disposable to putDisposable registers the subscription with the
                    // base model.
                    override fun onSubscribe(d: Disposable) {
                        putDisposable(d)
                    }

                    // A failure in any of the three requests, or in the combiner, arrives here as
                    // a dialog toast of the exception message, and no switch event is emitted.
                    override fun onError(e: Throwable) {
                        showDialogToast(e.message)
                    }

                    override fun onComplete() {
                    }
                })

    }

}
