/*
 * Clickable text span that, when tapped, dials the deposit advance payer's mobile number taken
 * from the given response.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.style.ClickableSpan
import android.view.View

import com.calvidor.lib.AppCacheManager
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspQueryMobileDepositInfoForHugeOrder
import com.zalravo.comm.utils.PhoneUtil

/**
 * 点击拨打定金预付人电话
 */
class DepositAdvancePhoneSpan(private val data: RspQueryMobileDepositInfoForHugeOrder) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The application context from AppCacheManager is used, not the tapped widget's context.
        PhoneUtil.callPhone(AppCacheManager.getApplication(), data.advanceMobile)
    }
}
