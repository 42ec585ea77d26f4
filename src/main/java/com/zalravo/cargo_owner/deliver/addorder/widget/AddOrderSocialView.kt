/*
 * Shows or hides an appoint-carrier check row for several order-entry flows and reports the
 * resulting check state to a listener. Each refresh method builds a new ViewData from an order
 * object and a common-info response, then calls one of two render routines. refreshView serves
 * normal, tender, batch and container orders, while refreshWholeBagView serves whole-bag orders.
 * Rendering sets this layout's visibility, sets the inner InputViewCheckV2 check value (1 for
 * checked, 2 for unchecked) and notifies onCheckListener. Constructors render once before any
 * listener can be attached, so the listener must be set before a refresh call to receive the first
 * callback.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.container.HugeContainerOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.RspQueryMobileWholeBagHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.container.Rsp35QueryMobileContainerHugeOrderCommonInfo
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2

class AddOrderSocialView : LinearLayout {

    /**
     * Replaced whole by every refresh method; refreshView may then overwrite its specifyFlag.
     */
    private var viewData: ViewData = ViewData()

    /**
     * Null until setOnCheckListener is called; each render routine invokes it exactly once.
     */
    private var onCheckListener: OnCheckListener? = null

    /**
     * All three constructors inflate the same layout and render the default ViewData, so the first
     * onChecked call happens while onCheckListener is still null.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_social_view, this)
        refreshView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_social_view, this)
        refreshView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_social_view, this)
        refreshView()
    }

    /**
     * Copies seven fields; only the two normal-order overloads carry businessSource and modeType
     * into ViewData.
     */
    fun refreshNormalData(
        orderInfo: OrderInfo,
        orderCommonInfo: Rsp23QueryMobileOrderCommonInfo
    ) {
        viewData = ViewData(
            supportSocialAppointFlag = orderCommonInfo.supportSocialAppointFlag,
            appointCarrierSwitch = orderCommonInfo.appointCarrierSwitch,
            specifyFlag = orderInfo.specifyFlag,
            selectAppointFlag=orderInfo.selectAppointFlag,
            pbPresetSelectFlag = orderInfo.pbPresetSelectFlag,
            businessSource=orderInfo.businessSource,
            modeType = orderInfo.modeType
        )
        refreshView()
    }

    /**
     * Same mapping as the overload above, but the flags come from the tender common-info response.
     */
    fun refreshNormalData(
        orderInfo: OrderInfo,
        orderCommonInfo: RspQueryMobileTenderOrderCommonInfo
    ) {
        viewData = ViewData(
            supportSocialAppointFlag = orderCommonInfo.supportSocialAppointFlag,
            appointCarrierSwitch = orderCommonInfo.appointCarrierSwitch,
            specifyFlag = orderInfo.specifyFlag,
            selectAppointFlag=orderInfo.selectAppointFlag,
            pbPresetSelectFlag = orderInfo.pbPresetSelectFlag,
            businessSource=orderInfo.businessSource,
            modeType = orderInfo.modeType
        )
        refreshView()
    }

    /**
     * Reads the live widget value rather than viewData, so user taps after a refresh are
     * reflected; only value 1 counts as checked.
     */
    fun getCheckState(): Boolean {
        return findViewById<InputViewCheckV2>(R.id.input_appoint_carrier_vip).check == 1
    }

    /**
     * modeType is not passed, so it keeps its default "" and the modeType rule in refreshView
     * never applies to batch orders.
     */
    fun refreshBatchData(
        hugeOrderInfo: HugeOrderInfo,
        orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
    ) {
        viewData = ViewData(
            supportSocialAppointFlag = orderCommonInfo.supportSocialAppointFlag,
            appointCarrierSwitch = orderCommonInfo.appointCarrierSwitch,
            specifyFlag = hugeOrderInfo.specifyFlag,
            selectAppointFlag=hugeOrderInfo.selectAppointFlag,
            pbPresetSelectFlag = hugeOrderInfo.pbPresetSelectFlag,
            businessSource = hugeOrderInfo.businessSource,
        )
        refreshView()
    }

    /**整包 */
    fun refreshBatchWholeBagData(
        orderInfo: HugeOrderInfo,
        orderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo
    ) {
        // Fills only four fields and uses refreshWholeBagView, which ignores specifyFlag entirely.
        viewData = ViewData(
            supportSocialAppointFlag = orderCommonInfo.supportSocialAppointFlag,
            appointCarrierSwitch = orderCommonInfo.appointCarrierSwitch,
            specifyFlag = orderInfo.specifyFlag,
            selectAppointFlag=orderInfo.selectAppointFlag,
        )
        refreshWholeBagView()
    }

    /**集装箱*/
    fun refreshBatchContainerData(
        orderInfo: HugeContainerOrderInfo,
        orderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo
    ) {
        // Fills the same four fields but uses refreshView, so businessSource and modeType stay ""
        // and pbPresetSelectFlag stays "0".
        viewData = ViewData(
            supportSocialAppointFlag = orderCommonInfo.supportSocialAppointFlag,
            appointCarrierSwitch = orderCommonInfo.appointCarrierSwitch,
            specifyFlag = orderInfo.specifyFlag,
            selectAppointFlag=orderInfo.selectAppointFlag,
        )
        refreshView()
    }

    /**
     * The first matching rule sets visibility: modeType "1" hides; businessSource "2" hides and
     * forces specifyFlag to "0"; a true pbPresetSelectFlag hides and forces "0"; otherwise the row
     * shows only when appointCarrierSwitch is true. For example, businessSource "2" with
     * specifyFlag "1" ends hidden and unchecked, while modeType "1" with specifyFlag "1" ends
     * hidden but checked.
     */
    private fun refreshView() {
        if (viewData.modeType == "1") {
            ViewUtil.setVisible(this, false)
        } else if(viewData.businessSource == "2") {
            ViewUtil.setVisible(this, false)
            viewData.specifyFlag = "0"
        } else if (StringUtil.isTrue(viewData.pbPresetSelectFlag)) {
            ViewUtil.setVisible(this, false)
            viewData.specifyFlag = "0"
        } else if (StringUtil.isTrue(viewData.appointCarrierSwitch)) {
            ViewUtil.setVisible(this, true)
        } else {
            ViewUtil.setVisible(this, false)
        }

        // Runs after the overrides above, so the check value and the listener's boolean both
        // follow the possibly cleared specifyFlag.
        if (StringUtil.isTrue(viewData.specifyFlag)) {
            findViewById<InputViewCheckV2>(R.id.input_appoint_carrier_vip).check = 1
            onCheckListener?.onChecked(true)
        } else {
            findViewById<InputViewCheckV2>(R.id.input_appoint_carrier_vip).check = 2
            onCheckListener?.onChecked(false)
        }
    }

    /**
     * Visibility depends only on appointCarrierSwitch; the rest locks the row into a fixed
     * display.
     */
    private fun refreshWholeBagView() {
        if (StringUtil.isTrue(viewData.appointCarrierSwitch)) {
            ViewUtil.setVisible(this, true)
        } else {
            ViewUtil.setVisible(this, false)
        }
        // The widget value is set to 2 while the listener below is told true, so getCheckState
        // returns false for whole-bag orders.
        findViewById<InputViewCheckV2>(R.id.input_appoint_carrier_vip).check = 2
        findViewById<InputViewCheckV2>(R.id.input_appoint_carrier_vip).tvRight.text = "是"
        ViewUtil.setVisible(findViewById<InputViewCheckV2>(R.id.input_appoint_carrier_vip).imgLeft,false)
        ViewUtil.setVisible(findViewById<InputViewCheckV2>(R.id.input_appoint_carrier_vip).tvLeft,false)
        // Disables user interaction so the value set above cannot be changed from the row.
        findViewById<InputViewCheckV2>(R.id.input_appoint_carrier_vip).setCanClick(false)
        onCheckListener?.onChecked(true)
    }

    /**
     * Fields are var because refreshView rewrites specifyFlag in place after construction.
     */
    data class ViewData(
        var id: Int = 0,
        var supportSocialAppointFlag: String = "",
        var selectAppointFlag: String = "0",
        var specifyFlag: String = "0",
        var pbPresetSelectFlag: String = "0",
        var appointCarrierSwitch: String = "",
        var businessSource: String = "",
        var modeType: String = ""
    )

    /**
     * Forwards to the inner check widget; this is separate from OnCheckListener, which this class
     * fires only from its render routines.
     */
    fun setListeners(listener: InputViewCheckV2.Listener) {
        findViewById<InputViewCheckV2>(R.id.input_appoint_carrier_vip).setListener(listener)
    }

    fun setOnCheckListener(onCheckListener: OnCheckListener?) {
        this.onCheckListener = onCheckListener
    }

    /**
     * Receives the check state decided on each render, not individual user taps on the row.
     */
    interface OnCheckListener {
        fun onChecked(isCheck: Boolean)
    }


}
