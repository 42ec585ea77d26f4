/*
 * Paged response body on top of ResultData. It holds the server's count, pages, pageSize and list,
 * while the interface fields default to zero or empty.
 */
package com.zalravo.cargo_owner.shipment.req

import com.zalravo.comm.http.entity.ResultData

/**
 *  description : 定制分页实体类
 */
class HzPageList<E> : ResultData(), HzIPageList<E> {
    var count: Int = 0
    var pages: Int = 0
    var pageSize: Int = 0


    override var nowPage: Int = 0
    override var totalSize: Int = 0
    override var totalPage: Int = 0
    override var rootArray: List<E> = emptyList()

    var list: MutableList<E> = arrayListOf()

}
