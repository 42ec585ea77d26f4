/*
 * Handles a transport type choice: it shows the choice, stores a code for it, and refreshes the
 * fragment.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.comm.widget.inputv2.InputViewClick

class TransportTypeSelected(val click: InputViewClick, val fragment: DeliverAddOrderBatchWholePackFragmentV2) : (String, Int) -> Unit{
    override fun invoke(select: String, flag: Int) {
        click.setContent(select)
        // "调拨" maps to "1" and "销售" to "2". Any other value leaves transportType unchanged, but
        // the refresh below still runs.
        if (select == "调拨") {
            fragment.mData.hugeOrderInfo.transportType = "1"
        } else if (select == "销售") {
            fragment.mData.hugeOrderInfo.transportType = "2"
        }
        fragment.refreshTransportType()
    }
}
