/*
 * Response holding four order counts; the setters are private, so outside code can read them but
 * not assign them.
 */
package com.zalravo.cargo_owner.libcomm.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 查询货主对修改和挂起的提示条目数
 */
class QuerySeniorConsignorListCountInfo : ResultData() {
    //待发送数量
    var deliverOrderCount: Int = 0
        private set

    //待修改
    var indexOrderCount: Int = 0
        private set

    //发单
    var pubOrderCountForApp: Int = 0
        private set

    //待备货
    var receiptOrderCount: Int = 0
        private set

    /**
     * Adds only the deliver and receipt counts, so 3 and 2 give 5.
     */
    fun allSize(): Int {
        return deliverOrderCount + receiptOrderCount
    }



}
