/*
 * Click listeners for the flying order control prompt. The public one serves the batch fragment
 * and the private copy serves the whole pack fragment. On submit, each runs the supplied action
 * only when the response's policyTimeUnit is "1". On customer service, each opens the line service
 * phone from the fragment's activity.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControlData
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.OnFlyingSingleClickListener

class FlyingOrderControlListener(private val rsp: BaseRsp<ReqQueryFlyingOrderControlData>, private val runnable: Runnable?, private val fragment: DeliverAddOrderBatchFragmentV2) : OnFlyingSingleClickListener {
    override fun onSubmit() {
        // If data is null, or policyTimeUnit is any value other than "1", the action is not run.
        if (rsp.data?.policyTimeUnit == "1") runnable?.run()
    }

    override fun onCustomerService() {
        AMainServer.getPluginServer().showLineServerPhone(fragment.activity)
    }
}

private class WholePackFlyingOrderControlListener(val rsp: BaseRsp<ReqQueryFlyingOrderControlData>, val runnable: Runnable?, val fragment: DeliverAddOrderBatchWholePackFragmentV2) : OnFlyingSingleClickListener{
    override fun onCustomerService() {
        AMainServer.getPluginServer().showLineServerPhone(fragment.activity)
    }

    override fun onSubmit() {
        if (rsp.data?.policyTimeUnit == "1") {
            runnable?.run()
        }
    }
}
