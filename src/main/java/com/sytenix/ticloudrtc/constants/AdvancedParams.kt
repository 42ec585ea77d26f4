package com.sytenix.ticloudrtc.constants

/*
* 销毁时是否取消本地呼叫邀请 默认true
*
* Whether to cancel the local invitation while destroying, default true
* */
const val IsCancelLocalInvitationWhileDestroyKey = "isCancelLocalInvitationWhileDestroy"


/**
 * Values are kept as strings, so this default flag is the text "true".
 */
val DefaultAdvancedParams: Map<String, String> =
    mapOf(IsCancelLocalInvitationWhileDestroyKey to "true")
