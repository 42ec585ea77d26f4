/*
 * A response holding trajectory stops and deviation entries. Both lists default to empty mutable
 * lists.
 */
package com.zalravo.cargo_owner.order.transport.model.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryTrajectoryStopLocation(var trajectoryStopList: MutableList<RspQueryTrajectoryStopLocationChildV1> = mutableListOf(),
                                     var deviateList: MutableList<RspQueryTrajectoryStopLocationChildV2> = mutableListOf()) : ResultData() {
}
