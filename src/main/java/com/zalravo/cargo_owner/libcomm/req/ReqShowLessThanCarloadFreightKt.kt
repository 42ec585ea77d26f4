/*
 * Decides whether to show the fast-track option: true only if the business types contain "8" or
 * "9", and false when the list is null or empty.
 */
package com.zalravo.cargo_owner.libcomm.req

/**
 * 发单页面是否显示快运
 */
fun RspQueryAcctSubConfigBusinessType.showFastTrack():Boolean{
    var data = data
    if (data.isNullOrEmpty()) {
        return false
    }
    return  data.contains("8") || data.contains("9")
}
