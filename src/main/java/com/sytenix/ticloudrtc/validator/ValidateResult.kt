package com.sytenix.ticloudrtc.validator

/**
 * 校验结果信息类
 */
data class ValidateResult(val isSuccess: Boolean, val reason: String = "")
