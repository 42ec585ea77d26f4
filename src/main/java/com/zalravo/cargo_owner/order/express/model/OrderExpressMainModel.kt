/*
 * Holds the network calls behind the express order main screen: paged list queries, signing,
 * confirming sign-off, pound-order detail and batch revoke of refusals. Each call runs through
 * execute and reports back either by setting a keyed value that the screen observes or by showing
 * the server message. The two list queries share one request type but publish under different
 * keys, and only the main list posts an EExpressScan event.
 */
package com.zalravo.cargo_owner.order.express.model

import android.text.TextUtils

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.express.bean.EExpressScan
import com.zalravo.cargo_owner.order.express.req.ReqBatchCancelExpressRefuse
import com.zalravo.cargo_owner.order.express.req.ReqBoundDetail
import com.zalravo.cargo_owner.order.express.req.ReqConsignorExpressSign
import com.zalravo.cargo_owner.order.express.req.ReqEnsureExpressSign
import com.zalravo.cargo_owner.order.express.req.ReqQueryConsignorExpressOrderList
import com.zalravo.cargo_owner.order.express.req.RespBoundDetail
import com.zalravo.cargo_owner.order.express.req.RspCarrierExpressData
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 快运主页面
 */

class OrderExpressMainModel : BaseViewModel() {


    /**
     * pn is the page number. searchOrderId is trimmed and stays null when it is null, and
     * preOrderId is passed through unchanged.
     */
    fun getNetInfo(pn: Int, trim: String = "",searchOrderId: String?,signState: String?,preOrderId:String) {
        execute(
            ReqQueryConsignorExpressOrderList(
                preOrderId = preOrderId,
                currentPage = pn,
                searchOrderId = searchOrderId?.trim(),
                signState = signState,
                search = trim,
            ),
            object : IResult<BaseRsp<LTPageList<RspCarrierExpressData>>> {
                override fun onSuccess(t: BaseRsp<LTPageList<RspCarrierExpressData>>) {
                    if (t.success()) {
                        setValue("getNetInfoSuccess",t.data)
                        // Only the unsigned tab, signState "0", posts EExpressScan with the page's
                        // lTConsignor, and only when data is not null.
                        if(TextUtils.equals("0", signState)){
                            t.data?.apply {
                                postEvent(EExpressScan(lTConsignor))
                            }
                        }
                    } else {
                        // The failure paths also publish null under the same key, so the observer
                        // hears back on every outcome, for example to stop a refresh or load-more.
                        setValue("getNetInfoSuccess",null)
                        showDialogToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("getNetInfoSuccess",null)
                    showDialogToast(e.msg)
                }
            }
        )
    }

    /**
     * Runs the same query as getNetInfo without preOrderId. It publishes under
     * "getSearchNetInfoSuccess" so search results stay out of the main list, and it posts no scan
     * event.
     */
    fun getSearchNetInfo(pn: Int, trim: String = "",searchOrderId: String?,signState: String?) {
        execute(
            ReqQueryConsignorExpressOrderList(
               currentPage = pn,
                searchOrderId = searchOrderId?.trim(),
                signState = signState,
                search = trim,
            ),
            object : IResult<BaseRsp<LTPageList<RspCarrierExpressData>>> {
                override fun onSuccess(t: BaseRsp<LTPageList<RspCarrierExpressData>>) {
                    if (t.success()) {
                        setValue("getSearchNetInfoSuccess",t.data)
                    } else {
                        setValue("getSearchNetInfoSuccess",null)
                        showDialogToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("getSearchNetInfoSuccess",null)
                    showDialogToast(e.msg)
                }
            }
        )
    }

    fun consignorExpressSign(detailIds: String) {
        execute(true,ReqConsignorExpressSign(detailIds)) {
                    if (it.success()) {
                        // detailIds is sent as one string. Success publishes the key with no
                        // payload, so observers react to the event alone.
                        setValue("onConsignorExpressSign")
                    } else {
                        showDialogToast(it.msg)
                    }
            }
    }
    /**
     * 确认快运签收
     */
    fun ensureExpressSign(poundOrderNum: String) {
        execute(true,ReqEnsureExpressSign(poundOrderNum)) {
            if (it.success()) {
                setValue("onEnsureExpressSignSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 查看抛单明细
     */
    fun boundDetail2(orderId: String) {
        execute(true,ReqBoundDetail(orderId)) {
            if (it.success()) {
                // Shares the "boundDetailSuccess" key with boundDetail but publishes no data, so
                // an observer of that key gets a payload only from boundDetail.
                setValue("boundDetailSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 查看抛单明细
     */
    fun boundDetail(orderId: String) {
        // Unlike boundDetail2, this handles onFail itself and shows the exception message as a
        // dialog toast.
        execute(true,ReqBoundDetail(orderId), object : IResult<BaseRsp<RespBoundDetail>> {
            override fun onSuccess(it: BaseRsp<RespBoundDetail>) {
                if (it.success()) {
                    setValue("boundDetailSuccess", it.data)
                } else {
                    showDialogToast(it.msg)
                }
            }

            override fun onFail(it: HandleException) {
                showDialogToast(it.msg)
            }
        })
    }

    /**
     * 按所选订单批量撤销快运拒绝收货
     */
    fun batchCancelExpressRefuse(req: ReqBatchCancelExpressRefuse) {
        // Called without the leading boolean that the other calls pass. A rejected response shows
        // a plain toast rather than a dialog toast.
        execute(req){
            if (it.success()) {
                setValue("onBatchCancelExpressRefuse", it.msg)
            } else {
                showToast(it.msg)
            }
        }
    }
}
