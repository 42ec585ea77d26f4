package com.sytenix.ticloudrtc

import java.util.HashMap

class EmptyCreateResultCallback : CreateResultCallback {
    override fun onFailed(errorCode: Int, errorMessage: String) = Unit

    override fun onSuccess(rtcClient: TiCloudRTC, fields: HashMap<String, String>) =
        Unit
}
