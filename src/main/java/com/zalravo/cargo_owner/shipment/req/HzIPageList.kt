/*
 * Read-only paging view: current page, totals and page items.
 */
package com.zalravo.cargo_owner.shipment.req

interface HzIPageList<E> {
    val nowPage: Int
    val totalSize: Int
    val totalPage: Int
    val rootArray: List<E>?
}
