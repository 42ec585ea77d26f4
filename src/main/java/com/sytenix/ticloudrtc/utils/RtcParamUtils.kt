/*
 * Checks the endpoint, enterprise id, user id and access token in that order and stops at the
 * first failure. It logs that error code, then reports it through onFailedWithLog in the after
 * hook. It returns true only when all four checks pass.
 */
package com.sytenix.ticloudrtc.utils

import com.sytenix.ticloudrtc.CreateResultCallback
import com.sytenix.ticloudrtc.TiCloudRTC
import com.sytenix.ticloudrtc.bean.CreateClientOption
import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.onFailedWithLog

/**
 * rtc 参数校验
 */
fun TiCloudRTC.checkCreateParams(
    createClientOption: CreateClientOption,
    createClientResultCallback: CreateResultCallback,
): Boolean {
    createClientOption.rtcEndpoint.let {
        if (it.isNullOrEmpty() || !Regex("^https://[a-zA-Z0-9\\.\\-_]+$").matches(it)) {
            // Inside the hook, it is the ConvenientErrorContent, not the endpoint.
            convErrorCodeLog(ErrorCode.RTC_ENDPOINT_FORMAT_INCORRECT, afterLogBlock = {
                createClientResultCallback.onFailedWithLog(it.errorCode, it.errorMessage)
            })
            // Returning here skips the later checks, so only one failure is reported.
            return false
        }
    }
    createClientOption.enterpriseId.let {
        // The value must be exactly seven digits: "1234567" passes and "123456" fails.
        if (it.isNullOrEmpty() || !Regex("^\\d{7}$").matches(it)) {
            convErrorCodeLog(
                ErrorCode.ENTERPRISE_ID_FORMAT_INCORRECT,
                afterLogBlock = {
                createClientResultCallback.onFailedWithLog(it.errorCode, it.errorMessage)
            })
            return false
        }
    }
    createClientOption.userId.let {
        // The value must be 1 to 512 characters from letters, digits, @, hyphen, dot and colon.
        if (it.isNullOrEmpty() || !Regex("^[a-zA-Z0-9@\\-\\.:]{1,512}$").matches(it)) {
            convErrorCodeLog(
                ErrorCode.USER_ID_FORMAT_INCORRECT,
                afterLogBlock = {
                createClientResultCallback.onFailedWithLog(it.errorCode, it.errorMessage)
            })
            return false
        }
    }
    createClientOption.accessToken.let {
        // Only letters, digits, %, /, = and + are allowed, so a hyphen or underscore fails.
        if (it.isNullOrEmpty() || !Regex("^[a-zA-Z0-9%/=+]+$").matches(it)) {
            convErrorCodeLog(
                ErrorCode.ACCESS_TOKEN_FORMAT_INCORRECT,
                afterLogBlock = {
                createClientResultCallback.onFailedWithLog(it.errorCode, it.errorMessage)
            })
            return false
        }
    }
    return true
}
