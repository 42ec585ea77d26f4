/*
 * Holds the cargo owner's transport-reminder screen logic: it sends reminder, risk-event and
 * delete requests, plus a combined request for reminder settings and counts, and hands each
 * outcome to setValue under a string key. The single-request methods all go through execute with
 * an IResult callback that splits the result into business success, business failure
 * (rsp.success() false) and onFail. queryConsignorRemindConf instead zips two request tasks with
 * RxJava, builds the list inside the zip function and delivers it on the main thread. Observers
 * must match the exact key strings, because each method has its own success and error keys.
 */
package com.zalravo.cargo_owner.order.reminder.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.reminder.req.RemindConf
import com.zalravo.cargo_owner.order.reminder.req.RemindConfEnum
import com.zalravo.cargo_owner.order.reminder.req.ReqDeleteTransportRemind
import com.zalravo.cargo_owner.order.reminder.req.ReqQueryConsignorRemindConf
import com.zalravo.cargo_owner.order.reminder.req.ReqQueryConsignorTransportRemindNum
import com.zalravo.cargo_owner.order.reminder.req.ReqQueryOrderRiskEventList
import com.zalravo.cargo_owner.order.reminder.req.ReqTransportReminder
import com.zalravo.cargo_owner.order.reminder.req.RspQueryConsignorTransportRemindNum
import com.zalravo.cargo_owner.order.reminder.req.RspQueryOrderRiskEventList
import com.zalravo.cargo_owner.order.reminder.req.RspTransportReminder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Inherits execute, setValue, showDialogToast, showLoading, hideLoading and putDisposable from
 * BaseViewModel.
 */
class TransportReminderModel : BaseViewModel() {

    /**
     * Loads a page of transport reminders for the request; a business error and a thrown failure
     * end the same way, with a toast and a payload-free error key.
     */
    fun queryData(req: ReqTransportReminder) {
        execute(req, object : IResult<BaseRsp<PageList<RspTransportReminder>>> {
            override fun onSuccess(rsp: BaseRsp<PageList<RspTransportReminder>>) {
                // rsp.data is passed as it is, so a successful response with no page passes null
                // under the success key.
                if (rsp.success()) {
                    setValue("queryConsignorTransportRemindSuccess", rsp.data)
                } else {
                    showDialogToast(rsp.msg)
                    // The error key carries no message, because the message has already been shown
                    // in the toast.
                    setValue("queryConsignorTransportRemindError")
                }
            }

            // exception may be null; the safe call then gives the toast a null message.
            override fun onFail(exception: HandleException?) {
                showDialogToast(exception?.msg)
                setValue("queryConsignorTransportRemindError")
            }
        })

    }


