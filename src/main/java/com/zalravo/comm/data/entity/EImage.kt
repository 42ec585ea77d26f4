/*
 * An image entry with its local path, image id and network URL, plus display options.
 */
package com.zalravo.comm.data.entity

data class EImage @JvmOverloads constructor(
    var path: String? = "",
    var imageId: String = "",
    var netUrl: String = "",
    var tempDatFlag: Boolean = false,
    var pictureType: String = "",
    var bgColor: String = "",
    var toastStr: String = ""
)
