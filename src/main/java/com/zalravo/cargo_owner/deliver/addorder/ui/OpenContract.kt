/*
 * Opens a WeChat mini program page for sharing a waybill, passing both ids in the page path; a
 * null context makes the call do nothing.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalravo.cargo_owner.libcomm.config.HttpConfig

/**
 * 打开微信小程序分享运单（发布成功后的“微信分享”入口）
 */
object OpenContract {

    fun openShareApplet(context: Context?, activityId: String?, hugeOrderId: String?) {
        context ?: return
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // Null ids become empty values: activityId "A1" with a null hugeOrderId gives
        // "...activityId=A1&hugeOrderId=".
        req.path = "pages/index/index?activityId=${activityId ?: ""}&hugeOrderId=${hugeOrderId ?: ""}"
        // Debug builds open the preview program and all other builds open the release one.
        req.miniprogramType = if (HttpConfig.isDeBug()) {
            WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        } else {
            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        api.sendReq(req)
    }
}