    /**
     * Queries the order risk-event list without any toast; the caller gets the message through the
     * V1 error key and decides how to show it.
     */
    fun queryDataV1(req : ReqQueryOrderRiskEventList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryOrderRiskEventList>>> {
            override fun onSuccess(rsp: BaseRsp<PageList<RspQueryOrderRiskEventList>>) {
                if (rsp.success()) {
                    setValue("queryOrderRiskEventListSuccessV1", rsp.data)
                } else {
                    // A business failure passes rsp.msg through as is, while onFail below replaces
                    // a missing message with an empty string.
                    setValue("queryOrderRiskEventListErrorV1", rsp.msg)
                }
            }

            override fun onFail(exception: HandleException?) {
                // A null exception or message becomes "", so the V1 error key always gets a string
                // from this path.
                setValue("queryOrderRiskEventListErrorV1", exception?.msg ?: "")
            }
        })
    }


    /**
     * Same request type and flow as queryDataV1, differing only in the V2 keys, so two lists on
     * one screen can be told apart.
     */
    fun queryDataV2(req : ReqQueryOrderRiskEventList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryOrderRiskEventList>>> {
            override fun onSuccess(rsp: BaseRsp<PageList<RspQueryOrderRiskEventList>>) {
                if (rsp.success()) {
                    setValue("queryOrderRiskEventListSuccessV2", rsp.data)
                } else {
                    setValue("queryOrderRiskEventListErrorV2", rsp.msg)
                }
            }

            override fun onFail(exception: HandleException?) {
                setValue("queryOrderRiskEventListErrorV2", exception?.msg ?: "")
            }
        })
    }






    /**
     * Deletes a reminder; only a business success fires "onDeleteSuccess", so the caller can
     * refresh on that key alone.
     */
    fun deleteTransportRemind(req: ReqDeleteTransportRemind) {
        execute(req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rsp: BaseRsp<ResultData>) {
                if (rsp.success()) {
                    showDialogToast(rsp.msg)
                    setValue("onDeleteSuccess")
                } else {
                    // A failed delete only shows the message and fires no key, so observers
                    // waiting on this call hear nothing.
                    showDialogToast(rsp.msg)
                }
            }

            // A thrown failure is likewise only toasted, with no key set.
            override fun onFail(exception: HandleException?) {
                showDialogToast(exception?.msg)
            }
        })
    }

    /**
     * Fetches the reminder configuration and the reminder counts at once and merges them into one
     * list of reminder types with their counts.
     */
    fun queryConsignorRemindConf() {
        // Filled inside the zip function on the io thread and read in onNext on the main thread;
        // onNext runs only after the zip function has returned.
        val items = arrayListOf<RemindConfEnum>()
        // Stays null if the count response has no data, and is then delivered as null next to an
        // empty list.
        var total: Any? = null
        // zip emits only once both tasks have answered, and an error in either one goes straight
        // to onError.
        Observable.zip(
                ReqQueryConsignorRemindConf().task,
                ReqQueryConsignorTransportRemindNum().task,
                BiFunction { t1: BaseRsp<RemindConf>, t2: BaseRsp<RspQueryConsignorTransportRemindNum> ->
                    if (!t1.success()) {
                        // The settings response is checked first, so its message wins when both
                        // fail; a code that is not numeric, such as "E01", becomes 0, while "1001"
                        // becomes 1001.
                        throw HandleException((t1.code).toIntOrNull() ?: 0, t1.msg)
                    }
                    if (!t2.success()) {
                        // Throwing here turns a business failure of the count request into
                        // onError, so no list is delivered.
                        throw HandleException((t2.code).toIntOrNull() ?: 0, t2.msg)
                    }
                    // Without count data the whole block is skipped: items stays empty and total
                    // stays null, yet onNext still fires.
                    val num = t2.data
                    num?.let {
                        total = it.total
                        val data = t1.data
                        // A null typeList leaves items empty; otherwise items keeps the order of
                        // typeList.
                        data?.typeList?.let {
                            for (i in it) {
                                // Each code from the settings is matched against the bCode of a
                                // RemindConfEnum member; a code with no match adds nothing.
                                when (i) {
                                    RemindConfEnum.ZHAI_PAI_WU_CHE_LIANG_DING_WEI.bCode -> { //摘派无车辆定位 ~
                                        val item = RemindConfEnum.ZHAI_PAI_WU_CHE_LIANG_DING_WEI
                                        // The matching field of the count response becomes bSize,
                                        // with a null count shown as "0"; for example
                                        // delistNoVehicleLocation "5" gives bSize "5". Each branch
                                        // below does the same with its own count field.
                                        item.bSize = num.delistNoVehicleLocation?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.QI_YUN_DI_BU_FU.bCode -> { //起运地不符 ~
                                        val item = RemindConfEnum.QI_YUN_DI_BU_FU
                                        item.bSize = num.departureError?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.MU_DI_DI_BU_FU.bCode -> { //目的地不符  ~
                                        val item = RemindConfEnum.MU_DI_DI_BU_FU
                                        item.bSize = num.destinationError?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.FA_HUO_WU_CHE_LIANG_DING_WEI.bCode ->{ //发货无车辆定位
                                        val item = RemindConfEnum.FA_HUO_WU_CHE_LIANG_DING_WEI
                                        item.bSize = num.dispatchNoVehicleLocation?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.WEI_AN_SHI_FA_HUO_QUE_REN.bCode ->{ //未按时发货确认
                                        val item = RemindConfEnum.WEI_AN_SHI_FA_HUO_QUE_REN
                                        item.bSize = num.noConfirmDispatchOnTime?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.WEI_AN_SHI_SHOU_HUO_QUE_REN.bCode ->{ //未按时收货确认
                                        val item = RemindConfEnum.WEI_AN_SHI_SHOU_HUO_QUE_REN
                                        item.bSize = num.noConfirmDeliveryOnTime?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.ZAI_TU_WU_DING_WEI.bCode ->{ //在途无定位
                                        val item = RemindConfEnum.ZAI_TU_WU_DING_WEI
                                        item.bSize = num.onWayNoVehicleLocation?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.PIAN_LI_LU_XIAN.bCode ->{ //偏离路线
                                        val item = RemindConfEnum.PIAN_LI_LU_XIAN
                                        item.bSize = num.deviationRoute?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.TING_LIU_WEI_XING_SHI.bCode ->{ //停留未行驶
                                        val item = RemindConfEnum.TING_LIU_WEI_XING_SHI
                                        item.bSize = num.stopVehicle?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.SHE_BEI_LI_XIAN_YU_JING.bCode ->{ //设备离线预警
                                        val item = RemindConfEnum.SHE_BEI_LI_XIAN_YU_JING
                                        item.bSize = num.leaveLocation?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.REN_CHE_DING_WEI_PIAN_YI_ZAI_TU.bCode ->{ //人车定位偏移(在途)
                                        val item = RemindConfEnum.REN_CHE_DING_WEI_PIAN_YI_ZAI_TU
                                        item.bSize = num.appVehicleDeviation?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.REN_CHE_DING_WEI_PIAN_YI_FA_HUO.bCode ->{ //人车定位偏移(发货)
                                        val item = RemindConfEnum.REN_CHE_DING_WEI_PIAN_YI_FA_HUO
                                        item.bSize = num.deliverAppVehicleDeviation?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.REN_CHE_DING_WEI_PIAN_YI_SHOU_HUO.bCode ->{ //人车定位偏移(收货)
                                        val item = RemindConfEnum.REN_CHE_DING_WEI_PIAN_YI_SHOU_HUO
                                        item.bSize = num.receiveAppVehicleDeviation?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.LENG_YAN_WEN_DU_YI_CHANG.bCode ->{ //冷链温度异常
                                        val item = RemindConfEnum.LENG_YAN_WEN_DU_YI_CHANG
                                        item.bSize = num.coldChainTemperature?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.LENG_YAN_SHI_DU_YI_CHANG.bCode ->{ //冷链湿度异常
                                        val item = RemindConfEnum.LENG_YAN_SHI_DU_YI_CHANG
                                        item.bSize = num.coldChainHumidity?:"0"
                                        items.add(item)
                                    }
                                    RemindConfEnum.LENG_YAN_SHE_BEI_LI_XIAN.bCode ->{ //冷链设备离线
                                        val item = RemindConfEnum.LENG_YAN_SHE_BEI_LI_XIAN
                                        item.bSize = num.coldChainLeaveLocation?:"0"
                                        items.add(item)
                                    }
                                }
                            }
                        }
                    }
                    // The Boolean only signals that merging is done; the result travels through
                    // items and total.
                    true
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Loading is shown at subscription and hidden in both onError and onComplete,
                    // so every ending clears it.
                    showLoading(true)
                }
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {
                        // The subscription is handed to the base class through putDisposable.
                        putDisposable(d)
                    }

                    // Gets both the HandleException thrown in the zip function and transport
                    // errors; setValue is not called, so the success key never fires on failure.
                    override fun onError(e: Throwable) {
                        showDialogToast(e.message)
                        hideLoading()
                    }

                    // Runs after onNext, so the loading indicator is hidden only once the result
                    // has been delivered.
                    override fun onComplete() {
                        hideLoading()
                    }

                    override fun onNext(t: Boolean) {
                        // The list and the total go out together under one key; total is the count
                        // response's total, or null when that data was missing.
                        setValue("onQueryConsignorRemindConfSuccess", items, total)
                    }
                })
    }
}
