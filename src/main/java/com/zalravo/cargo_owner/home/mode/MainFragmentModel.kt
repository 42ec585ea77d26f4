/*
 * Loads the home screen's data and answers a few one-off checks for it. A refresh fires a batch of
 * independent requests at once and routes each successful response, by its data type, to a named
 * value key for the view. It posts "refreshEnd" when the merged stream ends. Each request swallows
 * its own error, so one failing call does not stop the others. The other methods go through the
 * base model's execute helper to gate an action on the user's freeze flag and to fetch training
 * state and overdue-time checks.
 */
package com.zalravo.cargo_owner.home.mode

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.utils.UtilLog
import com.zalravo.cargo_owner.home.mode.request.Req37CheckHaveBeyondSignTimeAndOverdueTime
import com.zalravo.cargo_owner.home.mode.request.ReqQueryConsignorAccountType
import com.zalravo.cargo_owner.home.mode.request.ReqQueryConsignorContractNotice
import com.zalravo.cargo_owner.home.mode.request.ReqQueryCount
import com.zalravo.cargo_owner.home.mode.request.ReqQueryDeliveryDepositWarnState
import com.zalravo.cargo_owner.home.mode.request.ReqQueryIndexCornerMarker
import com.zalravo.cargo_owner.home.mode.request.ReqQueryOrderOverDueCount
import com.zalravo.cargo_owner.home.mode.request.ReqQuerySettleRateTips
import com.zalravo.cargo_owner.home.mode.request.ReqQueryUserOrderInfoForMobile
import com.zalravo.cargo_owner.home.mode.request.ReqTrainingState
import com.zalravo.cargo_owner.home.mode.request.RequestBanner
import com.zalravo.cargo_owner.home.mode.request.RspQueryConsignorAccountType
import com.zalravo.cargo_owner.home.mode.request.RspQueryConsignorContractNotice
import com.zalravo.cargo_owner.home.mode.request.RspQueryCount
import com.zalravo.cargo_owner.home.mode.request.RspQueryOrderOverDueCount
import com.zalravo.cargo_owner.home.mode.request.RspQuerySettleRateTips
import com.zalravo.cargo_owner.home.mode.request.RspQueryUserOrderInfoForMobile
import com.zalravo.cargo_owner.home.mode.rsp.RspBannerData
import com.zalravo.cargo_owner.home.mode.rsp.RspCornerMarker
import com.zalravo.cargo_owner.invoice.req.ReqQueryCanApplyNum
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyNum
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.req.ReqCheckUserIsFreeze
import com.zalravo.cargo_owner.libcomm.req.ReqQuerySubUserAuthList4App
import com.zalravo.cargo_owner.libcomm.req.RspQuerySubUserAuthList4AppV1
import com.zalravo.cargo_owner.message.req.ReqAllMsgCountNew
import com.zalravo.cargo_owner.message.req.RspAllMsgCountNew
import com.zalravo.cargo_owner.order.reminder.req.ReqQueryConsignorTransportRemindInfo
import com.zalravo.cargo_owner.order.reminder.req.RspQueryConsignorTransportRemindInfo
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.json.JsonUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MainFragmentModel : BaseViewModel() {

    override fun eventOnOff(): Boolean {
        return true
    }

    fun doRefreshNetRequest() {
        val observer = object : Observer<BaseRsp<out ResultData>> {
            override fun onSubscribe(d: Disposable) {
                UtilLog.e("MainFragmentModel", "onSubscribe")
                // Only one onSubscribe arrives, for the merged stream as a whole, so this single
                // disposable covers every request in the batch.
                putDisposable(d)
            }

            override fun onNext(t: BaseRsp<out ResultData>) {
                // Every response is logged as JSON before dispatch, including failed ones.
                UtilLog.e(
                    "MainFragmentModel",
                    "onNext = ${JsonUtil.toJson(t)}"
                )
                if (t.success()) {
                    // Dispatch goes by the runtime class of data, so a response whose data is null
                    // or matches no branch is dropped without notice.
                    when (val data = t.data) {
                        is RspQueryCount -> {
                            setValue("onRspQueryCount", data)
                        }
                        is RspQueryConsignorAccountType -> {
                            setValue("onRspQueryConsignorAccountType", data)
                        }
                        is RspQueryOrderOverDueCount -> {
                            setValue("onQueryOrderOverDueCount", data)
                        }
                        is RspQuerySubUserAuthList4AppV1 -> { //保存子账号权限
                            // Sub-account permissions are stored in SubUserAuthUtils rather than
                            // posted to the view.
                            SubUserAuthUtils.save(data)
                        }
                        is RspBannerData -> { //轮播图数据
                            setValue("onSuccessBanner", data)
                        }
                        is RspCornerMarker -> { //角标数据
                            setValue("onQueryIndexCornerMarkerSuccess", data)
                        }
                        is RspAllMsgCountNew -> { //消息数量
                            setValue("onGetAllMsgCountSuccess", data)
                        }
                        is RspQueryUserOrderInfoForMobile -> {
                            setValue("onQueryUserOrderInfoForMobile", data)
                        }
                        is RspQueryConsignorTransportRemindInfo -> {
                            setValue("onTransportTopSuccess", data)
                        }
                        is RspQueryCanApplyNum -> {
                            setValue("queryCanApplyNumSuccess", data)
                        }
                        is RspQuerySettleRateTips -> {
                            setValue("querySettleRateTipsSuccess", data)
                        }
                        is RspQueryConsignorContractNotice -> {
                            setValue("queryConsignorContractNoticeSuccess", data)
                        }
                    }
                } else {
                    // A failed response only shows a toast, and the merged stream keeps running
                    // for the remaining requests.
                    showToast(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                UtilLog.e("MainFragmentModel", "onError = ${e.message}")
                // Both terminal paths hide loading and post "refreshEnd", so the view ends its
                // refresh whether the stream errors or completes.
                hideLoading()
                setValue("refreshEnd")
            }

            override fun onComplete() {
                UtilLog.e("MainFragmentModel", "onComplete")
                hideLoading()
                setValue("refreshEnd")
            }
        }

        // 每个请求失败时不中断合并流，直接结束为空
        fun send(request: BaseNewRequest<out BaseRsp<out ResultData>>): Observable<BaseRsp<out ResultData>> {
            // sendRequest runs synchronously inside create on an IO thread, and its result is
            // delivered on the main thread. Because the error is replaced by an empty stream, a
            // request that throws emits nothing. For example, if the banner call throws, the other
            // responses still arrive and then onComplete fires.
            return Observable.create<BaseRsp<out ResultData>> {
                it.onNext(request.sendRequest())
                it.onComplete()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.empty())
        }

        // A main account builds 12 requests here, and a sub-account builds 13 because of the
        // permissions fetch.
        val list = ArrayList<Observable<BaseRsp<out ResultData>>>()

        val userServer = CommServer.getUserServer()

        if (SubUserAuthUtils.isChild()) {
            // childId is read through safe calls, so it is null when there is no user server or
            // login.
            val request = ReqQuerySubUserAuthList4App(userServer?.login?.childId)
            list.add(send(request as BaseNewRequest<out BaseRsp<out ResultData>>))
        }

        list.add(send(RequestBanner()))

        list.add(send(ReqQueryIndexCornerMarker()))

        list.add(send(ReqAllMsgCountNew()))
        list.add(send(ReqQueryConsignorTransportRemindInfo()))

        list.add(send(ReqQueryCount()))
        list.add(send(ReqQueryConsignorAccountType()))
        list.add(send(ReqQueryOrderOverDueCount()))

        // Sub-accounts query order info for their own child id, while main accounts use the
        // no-argument form.
        if (SubUserAuthUtils.isChild()) {
            val request = ReqQueryUserOrderInfoForMobile(userServer?.login?.childId)
            list.add(send(request))
        } else {
            list.add(send(ReqQueryUserOrderInfoForMobile()))
        }
        list.add(send(ReqQueryDeliveryDepositWarnState()))
        list.add(send(ReqQueryCanApplyNum()))
        list.add(send(ReqQuerySettleRateTips()))
        list.add(send(ReqQueryConsignorContractNotice()))

        // mergeArrayDelayError subscribes to all sources at once, so responses reach onNext in
        // completion order rather than list order, and any error is held until every source has
        // finished.
        Observable.mergeArrayDelayError(*list.toTypedArray())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Runs the runnable only when the check succeeds and the freeze flag is not "1". A flag of "1"
     * shows resultMsg, and a flag of "0" or a null data runs the action. A failed response shows
     * its message and never runs it.
     */
    fun checkUserIsFreeze(runnable: Runnable) {
        execute(
            true,
            ReqCheckUserIsFreeze(CommServer.getUserServer().login?.userId ?: "")
        ) {
            if (it.success()) {
                // A null data or null flag falls back to "", which takes the else branch and runs
                // the action.
                when (it.data?.freezeFlag ?: "") {
                    //1:冻结
                    "1" -> {
                        showDialogToast(it.data?.resultMsg)
                    }
                    else -> {
                        runnable.run()
                    }
                }
            } else {
                showDialogToast(it.msg)
            }
        }

    }

    fun queryTrainingState() {
        execute(ReqTrainingState()) {
            if (it.success()) {
                // Posts the whole response rather than its data. A failed response is ignored
                // without feedback.
                setValue("onTrainingState", it)
            }
        }
    }

    fun checkHaveBeyondSignTimeAndOverdueTime() {
        execute(Req37CheckHaveBeyondSignTimeAndOverdueTime()) {
            if (it.success()) {
                // Only success posts a value, so the view hears nothing when this check fails.
                setValue("onCheckHaveBeyondSignTimeAndOverdueTimeSuccess", it.data)
            }
        }
    }

}
