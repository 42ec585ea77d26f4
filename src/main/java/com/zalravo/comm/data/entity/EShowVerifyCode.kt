/*
 * The server's answer on whether an image code is needed. show() is true only for "1", so null or
 * any other value counts as noShow().
 */
package com.zalravo.comm.data.entity

import com.zalravo.comm.http.entity.ResultData

/**
 * Whether the server wants an image code before it sends an SMS code to the number.
 */
class EShowVerifyCode(
    /** "1" ask for the image code first, "0" send at once */
    var isShow: String? = null,
) : ResultData() {
    fun show(): Boolean = "1" == isShow

    fun noShow(): Boolean = !show()
}
