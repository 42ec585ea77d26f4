/*
 * Banner notice from the server. haveClose() is true only when closeFlag is exactly "1", and false
 * for null or any other value.
 */
package com.zalravo.comm.data.entity

import com.zalravo.comm.http.entity.ResultData

/**
 * A notice shown as a scrolling banner; link is the page it opens.
 */
class EInform(
    var title: String? = null,
    var link: String? = null,
    /** "1" when the user may close the banner */
    var closeFlag: String? = null,
) : ResultData() {
    fun haveClose(): Boolean = "1" == closeFlag
}
