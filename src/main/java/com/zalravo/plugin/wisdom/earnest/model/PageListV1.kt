/*
 * Holds a page of results plus a nullable, read-only shortTransportFlag string.
 */
package com.zalravo.plugin.wisdom.earnest.model

import com.zalravo.comm.http.entity.PageList

class PageListV1<E> : PageList<E>() {
    val shortTransportFlag :String? = null
}
