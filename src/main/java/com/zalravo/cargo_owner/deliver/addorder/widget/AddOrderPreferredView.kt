/*
 * Shows or hides a switch row for choosing a preferred carrier on the add-order screen, and sets
 * its check state, purely from string flags held in a ViewData. Each constructor inflates the
 * row's layout into itself and then applies the default flags through refreshView. Callers feed
 * order data through one of the two refreshNormalData overloads, which rebuild viewData and rerun
 * refreshView. Toggle events go to the listener passed to setListeners, which is attached directly
 * to the inner InputViewCheckV2.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2

/**
 * 指定理想承运商开关视图,根据viewData控制显示与勾选状态
 */
class AddOrderPreferredView : LinearLayout {

    interface OnCheckListener {
        fun onChecked(check:Boolean)
    }

    /**
     * Replaced as a whole by each refreshNormalData call, but refreshView may overwrite its
     * priorSelectFlag in place.
     */
    private var viewData = ViewData()
    private var onCheckListener: OnCheckListener? = null

    /**
     * All three constructors repeat the same setup: a vertical white container, the layout
     * inflated as children of this view, then the default flags applied.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context)
            .inflate(
                R.layout.deliver_add_order_preferred_view,
                this
            )
        refreshView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context)
            .inflate(
                R.layout.deliver_add_order_preferred_view,
                this
            )
        refreshView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context)
            .inflate(
                R.layout.deliver_add_order_preferred_view,
                this
            )
        refreshView()
    }

    /**
     * Platform-level flags come from orderCommonInfo and per-order choices from orderInfo.
     */
    fun refreshNormalData(orderInfo:OrderInfo,orderCommonInfo: Rsp23QueryMobileOrderCommonInfo) {
        val supportSocialAppointFlag = orderCommonInfo.supportSocialAppointFlag
        val appointCarrierSwitch = orderCommonInfo.appointCarrierSwitch
        val specifyFlag=orderInfo.specifyFlag
        val selectAppointFlag = orderInfo.selectAppointFlag
        //是否能展示指定理想承运商模块
        val supportPriorSelectFlag=orderCommonInfo.supportPriorSelectFlag
        //指定理想承运商开关
        val priorSelectFlag=orderInfo.priorSelectFlag
        //是否从oss上获取本项目指定的承运商集合
        val pbPresetSelectFlag=orderInfo.pbPresetSelectFlag
        // A fresh ViewData drops any priorSelectFlag that refreshView forced to "0" earlier; id is
        // always 0 here.
        viewData =
            ViewData(
                0,
                supportSocialAppointFlag,
                selectAppointFlag,
                specifyFlag,
                supportPriorSelectFlag,
                priorSelectFlag,
                appointCarrierSwitch,
                pbPresetSelectFlag
            )

        refreshView()
    }
    private val checkState:Boolean
        get() = findViewById<InputViewCheckV2>(R.id.input_order_preferred)
            .check == 1

    /**
     * Same mapping as the other overload, but for HugeOrderInfo and its common info, so both order
     * types drive the row through identical rules.
     */
    fun refreshNormalData(
        hugeOrderInfo: HugeOrderInfo,
        orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
    ) {
        val supportSocialAppointFlag = orderCommonInfo.supportSocialAppointFlag
        val appointCarrierSwitch = orderCommonInfo.appointCarrierSwitch
        val specifyFlag=hugeOrderInfo.specifyFlag
        //是否选择了专人指派,如果专人指派，那么该字段传入1
        val selectAppointFlag = hugeOrderInfo.selectAppointFlag
        //是否能展示指定理想承运商模块
        val supportPriorSelectFlag=orderCommonInfo.supportPriorSelectFlag
        //指定理想承运商开关
        val priorSelectFlag=hugeOrderInfo.priorSelectFlag
        //是否从oss上获取本项目指定的承运商集合
        val pbPresetSelectFlag=hugeOrderInfo.pbPresetSelectFlag
        viewData =
            ViewData(
                0,
                supportSocialAppointFlag,
                selectAppointFlag,
                specifyFlag,
                supportPriorSelectFlag,
                priorSelectFlag,
                appointCarrierSwitch,
                pbPresetSelectFlag
            )

        refreshView()
    }

