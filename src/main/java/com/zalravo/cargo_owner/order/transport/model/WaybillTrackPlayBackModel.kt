/*
 * ViewModel that runs two waybill track playback queries, the map base info and the trajectory
 * stop locations, through execute. When a response reports success(), its data goes to setValue
 * under that query's own key, onQueryTraceSuccess or onQueryTrajectoryStopLocationSuccess. A
 * server refusal or a failed call instead passes its message to showDialogToast. The two queries
 * share no state and can be called in any order.
 */
package com.zalravo.cargo_owner.order.transport.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.transport.model.req.ReqFindMapBaseInfo
import com.zalravo.cargo_owner.order.transport.model.req.ReqQueryTrajectoryStopLocation
import com.zalravo.cargo_owner.order.transport.model.req.RspFindMapBaseInfo
import com.zalravo.cargo_owner.order.transport.model.req.RspQueryTrajectoryStopLocation
import com.zalravo.comm.http.entity.BaseRsp

class WaybillTrackPlayBackModel: BaseViewModel() {
    fun queryTrace(req: ReqFindMapBaseInfo){
        execute(req,object : IResult<BaseRsp<RspFindMapBaseInfo>> {
            override fun onSuccess(rsp: BaseRsp<RspFindMapBaseInfo>) {
                if (rsp.success()) {
                    setValue("onQueryTraceSuccess", rsp.data)
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            // e may be null, so the safe call passes null to showDialogToast rather than throwing.
            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }

        })
    }

    fun queryTrajectoryStopLocation(req: ReqQueryTrajectoryStopLocation){
        execute(req,object : IResult<BaseRsp<RspQueryTrajectoryStopLocation>> {
            override fun onSuccess(rsp: BaseRsp<RspQueryTrajectoryStopLocation>) {
                if (rsp.success()) {
                    setValue("onQueryTrajectoryStopLocationSuccess", rsp.data)
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }
        })
    }
}
