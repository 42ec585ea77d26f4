/*
 * ResultData subclass that carries a single string value, empty by default.
 */
package com.zalravo.comm.socket

import com.zalravo.comm.http.entity.ResultData

data class TinDictConfig(
    var value: String = ""
) : ResultData()
