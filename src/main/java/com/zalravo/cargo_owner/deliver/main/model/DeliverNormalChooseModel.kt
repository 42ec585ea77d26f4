/*
 * View model for the screen where a consignor reviews carrier bids on an order and picks one.
 * Three paged queries load the bidding list, a newer preference list and the premium list, each
 * publishing its page or null under its own key. Picking a carrier takes two steps:
 * queryConsignorDepositInfo shows the server's deposit message, and only confirming that dialog
 * calls the private consignorSelectCarrier. The other selection calls go straight to the server
 * and publish a success key with no payload.
 */
package com.zalravo.cargo_owner.deliver.main.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.main.req.PageListCarrierBiddingOrder
import com.zalravo.cargo_owner.deliver.main.req.ReqConsignorSelectCarrier
import com.zalravo.cargo_owner.deliver.main.req.ReqConsignorSelectCarrierForSetOrder
import com.zalravo.cargo_owner.deliver.main.req.ReqConsignorSelectOrderPremium
import com.zalravo.cargo_owner.deliver.main.req.ReqPreferenceHugeOrderSelect
import com.zalravo.cargo_owner.deliver.main.req.ReqQueryCarrierBiddingOrderList
import com.zalravo.cargo_owner.deliver.main.req.ReqQueryConsignorDepositInfo
import com.zalravo.cargo_owner.deliver.main.req.ReqQueryOrderPremiumList
import com.zalravo.cargo_owner.deliver.main.req.ReqQueryPreferenceList
import com.zalravo.cargo_owner.deliver.main.req.RspQueryOrderPremiumItem
import com.zalravo.cargo_owner.deliver.main.req.RspQueryPreferenceList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class DeliverNormalChooseModel : BaseViewModel() {

    /**查询抢单列表*/
    fun queryList(nowPage: Int, orderId: String) {
        execute(
            ReqQueryCarrierBiddingOrderList(orderId, nowPage),
            object : IResult<BaseRsp<PageListCarrierBiddingOrder>> {
                // A business failure and a transport failure both publish a single null under
                // onQueryListSuccess and show the message, so observers must accept null.
                override fun onSuccess(baseRsp: BaseRsp<PageListCarrierBiddingOrder>) {
                    if (baseRsp.success()) {
                        setValue("onQueryListSuccess", baseRsp.data)
                    } else {
                        setValue("onQueryListSuccess", *arrayOfNulls<Any?>(1))
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    setValue("onQueryListSuccess", *arrayOfNulls<Any?>(1))
                }
            }
        )
    }


    /**查询抢单列表：新*/
    fun queryListV1(nowPage: Int, orderId: String?, hugeOrderId: String?) {
        // Either id may be null; both are passed to the request as given. Results go to
        // onQueryListSuccessV1, so the old and new lists never share a key.
        execute(
            ReqQueryPreferenceList(orderId, hugeOrderId, nowPage),
            object : IResult<BaseRsp<PageList<RspQueryPreferenceList>>> {
                override fun onSuccess(baseRsp: BaseRsp<PageList<RspQueryPreferenceList>>) {
                    if (baseRsp.success()) {
                        setValue("onQueryListSuccessV1", baseRsp.data)
                    } else {
                        setValue("onQueryListSuccessV1", *arrayOfNulls<Any?>(1))
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    setValue("onQueryListSuccessV1", *arrayOfNulls<Any?>(1))
                }
            }
        )
    }

    /**
     * 查询加价列表
     * @param nowPage
     * @param orderId
     */
    fun queryOrderPremiumList(nowPage: Int, orderId: String) {
        execute(
            ReqQueryOrderPremiumList(orderId, nowPage),
            object : IResult<BaseRsp<PageList<RspQueryOrderPremiumItem>>> {
                override fun onSuccess(baseRsp: BaseRsp<PageList<RspQueryOrderPremiumItem>>) {
                    if (baseRsp.success()) {
                        // The premium list has its own key, so it can load on the same screen as a
                        // bidding list without the two results mixing.
                        setValue("onQueryOrderPremiumListSuccess", baseRsp.data)
                    } else {
                        setValue("onQueryOrderPremiumListSuccess", *arrayOfNulls<Any?>(1))
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    setValue("onQueryOrderPremiumListSuccess", *arrayOfNulls<Any?>(1))
                }
            }
        )
    }


    /**
     * 查询货车押金信息
     * @param expectId 运力单ID
     */
    fun queryConsignorDepositInfo(expectId: String, orderId: String) {
        // On success the server message is shown as a confirm dialog rather than a toast, and no
        // carrier is selected yet.
        execute(true, ReqQueryConsignorDepositInfo(expectId)) {
            if (it.success()) {
                showDialog(DialogBuilder()
                    .setMessage(it.msg)
                    .setOkListener { di, _ ->
                        di.dismiss()
                        // The dialog is dismissed first, then the carrier is selected. Selection
                        // happens only when the user presses OK, so cancelling the dialog leaves
                        // the order as it was.
                        consignorSelectCarrier(expectId, orderId)
                    })
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 点击抢单
     * @param expectId 运力单ID
     */
    private fun consignorSelectCarrier(expectId: String, orderId: String) {
        // The request takes orderId before expectId, the reverse of this method's parameter order.
        execute(true, ReqConsignorSelectCarrier(orderId, expectId)) {
            if (it.success()) {
                setValue("onConsignorSelectCarrier")
            } else {
                // For resultCode "6666", a titled dialog with a single 关闭 button shows the
                // server's resultMsg. The dialog toast below still runs afterwards, so the user
                // sees both.
                if (it.data?.resultCode == "6666") {
                    DialogBuilder().apply {
                        setTitle("成交失败")
                        setMessage(it.data?.resultMsg)
                        setHideCancel(true)
                        setOKTextListener("关闭") { di, i ->
                            di?.dismiss()
                        }
                    }.let {
                        showDialog(it)
                    }
                }
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 优先抢单选车
     */
    fun preferenceHugeOrderSelect(expectId: String, orderId: String) {
        execute(true, ReqPreferenceHugeOrderSelect(orderId, expectId)) {
            if (it.success()) {
                // This publishes its own key with no payload, separate from the normal selection's
                // onConsignorSelectCarrier.
                setValue("preferenceHugeOrderSelectSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 强制委派给某辆车
     */
    fun consignorSelectCarrierForSetOrder(expectId: String, orderId: String) {
        // This follows the same pattern as the preference selection, with its own success key and
        // an orderId-first request.
        execute(true, ReqConsignorSelectCarrierForSetOrder(orderId, expectId)) {
            if (it.success()) {
                setValue("consignorSelectCarrierForSetOrderSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 加价列表-》选择
     */
    fun consignorSelectOrderPremium(premiumId: String, orderId: String) {
        execute(true, ReqConsignorSelectOrderPremium(orderId, premiumId)) {
            if (it.success()) {
                // This posts the same onConsignorSelectCarrier key as carrier selection, so the
                // screen handles picking a premium like picking a carrier. It also shows the
                // server message as a toast.
                setValue("onConsignorSelectCarrier")
                showToast(it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
