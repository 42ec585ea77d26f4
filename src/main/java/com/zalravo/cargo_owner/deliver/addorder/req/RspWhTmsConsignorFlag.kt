/*
 * Result carrying a nullable Int flag for WMS/TMS consignor status.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.ResultData

class RspWhTmsConsignorFlag :  ResultData() {
    /**
     * 是否是wms/tms货主标识：
     *  0-否
     *  1-是
     *  其他-未统计
     */
    var data: Int?=null
}
