/*
 * Backs the two buttons of a flying-order control prompt: submit may run the held action, and
 * customer service shows the line server phone for the fragment's activity.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import androidx.fragment.app.Fragment
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControlData
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.OnFlyingSingleClickListener

class FlyingOrderControlClickListener(
    private val rsp: BaseRsp<*>,
    private val runnable: Runnable?,
    private val fragment: Fragment
) : OnFlyingSingleClickListener {
    override fun onSubmit() {
        // The action runs only when the response data's policyTimeUnit is "1". Null data or a null
        // runnable means nothing happens.
        if ((rsp.data as ReqQueryFlyingOrderControlData?)?.policyTimeUnit == "1") {
            runnable?.run()
        }
    }

    override fun onCustomerService() {
        AMainServer.getPluginServer().showLineServerPhone(fragment.activity)
    }
}
