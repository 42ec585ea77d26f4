/*
 * A single trajectory stop with start and end times, coordinates, stopTime and location, all
 * strings that default to empty.
 */
package com.zalravo.cargo_owner.order.transport.model.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryTrajectoryStopLocationChildV1(var startTime: String = "", var endTime: String = "",
                                            var longitude: String = "", var latitude: String = "",
                                            var stopTime: String = "", var location: String = "") : ResultData() {
}
