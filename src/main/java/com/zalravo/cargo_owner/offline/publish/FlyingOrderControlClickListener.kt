/*
 * Click handler for the flying-order control prompt: submit may run a passed-in action, and the
 * customer-service button opens the service phone for the fragment's activity.
 */
package com.zalravo.cargo_owner.offline.publish

import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControlData
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.OnFlyingSingleClickListener

internal class FlyingOrderControlClickListener(
    private val rsp: BaseRsp<ReqQueryFlyingOrderControlData>,
    private val runnable: Runnable?, private val fragment: DeliverAddOrderNormalFragmentV3
) : OnFlyingSingleClickListener {
    override fun onSubmit() {
        // Runs only when policyTimeUnit is "1"; null data, another value, or a null runnable does
        // nothing.
        if (rsp.data?.policyTimeUnit == "1") {
            runnable?.run()
        }
    }

    override fun onCustomerService() {
        AMainServer.getPluginServer().showLineServerPhone(fragment.activity)
    }
}