    /**
     *
     * 都是根据viewData的值来处理
     *
     */
    private fun refreshView() {
        // Branches are tested in order, so a module that is not supported hides the row whatever
        // the other flags say. Past the first two branches, the remaining four cover every
        // combination of appointCarrierSwitch and supportSocialAppointFlag, so visibility is
        // always set.
        if (!StringUtil.isTrue(viewData!!.supportPriorSelectFlag)) {
            //不能展示指定理想承运商
            ViewUtil.setVisible(this, false)
        } else if (StringUtil.isTrue(viewData!!.pbPresetSelectFlag)) {
            //如果项目指定了承运商,那么关闭指定理想承运商开关
            ViewUtil.setVisible(this, false)
            // Forcing the switch off here makes the check step below set the widget to 2, so a
            // project-preset carrier list overrides any saved preference.
            viewData!!.priorSelectFlag = "0"
        } else if (!StringUtil.isTrue(viewData!!.appointCarrierSwitch) && !StringUtil.isTrue(
                viewData!!.supportSocialAppointFlag
            )
        ) {
            //没有指定承运商,也没有支持社会司机指派
            ViewUtil.setVisible(this, true)
        } else if (!StringUtil.isTrue(viewData!!.appointCarrierSwitch) && StringUtil.isTrue(
                viewData!!.supportSocialAppointFlag
            )
        ) {
            //平台展示已录入承运商
            setPreferredVisibility()
        } else if (StringUtil.isTrue(viewData!!.appointCarrierSwitch) && StringUtil.isTrue(
                viewData!!.supportSocialAppointFlag
            )
        ) {
            //平台展示已录入承运商
            setPreferredVisibility()
        } else if (StringUtil.isTrue(viewData!!.appointCarrierSwitch) && !StringUtil.isTrue(
                viewData!!.supportSocialAppointFlag
            )
        ) {
            //平台不展示承运商,但有指定理想承运商
            setPreferredVisibility()
        }
        // Runs after visibility so the value forced above is applied: "0" maps to 2 and "1" to 1,
        // and any other value leaves the widget's current check state untouched.
        val priorSelectFlag = viewData!!.priorSelectFlag
        if (priorSelectFlag == "0") {
            findViewById<InputViewCheckV2>(R.id.input_order_preferred).check = 2
        } else if (priorSelectFlag == "1") {
            findViewById<InputViewCheckV2>(R.id.input_order_preferred).check = 1
        }
    }

    /**
     * Shared by the last three branches: a person-appointed order hides the row. Example with
     * pbPresetSelectFlag false: supportPriorSelectFlag, supportSocialAppointFlag and
     * selectAppointFlag true with appointCarrierSwitch false hides it, whereas with
     * supportSocialAppointFlag also false the earlier branch shows it regardless.
     */
    private fun setPreferredVisibility() {
        if (StringUtil.isTrue(viewData!!.selectAppointFlag)) {
            //专人指派,那么指定理想承运商就不能展示了
            ViewUtil.setVisible(this, false)
        } else {
            ViewUtil.setVisible(this, true)
        }
    }

    /**
     * Toggles reach the caller's listener directly and do not update viewData.
     */
    fun setListeners(listener: InputViewCheckV2.Listener) {
        (findViewById<View>(R.id.input_order_preferred) as InputViewCheckV2).setListener(listener)
    }

    fun setOnCheckListener(onCheckListener: OnCheckListener?) {
        this.onCheckListener = onCheckListener
    }

    /**
     * Flags are strings tested with StringUtil.isTrue, except priorSelectFlag, which refreshView
     * compares with "0" and "1" exactly.
     */
    data class ViewData(
        var id: Int = 0,
        //是否支持社会司机指派 0=不支持 1=支持
        var supportSocialAppointFlag: String = "",
        //是否选择了专人指派,如果专人指派，那么该字段传入1
        var selectAppointFlag: String = "0",
        var specifyFlag: String="0",
        //是否能展示指定理想承运商模块
        var supportPriorSelectFlag: String = "0",
        //指定理想承运商开关
        var priorSelectFlag: String = "0",
        //平台是否开启指定承运商
        var appointCarrierSwitch: String = "",
        //是否从oss上获取本项目指定的承运商集合
        var pbPresetSelectFlag: String = ""
    )


}
