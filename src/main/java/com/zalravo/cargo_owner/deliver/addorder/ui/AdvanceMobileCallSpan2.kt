/*
 * Makes a span of text clickable so that a tap dials the response's advance mobile number. The
 * body is the same as in AdvanceMobileCallSpan1.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.style.ClickableSpan
import android.view.View

import com.calvidor.lib.AppCacheManager
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspQueryMobileDepositInfoForHugeOrder
import com.zalravo.comm.utils.PhoneUtil

class AdvanceMobileCallSpan2(val data: RspQueryMobileDepositInfoForHugeOrder) : ClickableSpan(){
    override fun onClick(widget: View) {
        // The clicked widget is ignored, and the call uses the application context.
        PhoneUtil.callPhone(AppCacheManager.getApplication(), data.advanceMobile)
    }
}
