package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.ConvenientErrorContent

class InitEngineFailedCallback(
    private val createResultCallback: CreateResultCallback
) : (ConvenientErrorContent) -> Unit {
    override fun invoke(it: ConvenientErrorContent) {
        createResultCallback.onFailed(it.errorCode, it.errorMessage)
    }
}
