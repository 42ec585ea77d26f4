/*
 * Backs the shipper capacity-group screens with three independent server queries: the group list,
 * the carriers of one group, and the full carrier list tagged with a group id. Each result is
 * published through setValue under its own key, and failures show the message in a dialog toast.
 * For the per-group query, the caller's list is merged with the carriers the server returns, keyed
 * on the userId and mobile pair. That merged list is published whether the request succeeds, fails
 * or throws, so an observer can rely on getting a list back.
 */
package com.zalravo.cargo_owner.deliver.carrier.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req14QueryShipperCarrierListNoPage
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req26QueryCapacityGroupList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req27QueryCapacityListByGroupId
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryShipperCarrierGroupIdListNoPage
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryShipperCarrierGroupListNoPage
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryShipperCarrierListNoPage
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 托运方运力组前端控制类
 */
class DeliverShipperCarrierGroupModel : BaseViewModel() {

    /**
     * Publishes the groupJsonArray of the capacity-group response for the given orderType, or null
     * when the server reports failure.
     */
    fun queryShipperCarrierListNoPage(orderType: String) {
        execute(
            true,
            Req26QueryCapacityGroupList(orderType),
            object : IResult<BaseRsp<RspQueryShipperCarrierGroupListNoPage>> {
                override fun onSuccess(baseRsp: BaseRsp<RspQueryShipperCarrierGroupListNoPage>) {
                    if (baseRsp.success()) {
                        setValue("onQueryShipperCarrierGroupListNoPage", baseRsp.getData()?.groupJsonArray)
                    } else {
                        setValue("onQueryShipperCarrierGroupListNoPage",null)
                        showDialogToast(baseRsp.msg)
                    }

                }

                // A thrown error only hides loading and shows the message, so no value reaches
                // "onQueryShipperCarrierGroupListNoPage" in this case.
                override fun onFail(e: HandleException) {
                    hideLoading()
                    showDialogToast(e.msg)
                }
            }
        )
    }

    /**
     * Merges the carriers already held by the caller (data) with those the server lists for
     * groupId and publishes the merged list under "onQueryShipperCarrierGroupGroupIdListNoPage".
     */
    fun queryShipperCarrierGroupIdListNoPage(data: List<AppointCarrierInfo>?, groupId: String) {
        val carrierInfo = arrayListOf<AppointCarrierInfo>()
        // A null data leaves the list empty, so only server carriers are published.
        if (data != null) {
            carrierInfo.addAll(ArrayList<AppointCarrierInfo>().apply {
                for (info in data) {
                    if (carrierInfo.firstOrNull { info.userId == it.userId && info.mobile == it.mobile } == null) {
                        add(info)
                    }
                }
            })
        }
        // The request is built from a fixed "1" and groupId.
        execute(
            true,
            Req27QueryCapacityListByGroupId(
                "1",
                groupId = groupId
            ),
            object : IResult<BaseRsp<RspQueryShipperCarrierGroupIdListNoPage>> {
                override fun onSuccess(baseRsp: BaseRsp<RspQueryShipperCarrierGroupIdListNoPage>) {
                    if (baseRsp.success()) {
                        baseRsp.getData()?.carrierJsonArray?.let { carrierJsonArray ->
                            carrierInfo.addAll(ArrayList<AppointCarrierInfo>().apply {
                                for (info in carrierJsonArray) {
                                    // A server carrier is skipped when carrierInfo already holds
                                    // one with the same userId and mobile, e.g. caller list [A(1,
                                    // x)] and response [A(1, x), B(2, y)] publish [A, B].
                                    if (carrierInfo.firstOrNull { info.userId == it.userId && info.mobile == it.mobile } == null) {
                                        add(info)
                                    }
                                }
                            })
                        }
                        setValue("onQueryShipperCarrierGroupGroupIdListNoPage", carrierInfo)
                    } else {
                        // A failed response still publishes the caller's carriers, so the screen
                        // keeps its current selection.
                        setValue("onQueryShipperCarrierGroupGroupIdListNoPage", carrierInfo)
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    showDialogToast(e.msg)
                    // A thrown error also publishes the caller's carriers, keeping the observer's
                    // list in step with the other two outcomes.
                    setValue("onQueryShipperCarrierGroupGroupIdListNoPage", carrierInfo)
                }
            }
        )
    }

    /**
     * Fetches the whole shipper carrier list, and groupId is never sent to the server; it is
     * passed with every result so the observer knows which group asked.
     */
    fun queryShipperCarrierListNoPage1(groupId: String) {
        execute(true,
            Req14QueryShipperCarrierListNoPage(
                txcaqrc = "1"
            ),
            object : IResult<BaseRsp<RspQueryShipperCarrierListNoPage>> {
                override fun onSuccess(baseRsp: BaseRsp<RspQueryShipperCarrierListNoPage>) {
                    if (baseRsp.success()) {
                        // The list is null when the response has no data.
                        setValue("onQueryShipperCarrierListNoPage", baseRsp.getData()?.carrierJsonArray, groupId)
                    } else {
                        setValue("onQueryShipperCarrierListNoPage",null, groupId)
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    hideLoading()
                    showDialogToast(e.msg)
                    setValue("onQueryShipperCarrierListNoPage", null, groupId)
                }
            })
    }


}
