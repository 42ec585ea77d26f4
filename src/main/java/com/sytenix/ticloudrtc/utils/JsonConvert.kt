package com.sytenix.ticloudrtc.utils

/**
 * 可转换为 json 的实体，见 [toJson]
 */
interface JsonConvert
