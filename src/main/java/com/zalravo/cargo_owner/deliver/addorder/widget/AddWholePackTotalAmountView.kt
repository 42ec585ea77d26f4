/*
 * Shows and edits the freight price for a whole-pack order, and in one mode keeps a second price
 * field in step with it. setData stores the order mode and flags, then picks one of two layouts.
 * In the first, a single price field whose entry yields a total shown under it. In the second, a
 * pair of fields where an entry in either is converted through Listener into the other. Text
 * watchers act only while their own field has focus, so the value one writes into the other field
 * does not set off that field's watcher in turn. setEditEnable switches the fields between
 * editable and covered by click overlays that report to Listener.onClick.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.util.toast
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewEdit

class AddWholePackTotalAmountView : ConstraintLayout {

    /**
     * Host callbacks. While this is null, entries are still checked against the cap, but the
     * conversion falls back to an empty string, so the paired field or the total subtitle is
     * cleared.
     */
    var listener: Listener? = null
    /**
     * orderModel, freightType and supportConsignorNoTaxMoneyFlag are set only by setData; they
     * feed condition1 and the field titles.
     */
    private var orderModel: String? = null
    private var freightType: String? = null
    private var supportConsignorNoTaxMoneyFlag: String? = null
    /**
     * When false, childEditPriceTaxFlag ignores typing, and in paired mode setEditEnable keeps the
     * first field disabled whatever it is asked.
     */
    private var childEditPriceFlag = true//是否可修改

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    /**
     * Runs from every constructor. With the default childEditPriceFlag, the final
     * setEditEnable(false) leaves both inputs disabled and both overlays visible until the host
     * enables editing.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_whole_pack_total_amount_view, this)
        initView()
        initViewV1()
        setEditEnable(false)
    }

    private fun initView() {

        // This overlay covers the first field while editing is off, so a tap goes to the host
        // instead of focusing the input.
        findViewById<TextView>(R.id.child_edit_price_click)?.setOnClickListener {
            listener?.onClick()
        }

        findViewById<InputViewEdit>(R.id.child_edit_price)?.apply {
            setTypeNum()
            CommUtils.setEditTextInputType(editText, 4)
        }
        findViewById<InputViewEdit>(R.id.child_edit_price)?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            // In paired mode the entry is converted into the second field; otherwise it only
            // drives the total shown under this field.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The focus check stops setContent calls made by the other field's watcher or by
                // setData from re-entering here. If the field is not found, null == false is
                // false, so the handler still runs.
                if (findViewById<InputViewEdit>(R.id.child_edit_price)?.hasFocus() == false) return
                if (condition1()) {
                    childEditPriceTaxFlag(s)
                } else {
                    childEditPriceNoTaxFlag(s)
                }
            }
        })
    }

    private fun initViewV1() {
        findViewById<TextView>(R.id.driver_edit_price_click)?.setOnClickListener {
            listener?.onClick()
        }
        findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.apply {
            setTypeNum()
            CommUtils.setEditTextInputType(editText, 4)
        }
        findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only paired mode reacts here; in single mode this field is hidden by setData and
                // its watcher does nothing.
                if (findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.hasFocus() == false) return
                if (condition1()) {
                    // Emptying this field also empties the first field and tells the host the
                    // price is now empty.
                    if (s.isEmpty()) {
                        findViewById<InputViewEdit>(R.id.child_edit_price)?.setContent("")
                        listener?.onTextChanged("")
                        return
                    }
                    try {
                        // Example: 10000000 is at or above the cap, so a toast and a warning
                        // appear and no conversion runs. A parse failure is only logged and falls
                        // through to the listener call.
                        if (StringUtil.toDoubleRoundDown(s.toString(), 4) >= 9999999.9999) {
                            toast("超过最高值,请检查后再输入!")
                            findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.setWarning(true)
                            findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.setTitle2("")
                            return
                        }
                        findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.setWarning(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // onClickView2 maps this price to the first field's value; an empty or missing
                    // answer clears the first field rather than leaving a stale value there.
                    val result: String? = listener?.onClickView2(s.toString()) ?: ""
                    if (result?.isEmpty() == true) {
                        findViewById<InputViewEdit>(R.id.child_edit_price)?.setContent("")
                    } else {
                        findViewById<InputViewEdit>(R.id.child_edit_price)?.setWarning(false)
                        findViewById<InputViewEdit>(R.id.child_edit_price)?.setContent("$result")
                    }
                }
            }
        })
    }

    /**
     * Paired-mode handler for the first field. It mirrors the second field's watcher but converts
     * with onClickView1, and it does nothing at all when childEditPriceFlag is false.
     */
    private fun childEditPriceTaxFlag(s: CharSequence) {
        if (!childEditPriceFlag) return
        // Paired mode shows no subtitle, so any subtitle left from single mode is cleared on each
        // keystroke.
        findViewById<InputViewEdit>(R.id.child_edit_price)?.setTitle2("")
        if (s.isEmpty()) {
            findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.setContent("")
            listener?.onTextChanged("")
            return
        }
        try {
            if (StringUtil.toDoubleRoundDown(s.toString(), 4) >= 9999999.9999) {
                toast("超过最高值,请检查后再输入!")
                findViewById<InputViewEdit>(R.id.child_edit_price)?.setWarning(true)
                return
            }
            findViewById<InputViewEdit>(R.id.child_edit_price)?.setWarning(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val result: String? = listener?.onClickView1(s.toString()) ?: ""
        if (result?.isEmpty() == true) {
            findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.setContent("")
        } else {
            findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.setWarning(false)
            findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.setContent("$result")
        }
    }

    /**
     * Single-mode handler: the host's onTextChanged returns the total for the entered price, and
     * that total is shown as a subtitle formatted by StringUtils.addCommas.
     */
    private fun childEditPriceNoTaxFlag(s: CharSequence) {
        // An empty entry clears the subtitle and reports an empty price; the host's answer is
        // ignored in that case.
        if (s.isEmpty()) {
            findViewById<InputViewEdit>(R.id.child_edit_price)?.setTitle2("")
            listener?.onTextChanged("")
            return
        }
        try {
            if (StringUtil.toDoubleRoundDown(s.toString(), 4) >= 9999999.9999) {
                toast("超过最高值,请检查后再输入!")
                findViewById<InputViewEdit>(R.id.child_edit_price)?.setWarning(true)
                findViewById<InputViewEdit>(R.id.child_edit_price)?.setTitle2("")
                return
            }
            findViewById<InputViewEdit>(R.id.child_edit_price)?.setWarning(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If listener is null, the result falls back to an empty string, which clears the
        // subtitle.
        val result: String? = listener?.onTextChanged(s.toString()) ?: ""
        if (result?.isEmpty() == true) {
            findViewById<InputViewEdit>(R.id.child_edit_price)?.setTitle2("")
        } else {
            findViewById<InputViewEdit>(R.id.child_edit_price)?.setWarning(false)
            findViewById<InputViewEdit>(R.id.child_edit_price)?.setTitle2("总价：${StringUtils.addCommas("$result")}元")
        }
    }

    /**
     * The overlays are visible exactly when editing is off, so taps then reach Listener.onClick.
     * This method reads childEditPriceFlag and the condition1 inputs stored by setData, so if it
     * runs before setData it uses their defaults.
     */
    fun setEditEnable(enable: Boolean) {
        ViewUtil.setVisible(findViewById<TextView>(R.id.child_edit_price_click), !enable)
        if (childEditPriceFlag) {
            findViewById<InputViewEdit>(R.id.child_edit_price)?.editText?.isEnabled = enable
        } else {
            if (condition1()) {
                findViewById<InputViewEdit>(R.id.child_edit_price)?.editText?.isEnabled = false
                findViewById<InputViewEdit>(R.id.child_edit_price)?.editText?.hint = ""
            } else {
                findViewById<InputViewEdit>(R.id.child_edit_price)?.editText?.isEnabled = enable
            }
        }

        ViewUtil.setVisible(findViewById<TextView>(R.id.driver_edit_price_click), !enable)
        findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.editText?.isEnabled = enable
    }

    /**
     * Chooses paired mode. orderModel must equal "0" exactly and supportConsignorNoTaxMoneyFlag
     * must pass StringUtil.isTrue; a null orderModel never matches.
     */
    private fun condition1() = TextUtils.equals(orderModel, "0") && StringUtil.isTrue(supportConsignorNoTaxMoneyFlag)

    /**
     * Stores the mode inputs before anything reads condition1, then fills in titles and values.
     * The second field and its overlay are hidden first and shown again only in paired mode.
     * Editability is left as it was, so setEditEnable must be called again if the mode or
     * childEditPriceFlag changed.
     */
    fun setData(
        totalAmount: String,
        cargoInfo: CargoInfo,
        realTotalMoney: String,
        hugeOrderInfo: HugeOrderInfo,
        supportConsignorNoTaxMoneyFlagParam: String,
        consignorNoTaxMoney: String,
        mChildEditPriceFlag: Boolean = true,
        shortFlag: String?
    ) {
        orderModel = hugeOrderInfo.orderModel
        freightType = hugeOrderInfo.freightType
        supportConsignorNoTaxMoneyFlag = supportConsignorNoTaxMoneyFlagParam
        childEditPriceFlag = mChildEditPriceFlag
        refreshShortView(shortFlag)

        ViewUtil.setVisible(findViewById<InputViewEdit>(R.id.driver_edit_plan_price), false)
        ViewUtil.setVisible(findViewById<TextView>(R.id.driver_edit_price_click), false)
        if (condition1()) {
            // Paired mode: the first field gets totalAmount, the second gets consignorNoTaxMoney,
            // and the subtitle stays empty.
            findViewById<InputViewEdit>(R.id.child_edit_price)?.setTitle("货主含税价(${StringUtils.orderFreightTypeV1("${orderModel ?: ""}", freightType ?: "", cargoInfo.cargoCategory)})", true)
            findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.setTitle("承运方预估到手价(${StringUtils.orderFreightTypeV1("${orderModel ?: ""}", freightType ?: "", cargoInfo.cargoCategory)})", true)
            findViewById<InputViewEdit>(R.id.child_edit_price)?.setContent(totalAmount)
            findViewById<InputViewEdit>(R.id.child_edit_price)?.setTitle2("")
            ViewUtil.setVisible(findViewById<InputViewEdit>(R.id.driver_edit_plan_price), true)
            ViewUtil.setVisible(findViewById<TextView>(R.id.driver_edit_price_click), true)
            findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.setContent(consignorNoTaxMoney)
            // This toggles the whole InputViewEdit, which is separate from the inner editText that
            // setEditEnable toggles.
            findViewById<InputViewEdit>(R.id.child_edit_price)?.setEnabled(this.childEditPriceFlag)
        } else {
            // Single mode: the title suffix comes from StringUtils.orderFreightTypeV1, with a null
            // orderModel or freightType passed as an empty string.
            findViewById<InputViewEdit>(R.id.child_edit_price)?.setContent("$totalAmount")
            findViewById<InputViewEdit>(R.id.child_edit_price)?.setTitle2("")
            if (StringUtil.isTrue(freightType)) {
                if (cargoInfo.cargoCategory == "1") {
                    findViewById<InputViewEdit>(R.id.child_edit_price)?.setTitle("运费报价(${StringUtils.orderFreightTypeV1("${orderModel ?: ""}", freightType ?: "", cargoInfo.cargoCategory)})", true)
                } else {
                    findViewById<InputViewEdit>(R.id.child_edit_price)?.setTitle("运费报价(${StringUtils.orderFreightTypeV1("${orderModel ?: ""}", freightType ?: "", cargoInfo.cargoCategory)})", true)
                }
            } else {
                findViewById<InputViewEdit>(R.id.child_edit_price)?.setTitle("运费报价(${StringUtils.orderFreightTypeV1("${orderModel ?: ""}", freightType ?: "", cargoInfo.cargoCategory)})", true)
            }
            // The total subtitle shows only for a positive amount. "0" or unparseable text such as
            // "abc" becomes 0.0 and clears it.
            if ((realTotalMoney.toDoubleOrNull() ?: 0.0) > 0.0) {
                findViewById<InputViewEdit>(R.id.child_edit_price)?.setTitle2("总价：${StringUtils.addCommas(realTotalMoney)}元")
            } else {
                findViewById<InputViewEdit>(R.id.child_edit_price)?.setTitle2("")
            }
        }
    }

    /**
     * The short-order row is visible only when shortFlag is exactly "1"; null is treated as empty
     * and hides the row.
     */
    fun refreshShortView(shortFlag: String?) {
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.viewShortOrder), TextUtils.equals("1", shortFlag ?: ""))
    }

    /**
     * Both fields are emptied and the host is told of the empty price directly, since the watchers
     * skip any field that lacks focus.
     */
    fun clearData() {
        findViewById<InputViewEdit>(R.id.child_edit_price)?.setContent("")
        findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.setContent("")
        listener?.onTextChanged("")
    }

    /**
     * Marks only the first field; setDriverPriceWarning covers the second.
     */
    fun setWarning(warning: Boolean) {
        findViewById<InputViewEdit>(R.id.child_edit_price)?.setWarning(warning)
    }

    fun setDriverPriceWarning(warning: Boolean) {
        findViewById<InputViewEdit>(R.id.driver_edit_plan_price)?.setWarning(warning)
    }

    /**
     * onClickView1 and onClickView2 convert between the paired fields in opposite directions.
     * onTextChanged returns the single-mode total and is also used to report an empty price.
     * onClick handles taps on either overlay.
     */
    interface Listener {
        fun onTextChanged(price: String?): String?
        fun onClickView1(price: String?): String?
        fun onClickView2(price: String?): String?
        fun onClick()
    }
}
