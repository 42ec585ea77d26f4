/*
 * Makes a span of text clickable so that a tap dials the advance mobile number in the deposit-info
 * response.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.style.ClickableSpan
import android.view.View

import com.calvidor.lib.AppCacheManager
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspQueryMobileDepositInfoForHugeOrder
import com.zalravo.comm.utils.PhoneUtil

class AdvanceMobileCallSpan1(val data: RspQueryMobileDepositInfoForHugeOrder) : ClickableSpan(){
    override fun onClick(widget: View) {
        // Uses the application context from AppCacheManager, not the tapped view's context.
        PhoneUtil.callPhone(AppCacheManager.getApplication(), data.advanceMobile)
    }
}
