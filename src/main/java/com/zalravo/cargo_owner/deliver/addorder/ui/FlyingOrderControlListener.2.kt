package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControlData
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.OnFlyingSingleClickListener

class FlyingOrderControlListener(val rsp: BaseRsp<ReqQueryFlyingOrderControlData>, val runnable: Runnable?, val fragment: DeliverAddOrderBatchWholePackFragmentV2) : OnFlyingSingleClickListener{
    override fun onCustomerService() {
        AMainServer.getPluginServer().showLineServerPhone(fragment.activity)
    }

    override fun onSubmit() {
        // The deferred action runs only when policyTimeUnit is "1"; otherwise submitting does
        // nothing.
        if (rsp.data?.policyTimeUnit == "1") {
            runnable?.run()
        }
    }
}
