/*
 * Holds four nullable preset-configuration strings in a data class that extends ResultData.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

/**
 * All fields default to null, so callers must null-check each value before reading it.
 */
data class RspQueryPresetConfigWithAddress(
    var consignorPresetConfigEnable: String? = null,
    var presetType: String? = null,
    var newModelFlag: String? = null,

    var consignorNoPresetConfig: String? = null
) : ResultData()
