/*
 * Handles the two buttons of a flying-order control notice. Submit runs the given action only when
 * the queried policyTimeUnit is "1", and otherwise does nothing. Customer service opens the plugin
 * server's line-service phone for the fragment's activity.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControlData
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.OnFlyingSingleClickListener

@Suppress("DEPRECATION")
internal class QueryFlyingOrderControlListener(
    private val rsp: BaseRsp<ReqQueryFlyingOrderControlData>,
    private val runnable: Runnable?,
    private val fragment: DeliverAddOrderNilFragmentV2,
) : OnFlyingSingleClickListener {
    override fun onSubmit() {
        if (rsp.data?.policyTimeUnit == "1") {
            // A null runnable makes submit a no-op even when the unit matches.
            runnable?.run()
        }
    }

    override fun onCustomerService() {
        AMainServer.getPluginServer().showLineServerPhone(fragment.activity)
    }
}
