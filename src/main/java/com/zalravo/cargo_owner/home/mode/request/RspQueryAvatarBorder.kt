/*
 * Response model that extends ResultData with one picUrl string, empty by default.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

data class RspQueryAvatarBorder(
    /*
    地址
    */
        var picUrl: String = ""
) : ResultData()
