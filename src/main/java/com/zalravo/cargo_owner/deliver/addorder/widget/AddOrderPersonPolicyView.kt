/*
 * Shows or hides a cargo protection fee row with a check icon, driven by the personPolicyType
 * string of an RspQueryPersonPolicy. Three setters take the same response plus either an OrderInfo
 * or a HugeOrderInfo, and their bodies differ only in where personPolicyFlag is read for type "2".
 * Clicks only go outward: the listener is told the opposite of the icon's current selection, and
 * the view never toggles the icon itself. The new state therefore shows only after a setter is
 * called again.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryPersonPolicy
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.ex.StringUtil
import kotlinx.android.synthetic.main.deliver_add_order_person_policy_view.view.*

class AddOrderPersonPolicyView : LinearLayout {

    // Callbacks for the info icon and the check icon; because listener is nullable and called with
    // ?., nothing happens until one is set.
    interface Listener {
        fun onClickInfo()
        fun onCheckPolicyMoney(check: Boolean)
    }

    // All three constructors do the same setup: a vertical white layout, the layout inflated as
    // children of this view, then click wiring. initView must run after inflation because it looks
    // up the inflated icons by id.
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_order_person_policy_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_order_person_policy_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_order_person_policy_view, this)
        initView()
    }

    // Set by the host after construction; a click before that is ignored.
    var listener: Listener? = null

    private fun initView() {
        // Both icons are bound through UtilRxView.clicks with 500 as its second argument.
        UtilRxView.clicks(findViewById(R.id.ivPolicyMoneyInfo), 500) {
            this.listener?.onClickInfo()
        }
        UtilRxView.clicks(findViewById(R.id.ivCheckPolicyInfo), 500) {
           // Sends the wanted new state: an icon that is currently selected (true) sends false.
           // isSelected itself is not changed here.
           this.listener?.onCheckPolicyMoney(!findViewById<View>(R.id.ivCheckPolicyInfo).isSelected)
        }
    }

    /**
     * 展示货物保险
     */
    fun setNormalData(data: RspQueryPersonPolicy, orderInfo: OrderInfo){
        // Any value other than "1", "2" or "3" falls into else and hides the view.
        when(data.personPolicyType){
            //1：强制投保-显示勾选上,交互置灰,显示提醒文字
            "1" ->{
                // In the forced case the icon is shown checked and disabled whatever
                // orderInfo.personPolicyFlag holds, and the warning text is shown.
                ivCheckPolicyInfo.isSelected = true
                ivCheckPolicyInfo.isEnabled = false
                ViewUtils.setVisible(this, true)
                ViewUtils.setVisible(tvPersonPolicyWarning, true)
                ViewUtils.setVisible(tvPersonPolicyMoney, true)
                // The fee is inserted as it stands, so a personPolicyMoney of 30 reads as
                // 预估保障服务费30元/车 followed by the bracketed note.
                tvPersonPolicyMoney.text =
                    "预估保障服务费${data.personPolicyMoney}元/车（承运方承担, 以实际收取为准）"
            }
            //2：可选择投保-显示是否按钮,展示保费,不展示提醒文字
            "2" ->{
                // Selection follows the flag the order currently holds, as judged by
                // StringUtil.isTrue, and the icon stays enabled so the user can change it.
                ivCheckPolicyInfo.isSelected = StringUtil.isTrue(orderInfo.personPolicyFlag)
                ivCheckPolicyInfo.isEnabled = true
                ViewUtils.setVisible(this, true)
                ViewUtils.setVisible(tvPersonPolicyMoney, true)
                tvPersonPolicyMoney.text =
                    "预估保障服务费${data.personPolicyMoney}元/车（承运方承担, 以实际收取为准）"
                ViewUtils.setVisible(tvPersonPolicyWarning, false)
            }
            //3：不能投保-隐藏
            "3" ->{
                // Like else, type "3" leaves isSelected as an earlier call set it. Unlike else, it
                // also disables the icon, so after else the icon keeps its last enabled state.
                ivCheckPolicyInfo.isEnabled = false
                ViewUtils.setVisible(this, false)
                ViewUtils.setVisible(tvPersonPolicyWarning, false)
                ViewUtils.setVisible(tvPersonPolicyMoney, false)
            }
            else ->{
                //其他的情况都不显示货物保险
                ViewUtils.setVisible(this, false)
                ViewUtils.setVisible(tvPersonPolicyWarning, false)
                ViewUtils.setVisible(tvPersonPolicyMoney, false)
            }
        }
    }

    /**
     * 展示货物保险
     */
    fun setHugeData(data: RspQueryPersonPolicy, hugeOrderInfo: HugeOrderInfo){
        // Same branches as setNormalData; only the type "2" selection reads
        // hugeOrderInfo.personPolicyFlag instead.
        when(data.personPolicyType){
            //1：强制投保-显示勾选上,交互置灰
            "1" ->{
                ivCheckPolicyInfo.isSelected = true
                ivCheckPolicyInfo.isEnabled = false
                ViewUtils.setVisible(this, true)
                ViewUtils.setVisible(tvPersonPolicyWarning, true)
                ViewUtils.setVisible(tvPersonPolicyMoney, true)
                tvPersonPolicyMoney.text =
                    "预估保障服务费${data.personPolicyMoney}元/车（承运方承担, 以实际收取为准）"
            }
            //2：可选择投保-显示是否按钮
            "2" ->{
                ivCheckPolicyInfo.isSelected = StringUtil.isTrue(hugeOrderInfo.personPolicyFlag)
                ivCheckPolicyInfo.isEnabled = true
                ViewUtils.setVisible(this, true)
                ViewUtils.setVisible(tvPersonPolicyMoney, true)
                tvPersonPolicyMoney.text =
                    "预估保障服务费${data.personPolicyMoney}元/车（承运方承担, 以实际收取为准）"
                ViewUtils.setVisible(tvPersonPolicyWarning, false)
            }
            //3：不能投保-隐藏
            "3" ->{
                ivCheckPolicyInfo.isEnabled = false
                ViewUtils.setVisible(this, false)
                ViewUtils.setVisible(tvPersonPolicyWarning, false)
                ViewUtils.setVisible(tvPersonPolicyMoney, false)
            }
            else ->{
                //其他的情况都不显示货物保险
                ViewUtils.setVisible(this, false)
                ViewUtils.setVisible(tvPersonPolicyWarning, false)
                ViewUtils.setVisible(tvPersonPolicyMoney, false)
            }
        }
    }

    /**
     * 展示货物保险
     */
    fun setWholeBagHugeData(data: RspQueryPersonPolicy, hugeOrderInfo: HugeOrderInfo){
        // Same body as setHugeData, including reading the HugeOrderInfo flag for type "2".
        when(data.personPolicyType){
            //1：强制投保-显示勾选上,交互置灰
            "1" ->{
                ivCheckPolicyInfo.isSelected = true
                ivCheckPolicyInfo.isEnabled = false
                ViewUtils.setVisible(this, true)
                ViewUtils.setVisible(tvPersonPolicyWarning, true)
                ViewUtils.setVisible(tvPersonPolicyMoney, true)
                tvPersonPolicyMoney.text =
                    "预估保障服务费${data.personPolicyMoney}元/车（承运方承担, 以实际收取为准）"
            }
            //2：可选择投保-显示是否按钮
            "2" ->{
                ivCheckPolicyInfo.isSelected = StringUtil.isTrue(hugeOrderInfo.personPolicyFlag)
                ivCheckPolicyInfo.isEnabled = true
                ViewUtils.setVisible(this, true)
                ViewUtils.setVisible(tvPersonPolicyMoney, true)
                tvPersonPolicyMoney.text =
                    "预估保障服务费${data.personPolicyMoney}元/车（承运方承担, 以实际收取为准）"
                ViewUtils.setVisible(tvPersonPolicyWarning, false)
            }
            //3：不能投保-隐藏
            "3" ->{
                ivCheckPolicyInfo.isEnabled = false
                ViewUtils.setVisible(this, false)
                ViewUtils.setVisible(tvPersonPolicyWarning, false)
                ViewUtils.setVisible(tvPersonPolicyMoney, false)
            }
            else ->{
                //其他的情况都不显示货物保险
                ViewUtils.setVisible(this, false)
                ViewUtils.setVisible(tvPersonPolicyWarning, false)
                ViewUtils.setVisible(tvPersonPolicyMoney, false)
            }
        }
    }
}
