/*
 * A view model that sends transport requests through the inherited execute and publishes each
 * result with setValue under a string key that observers match on. The requests cover waybill
 * tracking, vehicle and waybill pages, area lists, in-transit paths, trajectory replay, stop
 * locations, clock-in locations and multi-order locations. Each method builds or receives a
 * request and passes it with an IResult callback. Some callbacks check result.success() before
 * publishing; others publish the data as it comes. Failures usually show a dialog toast, though
 * some methods publish the key with no data and the area queries drop failures. The class declares
 * no fields, so its methods may be called in any order.
 */
package com.zalravo.cargo_owner.order.transport.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.transport.bean.CityBean
import com.zalravo.cargo_owner.order.transport.bean.PathInTransitBean
import com.zalravo.cargo_owner.order.transport.bean.ProviceVehicle
import com.zalravo.cargo_owner.order.transport.bean.TransportWaybill
import com.zalravo.cargo_owner.order.transport.model.req.ReqFindMapBaseInfo
import com.zalravo.cargo_owner.order.transport.model.req.ReqQueryTrajectoryStopLocation
import com.zalravo.cargo_owner.order.transport.model.req.RspFindMapBaseInfo
import com.zalravo.cargo_owner.order.transport.model.req.RspQueryTrajectoryStopLocation
import com.zalravo.cargo_owner.order.transport.req.ReqAreaList
import com.zalravo.cargo_owner.order.transport.req.ReqPathInTransitPage
import com.zalravo.cargo_owner.order.transport.req.ReqQueryClockInLocationByOrderId
import com.zalravo.cargo_owner.order.transport.req.ReqQueryMultiOrderLocation
import com.zalravo.cargo_owner.order.transport.req.ReqTransPortVehicleList
import com.zalravo.cargo_owner.order.transport.req.ReqTransPortWaybill
import com.zalravo.cargo_owner.order.transport.req.ReqtransTrack
import com.zalravo.cargo_owner.order.transport.req.RspClockInLocation
import com.zalravo.cargo_owner.order.transport.req.RspQueryMultiOrderLocation
import com.zalravo.cargo_owner.order.transport.req.WayBillTracking
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class TransportModel : BaseViewModel() {

    // 运输轨迹查询 [ jumpType 为 "1" 时走 orderTender 接口 ]
    fun queryWaybillTracking(orderId: String, jumpType: String?, isCheckBackUpLocation: String?) {
        val track = ReqtransTrack(orderId, isCheckBackUpLocation)
        // Any jumpType other than "1", including null, selects the order endpoint. The path is set
        // on the request after it is built, so this choice decides which endpoint execute calls.
        if (jumpType == "1") {
            track.setPath("oms-consignor-app/orderTender/consignor/transTrack")
        } else {
            track.setPath("oms-consignor-app/order/consignor/transTrack")
        }
        execute(false, track, object : IResult<BaseRsp<WayBillTracking>> {

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(result: BaseRsp<WayBillTracking>) {
                // A failed business result is handled apart from a failed request. Here the toast
                // text is resultMsg read from the data, which is null when the body has no data.
                if (result.success()) {
                    setValue("queryWaybillTrackSuccess", result.getData())
                } else {
                    showDialogToast(result.getData()?.resultMsg)
                }
            }
        })
    }


    fun queryTransPortVehicleList() {
        // The request is built with no arguments, so the caller cannot choose paging or filters
        // here.
        val req = ReqTransPortVehicleList()
        execute(false, req, object : IResult<BaseRsp<PageList<ProviceVehicle>>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<ProviceVehicle>>) {
                if (pageListBaseRsp.success()) {
                    setValue("onQueryTransPortVehicleList", pageListBaseRsp.getData())
                } else {
                    showDialogToast(pageListBaseRsp.getData()?.resultMsg)
                }
            }
        })
    }

    fun queryTransPortWaybill(reqTransPortWaybill: ReqTransPortWaybill) {
        // The caller builds the request. On failure setValue gets only the key, so one observer
        // receives both outcomes and must handle missing data.
        execute(false, reqTransPortWaybill, object : IResult<BaseRsp<PageList<TransportWaybill>>> {
            override fun onFail(e: HandleException) {
                setValue("onQueryTransPortWaybillSuccess")
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<TransportWaybill>>) {
                // There is no success() check, so the data is published whatever the business
                // result.
                setValue("onQueryTransPortWaybillSuccess", pageListBaseRsp.getData())
            }
        })
    }

    fun queryProvinceList() {
        // Only rootArray of the page is published. The literal 1 is passed where queryAreaList
        // passes the caller's parentId.
        execute(true, ReqAreaList(1), object : IResult<BaseRsp<PageList<CityBean>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<CityBean>>) {
                setValue("onProviceListSuccess", pageListBaseRsp.getData()?.rootArray)
            }

            // Failures are dropped, so the observer of this key gets no call when the request
            // fails.
            override fun onFail(e: HandleException) {}
        })
    }

    fun queryAreaList(parentId: Int) {
        // The flow matches queryProvinceList but uses its own key, so the two lists can be
        // observed separately.
        execute(true, ReqAreaList(parentId), object : IResult<BaseRsp<PageList<CityBean>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<CityBean>>) {
                setValue("onAreaListSuccess", pageListBaseRsp.getData()?.rootArray)
            }

            override fun onFail(e: HandleException) {}
        })
    }

    fun queryPathInTransitPage(req: ReqPathInTransitPage) {
        // The failure handling matches queryTransPortWaybill: the key is published with no data.
        execute(true, req, object : IResult<BaseRsp<PageList<PathInTransitBean>>> {
            override fun onFail(e: HandleException) {
                setValue("onQueryPathInTransitPageSuccess")
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<PathInTransitBean>>) {
                setValue("onQueryPathInTransitPageSuccess", pageListBaseRsp.getData())
            }
        })
    }


    fun queryTrace(req: ReqFindMapBaseInfo) {
        // This uses the execute overload without the boolean argument. The error text comes from
        // rsp.msg, not from resultMsg in the data.
        execute(req, object : IResult<BaseRsp<RspFindMapBaseInfo>> {
            override fun onSuccess(rsp: BaseRsp<RspFindMapBaseInfo>) {
                if (rsp.success()) {
                    setValue("onQueryTraceSuccess", rsp.getData())
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            // The exception is nullable in this callback, so a null e passes null to
            // showDialogToast.
            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }
        })
    }

    fun queryTrajectoryStopLocation(req: ReqQueryTrajectoryStopLocation) {
        // The flow matches queryTrace: on success the stop and deviation lists are published,
        // otherwise msg goes to a toast.
        execute(req, object : IResult<BaseRsp<RspQueryTrajectoryStopLocation>> {
            override fun onSuccess(rsp: BaseRsp<RspQueryTrajectoryStopLocation>) {
                if (rsp.success()) {
                    setValue("onQueryTrajectoryStopLocationSuccess", rsp.getData())
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }
        })
    }

    // 查询订单的打卡位置
    fun queryClockInLocationByOrderId(orderId: String?) {
        // Errors come from two places: res.msg for a failed business result and e.message for a
        // failed request.
        execute(ReqQueryClockInLocationByOrderId(orderId), object : IResult<BaseRsp<RspClockInLocation>> {
            override fun onSuccess(res: BaseRsp<RspClockInLocation>) {
                if (res.success()) {
                    setValue("onQueryClockInLocationByOrderId", res.getData())
                } else {
                    showDialogToast(res.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }

    /**
     * The optional onFail runs after the toast on both a failed business result and a failed
     * request, and never on success. When it is null, failure only shows the toast.
     */
    fun queryMultiOrderLocation(orderId: String?, onFail: (() -> Unit)? = null) {
        execute(true, ReqQueryMultiOrderLocation(orderId), object : IResult<BaseRsp<RspQueryMultiOrderLocation>> {
            override fun onSuccess(res: BaseRsp<RspQueryMultiOrderLocation>) {
                if (res.success()) {
                    setValue("onQueryMultiOrderLocationSuccess", res.getData())
                } else {
                    showDialogToast(res.msg)
                    onFail?.invoke()
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
                onFail?.invoke()
            }
        })
    }
}
