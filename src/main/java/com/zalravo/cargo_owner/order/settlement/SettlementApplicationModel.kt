/*
 * Drives the settlement-application screens: each public method sends one request bean and
 * publishes the outcome to observers under a string key through setValue, often with a toast on
 * failure. Calls that pass true as the first argument to execute also call hideLoading in both
 * callbacks; calls without that flag, and the search call that uses sendRequest, never call
 * hideLoading. Several methods share keys, so an observer cannot tell which call produced a value.
 * List, search and detail all post to "querySettlementApplicationByType". The two choose-all
 * queries share their success and error keys, and the two money checks share theirs.
 */
package com.zalravo.cargo_owner.order.settlement

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.settlement.bean.ChildAccountSettlementPermissionReq
import com.zalravo.cargo_owner.order.settlement.bean.ChildAccountSettlementPermissionRes
import com.zalravo.cargo_owner.order.settlement.bean.ConfirmSettlementApplicationReq
import com.zalravo.cargo_owner.order.settlement.bean.FindSettleAccountMoneyIsEnoughReq
import com.zalravo.cargo_owner.order.settlement.bean.FindSettleAccountMoneyIsEnoughRsp
import com.zalravo.cargo_owner.order.settlement.bean.GetNotConfirmCountReq
import com.zalravo.cargo_owner.order.settlement.bean.QuerySettlementApplicationByTypeReq
import com.zalravo.cargo_owner.order.settlement.bean.QuerySettlementApplicationByTypeReqDate
import com.zalravo.cargo_owner.order.settlement.bean.setSettleApply
import com.zalravo.cargo_owner.order.settlement.bean.setSettleApply1
import com.zalravo.cargo_owner.order.settlement.bean.ReqChangeOrderLimitState
import com.zalravo.cargo_owner.order.settlement.bean.ReqDoInvoicingBatchFrontSettleApply
import com.zalravo.cargo_owner.order.settlement.bean.ReqFindInvoicingSettleAccountMoneyIsEnough
import com.zalravo.cargo_owner.order.settlement.bean.ReqQuerySettleApplyDataByAllChoose
import com.zalravo.cargo_owner.order.settlement.bean.ReqSettleAccountDetailDataByDetails
import com.zalravo.cargo_owner.order.settlement.bean.ReqSummitToAudit
import com.zalravo.cargo_owner.order.settlement.bean.RspQuerySettleApplyDataByAllChoose
import com.zalravo.cargo_owner.order.settlement.bean.SettleApplyRevokeReq
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationItemBean
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationPageList
import com.zalravo.cargo_owner.order.settlement.bean.SettlementCountBean
import com.zalravo.cargo_owner.order.settlement.bean.SettlementPlatformReq
import com.zalravo.cargo_owner.order.settlement.bean.SettlementPlatformRes
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Holds no fields of its own, so every result reaches the UI only through the keyed setValue
 * calls. Keys are plain strings repeated in each callback, so a typo in one would silently leave
 * its observer without data.
 */
class SettlementApplicationModel : BaseViewModel() {


    /**
     * 基础查询
     */
    fun querySettlementApplicationByType(req: QuerySettlementApplicationByTypeReq) {
        // The request is changed in place before it is sent. The search variant below calls
        // setSettleApply1 instead, which is the only difference in how the two build their
        // request.
        req.setSettleApply()
        execute(
            true,
            req,
            object :
                IResult<BaseRsp<SettlementApplicationPageList<SettlementApplicationItemBean>>?> {
                override fun onSuccess(t: BaseRsp<SettlementApplicationPageList<SettlementApplicationItemBean>>?) {
                    hideLoading()
                    // The response type is nullable here, so a null body is handled like a
                    // server-side failure. Both cases post null to the same key, and the toast may
                    // receive a null message.
                    if (t != null && t.success()) {
                        setValue(
                            "querySettlementApplicationByType", t.data
                        )
                    } else {
                        // Passing an explicit null value means the list observer is notified on
                        // failure too, rather than only on success. The choose-all queries below
                        // use separate one-argument error keys instead.
                        setValue("querySettlementApplicationByType", null as Any?)
                        showToast(t?.msg)
                    }
                }

                // A transport failure ends the same way as a server failure. Loading is hidden, a
                // toast is shown and null is posted, so observers see one failure shape whatever
                // the cause.
                override fun onFail(e: HandleException?) {
                    hideLoading()
                    showToast(e?.msg)
                    setValue("querySettlementApplicationByType", null as Any?)
                }
            })
    }


    /**
     * The callback type is non-null, so t is read without null checks. Success and failure go to
     * two different keys, with the error key carrying no value.
     */
    fun querySettleApplyDataByAllChoose(req: ReqQuerySettleApplyDataByAllChoose) {
        execute(
            true,
            req,
            object :
                IResult<BaseRsp<PageList<RspQuerySettleApplyDataByAllChoose>>> {
                override fun onSuccess(t: BaseRsp<PageList<RspQuerySettleApplyDataByAllChoose>>) {
                    hideLoading()
                    if (t.success()) {
                        setValue(
                            "querySettleApplyDataByAllChooseSuccess",
                            t.data
                        )
                    } else {
                        showToast(t.msg)
                        setValue("querySettleApplyDataByAllChooseError")
                    }
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                    showToast(e?.msg)
                    setValue("querySettleApplyDataByAllChooseError")
                }
            })
    }

    /**
     * Uses a different request bean but the same callback type and the same success and error keys
     * as querySettleApplyDataByAllChoose. A screen observing those keys receives results from
     * whichever of the two was called last.
     */
    fun settleAccountDetailDataByDetails(req: ReqSettleAccountDetailDataByDetails) {
        execute(
            true,
            req,
            object :
                IResult<BaseRsp<PageList<RspQuerySettleApplyDataByAllChoose>>> {
                override fun onSuccess(t: BaseRsp<PageList<RspQuerySettleApplyDataByAllChoose>>) {
                    hideLoading()
                    if (t.success()) {
                        setValue(
                            "querySettleApplyDataByAllChooseSuccess",
                            t.data
                        )
                    } else {
                        showToast(t.msg)
                        setValue("querySettleApplyDataByAllChooseError")
                    }
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                    showToast(e?.msg)
                    setValue("querySettleApplyDataByAllChooseError")
                }
            })
    }




    /**
     * 搜索
     */
    fun querySearchSettlementApplicationByType(req: QuerySettlementApplicationByTypeReq) {
        // Sends through the request's own sendRequest instead of execute and calls no loading
        // methods. The result still lands on the same key as the base query, so the list observer
        // shows search results in place of the list.
        req.setSettleApply1()
        req.sendRequest(object :
            IResult<BaseRsp<SettlementApplicationPageList<SettlementApplicationItemBean>>> {
            override fun onSuccess(t: BaseRsp<SettlementApplicationPageList<SettlementApplicationItemBean>>) {
                if (t.success() == true) {
                    setValue(
                        "querySettlementApplicationByType",
                        t.data
                    )
                } else {
                    setValue("querySettlementApplicationByType", null as Any?)
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
                setValue("querySettlementApplicationByType", null as Any?)
            }
        })
    }

    /**
     * 详情
     */
    fun querySettlementApplicationByTypeDetail(req: QuerySettlementApplicationByTypeReqDate) {
        // Posts a single SettlementApplicationItemBean under the key that the list and search
        // calls fill with a page list. The observer must therefore check which type it received.
        execute(
            true,
            req,
            object :
                IResult<BaseRsp<SettlementApplicationItemBean>?> {
                override fun onSuccess(t: BaseRsp<SettlementApplicationItemBean>?) {
                    hideLoading()
                    if (t != null && t.success()) {
                        setValue(
                            "querySettlementApplicationByType",
                            t.data
                        )
                    } else {
                        setValue("querySettlementApplicationByType", null as Any?)
                        showToast(t?.msg)
                    }
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                    showToast(e?.msg)
                    setValue("querySettlementApplicationByType", null as Any?)
                }
            })
    }


    /**
     * 确认流水
     */
    fun confirmSettlementApplication(req: ConfirmSettlementApplicationReq) {
        // On a server failure the response data is posted under the error key and no toast is
        // shown. On a transport failure only a toast is shown and nothing is posted, so observers
        // of either key are not notified.
        execute(true, req,
            object :
                IResult<BaseRsp<ResultData>> {
                override fun onSuccess(t: BaseRsp<ResultData>) {
                    hideLoading()
                    if (t.success()) {
                        setValue("confirmSettlementApplicationSuccess")
                    } else {
                        setValue("confirmSettlementApplicationError", t.data)
                    }
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                    showToast(e?.msg)
                }
            })
    }

    /**
     * 确认流水
     */
    fun confirmSettlementApplication(req: ReqDoInvoicingBatchFrontSettleApply) {
        // Overload for the invoicing batch request that shares the success key with the overload
        // above. A non-success response here only shows a toast and posts nothing, unlike the
        // other overload.
        execute(true, req,
            object :
                IResult<BaseRsp<ResultData>?> {
                override fun onSuccess(t: BaseRsp<ResultData>?) {
                    hideLoading()
                    if (t != null && t.success()) {
                        setValue("confirmSettlementApplicationSuccess")
                    } else {
                        showToast(t?.msg)
                    }
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                    showToast(e?.msg)
                }
            })
    }


    fun findSettleAccountMoneyIsEnoughReq(req: FindSettleAccountMoneyIsEnoughReq) {
        execute(true, req, object :
            IResult<BaseRsp<FindSettleAccountMoneyIsEnoughRsp>?> {
            override fun onSuccess(t: BaseRsp<FindSettleAccountMoneyIsEnoughRsp>?) {
                hideLoading()
                val success = t?.success()
                // The safe-call chain yields null when the response or its data is missing. The
                // flag is read before success is checked, but it is only used once success is
                // true.
                val flag = t?.data?.moneyEnoughFlag
                val isDue = StringUtil.isTrue(flag)
                // Only a successful response picks a key: a true flag posts to "onMoneyEnough" and
                // anything else to "onMoneyUnEnough". Both carry the full data, so the observer
                // can still read the amounts.
                if (success == true) {
                    if (isDue) {
                        setValue("onMoneyEnough", t.data)
                    } else {
                        setValue("onMoneyUnEnough", t.data)
                    }
                } else {
                    showToast(t?.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                hideLoading()
                showToast(e?.msg)
            }
        })
    }

    /**
     * Same decision as the other findSettleAccountMoneyIsEnoughReq but for the invoicing request
     * bean. It posts to the same two keys, so one observer handles both flows.
     */
    fun findSettleAccountMoneyIsEnoughReq(req: ReqFindInvoicingSettleAccountMoneyIsEnough) {
        execute(
            true,
            req,
            object : IResult<BaseRsp<FindSettleAccountMoneyIsEnoughRsp>?> {
                override fun onSuccess(t: BaseRsp<FindSettleAccountMoneyIsEnoughRsp>?) {
                    hideLoading()
                    val success = t?.success()
                    val flag = t?.data?.moneyEnoughFlag
                    val isDue = StringUtil.isTrue(flag)
                    if (success == true) {
                        if (isDue) {
                            setValue("onMoneyEnough", t.data)
                        } else {
                            setValue("onMoneyUnEnough", t.data)
                        }
                    } else {
                        showToast(t?.msg)
                    }
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                    showToast(e?.msg)
                }
            })
    }

    /**
     * Only success is published, under a key with no value. Both server and transport failures are
     * shown as toasts only.
     */
    fun summitToAudit(req: ReqSummitToAudit) {
        execute(true, req,
            object :
                IResult<BaseRsp<ResultData>> {
                override fun onSuccess(t: BaseRsp<ResultData>) {
                    hideLoading()
                    if (t.success()) {
                        setValue("onSummitToAuditSuccess")
                    } else {
                        showToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                    showToast(e?.msg)
                }
            })
    }

    /**
     * Failures are silent: neither branch shows a toast or posts a value. A count display fed by
     * this key keeps its previous value when the request fails.
     */
    fun getNotConfirmAndRejectedNum(req: GetNotConfirmCountReq) {
        execute(
            true,
            req,
            object : IResult<BaseRsp<SettlementCountBean>?> {
                override fun onSuccess(t: BaseRsp<SettlementCountBean>?) {
                    hideLoading()
                    if (t?.success() == true) {
                        setValue("getNotConfirmAndRejectedNumSuccess", t.data)
                    }
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                }
            })
    }

    /**
     * Calls execute without the boolean flag and never touches loading. Its onFail is empty, so a
     * failed request posts nothing and shows nothing. The child id is wrapped in
     * SettlementPlatformReq here rather than passed in by the caller.
     */
    fun querySettlementPlatform(childId: String) {
        execute(SettlementPlatformReq(childId), object :
            IResult<BaseRsp<SettlementPlatformRes>> {
            override fun onSuccess(t: BaseRsp<SettlementPlatformRes>) {
                if (t.success()) {
                    setValue("querySettlementPlatformSuccess", t.data)
                }
            }

            override fun onFail(e: HandleException?) {
            }
        })
    }

    /**
     * On success a fixed confirmation toast is shown before the data is posted. On failure the
     * server or transport message is shown instead and nothing is posted.
     */
    fun changeOrderLimitState(orderId:String) {
        execute(true, ReqChangeOrderLimitState(orderId),
            object : IResult<BaseRsp<ResultData>?> {

                override fun onSuccess(t: BaseRsp<ResultData>?) {
                   hideLoading()
                    if (t?.success() == true) {
                        showToast("申请成功")
                        setValue("changeOrderLimitState", t.data)
                    } else {
                        showToast(t?.msg)

                    }
                }

                override fun onFail(e: HandleException?) {
                    hideLoading()
                    showToast(e?.msg)
                }

            })
    }

    /**
     * Takes no arguments and builds an empty request bean. Like querySettlementPlatform it skips
     * loading and ignores failures, so only a successful response reaches observers.
     */
    fun queryChildSettlementPermission() {
        execute(ChildAccountSettlementPermissionReq(), object :
            IResult<BaseRsp<ChildAccountSettlementPermissionRes>?> {
            override fun onSuccess(t: BaseRsp<ChildAccountSettlementPermissionRes>?) {
                if (t?.success() == true) {
                    setValue("queryChildSettlementPermissionSuccess", t.data)
                }
            }

            override fun onFail(e: HandleException?) {
            }
        })
    }

    /**
     * A server refusal is shown with showDialogToast while a transport failure uses showToast. No
     * loading methods are called in either callback, and only success posts the response data
     * under its key.
     */
    fun settleApplyRevoke(req: SettleApplyRevokeReq) {
        execute(req, object :
            IResult<BaseRsp<ResultData>?> {
            override fun onSuccess(t: BaseRsp<ResultData>?) {
                if (t?.success() == true) {
                    setValue("settleApplyRevokeSuccess",t.data)
                } else {
                    showDialogToast(t?.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
            }
        })
    }

}
