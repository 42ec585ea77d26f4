/*
 * Shows and edits the receipt-return part of an add-order form: a three-way choice, a fixed-amount
 * or ratio selector, one numeric field for each mode, a return address field and a line saying who
 * pays for the receipt's courier. The host supplies the click and input lambdas, and initView
 * routes each child widget's events to them, so the view holds no order state of its own. Each of
 * the four refresh methods reads one order request and its common-info response, then sets which
 * children are visible, which option is checked and what the fields contain. When common info
 * turns the section off, those methods also reset the request's receipt flag and receipt info.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.formatAddress
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req36AddHugeContainerOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.container.Rsp35QueryMobileContainerHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ReqAddLTCOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * Inflates its own layout, so the findViewById lookups below always resolve against children of
 * this view. Every public method reads and writes widget state directly, and none of them caches a
 * value between calls.
 */
class AddOrderDepositView : LinearLayout {

    /**
     * Keys for setSelectMode. "1" highlights the fixed-amount option on the left, "2" highlights
     * the ratio option on the right, and any other value, including the default, clears both. The
     * refresh methods pass "1" and "2" to match receiptType values.
     */
    companion object {
        const val SELECT_MODE = ""
        const val SELECT_MODE_1 = "1"
        const val SELECT_MODE_2 = "2"
    }

    /**
     * All three constructors repeat the same setup in the same order. initView has to come after
     * inflate, because it looks up child widgets by id, and those lookups need the inflated layout
     * to exist.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_order_deposit_view, this)
        initView()
    }

    /**
     * Constructor used when the view is inflated from XML with attributes; its setup is identical
     * to the first constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_order_deposit_view, this)
        initView()
    }

    /**
     * Constructor that also takes a default style attribute; its setup is identical to the other
     * two.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_order_deposit_view, this)
        initView()
    }

    /**
     * Host callbacks, which do nothing by default. click1 and click2 fire for check options 1 and
     * 2, click3 for the check widget's title-right tap, click4 for the address field, and click5
     * and click6 for the left and right mode selectors.
     */
    var click1: () -> Unit = {}
    var click2: () -> Unit = {}
    var click3: () -> Unit = {}
    var click4: () -> Unit = {}
    var click5: () -> Unit = {}
    var click6: () -> Unit = {}

    /**
     * Each lambda receives the current text of one money field (input1 for the fixed amount,
     * input2 for the ratio) and returns the limit shown in that field's warning line. With the
     * default lambdas, the warning line stays hidden, because the setters show it only when the
     * limit is non-empty.
     */
    var input1: (String) -> String = { "" }
    var input2: (String) -> String = { "" }

    /**
     * Attaches listeners only. It sets no initial check or selection, so the first correct state
     * comes from a later refresh call.
     */
    private fun initView() {
        findViewById<InputViewCheckV2>(R.id.input_receipt).setListener(object :
                InputViewCheckV2.Listener() {
            // Options 1 and 2 are handed to click1 and click2 and return false. Any other option
            // returns true without calling the host. What the Boolean means to the widget is
            // decided by InputViewCheckV2.
            override fun onClickCheck(
                    viewId: Int,
                    view: InputViewCheckV2,
                    check: Int,
                    radioStr: String
            ): Boolean {
                return when (check) {
                    1 -> {
                        click1()
                        false
                    }
                    2 -> {
                        click2()
                        false
                    }
                    else -> {
                        true
                    }

                }
            }

            // Calls super first so the widget's own title-right handling still runs before the
            // host is notified.
            override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {
                super.onClickTitleRight(viewId, view)
                click3()
            }
        })

        // The host callback runs before the highlight changes. setSelectMode only changes how the
        // two options look, so showing the matching money field is left to click5 or to a later
        // refresh.
        findViewById<ConstraintLayout>(R.id.clSelectLeft).setOnClickListener {
            click5()
            setSelectMode(SELECT_MODE_1)
        }

        // Same as the left selector: click6 runs first, then the ratio option is highlighted.
        findViewById<ConstraintLayout>(R.id.clSelectRight).setOnClickListener {
            click6()
            setSelectMode(SELECT_MODE_2)
        }
        // Allows digits only. Every text change sends the new text to input1, and whatever limit
        // comes back is rebuilt into the warning line at once.
        findViewById<InputViewEditV2>(R.id.input_receipt_money).setInputType(InputType.TYPE_CLASS_NUMBER)
        findViewById<InputViewEditV2>(R.id.input_receipt_money).setListener(object :
                InputViewEditV2.Listener() {
            override fun onTextChanged(
                    viewId: Int,
                    view: InputViewEditV2,
                    s: String
            ) {
                setInputReceiptMoneyWarning(input1(s))
            }
        })
        // The ratio field works the same way but goes through input2, and its warning appends a
        // percent sign to the limit.
        findViewById<InputViewEditV2>(R.id.input_receipt_money_v1).setInputType(InputType.TYPE_CLASS_NUMBER)
        findViewById<InputViewEditV2>(R.id.input_receipt_money_v1).setListener(object :
                InputViewEditV2.Listener() {
            override fun onTextChanged(
                    viewId: Int,
                    view: InputViewEditV2,
                    s: String
            ) {
                setInputReceiptMoneyV1Warning(input2(s))
            }
        })
        // Tapping the address field only notifies the host through click4. Filling in the address
        // afterwards is done by a refresh, which calls setContent with formatAddress.
        findViewById<InputViewClick>(R.id.input_receipt_address).setListener(object :
                InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                click4()
            }
        })
    }


    /**
     * Sets isSelected on the two icons and rebuilds both labels. The selected label is coloured
     * #3D85FF and the unselected one #666666. Example: mode "2" selects the right icon and shows
     * the ratio label in #3D85FF, while the left icon is deselected and its fixed-amount label
     * turns #666666. Any other mode leaves both grey and unselected.
     */
    private fun setSelectMode(mode: String = SELECT_MODE) {
        if (mode == SELECT_MODE_1) {
            findViewById<ImageView>(R.id.ivSelectLeft).isSelected = true
            findViewById<TextView>(R.id.tvSelectLeft).text =
                    SpannableHepler().append(
                            SpannableHepler.Txt(
                                    "固额模式",
                                    "#3D85FF"
                            )
                    ).builder()
            findViewById<ImageView>(R.id.ivSelectRight).isSelected = false
            findViewById<TextView>(R.id.tvSelectRight).text =
                    SpannableHepler().append(
                            SpannableHepler.Txt(
                                    "比例模式",
                                    "#666666"
                            )
                    ).builder()
        } else if (mode == SELECT_MODE_2) {
            findViewById<ImageView>(R.id.ivSelectLeft).isSelected = false
            findViewById<TextView>(R.id.tvSelectLeft).text =
                    SpannableHepler().append(
                            SpannableHepler.Txt(
                                    "固额模式",
                                    "#666666"
                            )
                    ).builder()
            findViewById<ImageView>(R.id.ivSelectRight).isSelected = true
            findViewById<TextView>(R.id.tvSelectRight).text =
                    SpannableHepler().append(
                            SpannableHepler.Txt(
                                    "比例模式",
                                    "#3D85FF"
                            )
                    ).builder()
        } else {
            findViewById<ImageView>(R.id.ivSelectLeft).isSelected = false
            findViewById<TextView>(R.id.tvSelectLeft).text =
                    SpannableHepler().append(
                            SpannableHepler.Txt(
                                    "固额模式",
                                    "#666666"
                            )
                    ).builder()
            findViewById<ImageView>(R.id.ivSelectRight).isSelected = false
            findViewById<TextView>(R.id.tvSelectRight).text =
                    SpannableHepler().append(
                            SpannableHepler.Txt(
                                    "比例模式",
                                    "#666666"
                            )
                    ).builder()
        }
    }

    /**
     * Turns the warning state on or off for the three-way check widget.
     */
    fun setWarningV1(warning: Boolean) {
        findViewById<InputViewCheckV2>(R.id.input_receipt).setWarning(warning)
    }

    /**
     * Turns the warning state on or off for the return address field.
     */
    fun setWarningV2(warning: Boolean) {
        findViewById<InputViewClick>(R.id.input_receipt_address).setWarning(warning)
    }

    /**
     * Turns the warning state on or off for the fixed-amount money field.
     */
    fun setWarningV3(warning: Boolean) {
        findViewById<InputViewEditV2>(R.id.input_receipt_money).setWarning(warning)
    }

    /**
     * Turns the warning state on or off for the ratio money field.
     */
    fun setWarningV4(warning: Boolean) {
        findViewById<InputViewEditV2>(R.id.input_receipt_money_v1).setWarning(warning)
    }

    /**
     * Builds the fixed-amount warning as the message "enter a positive integer; amount may not
     * exceed" followed by the limit, coloured #FF602E, with a red icon in front. Example: the
     * limit "500" produces the message ending in 500. The text is set even when the line then
     * stays hidden.
     */
    fun setInputReceiptMoneyWarning(receiptMaxFixed: String) {
        val ssb = SpannableStringBuilder()
        val sp =
                SpannableString("请填写正整数；金额不允许超过${receiptMaxFixed}")
        // The span covers the whole string from 0 to its length. Because it is exclusive at both
        // ends, text inserted at either edge later is not coloured.
        sp.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF602E")),
                0,
                sp.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(sp)
        findViewById<InputViewEditV2>(R.id.input_receipt_money).setTitleSB2(ssb)
        findViewById<InputViewEditV2>(R.id.input_receipt_money).title2.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                        context,
                        R.drawable.order_info_red
                ), null, null, null
        )
        // Visibility is decided last, so an empty limit hides the line even though its text and
        // icon were just replaced.
        findViewById<InputViewEditV2>(R.id.input_receipt_money).title2.apply {
            ViewUtil.setVisible(
                    this,
                    receiptMaxFixed.isNotEmpty()
            )
        }
    }

    /**
     * Ratio version of the fixed-amount warning: the message says the ratio may not exceed the
     * limit and appends a percent sign. Example: the limit "30" makes the message end in "30%".
     * The rest of the steps match setInputReceiptMoneyWarning.
     */
    fun setInputReceiptMoneyV1Warning(receiptMaxRatio: String) {
        val ssb = SpannableStringBuilder()
        val sp =
                SpannableString("请填写正整数；比例不允许超过${receiptMaxRatio}%")
        // The whole string is coloured #FF602E, with exclusive bounds as in the fixed-amount
        // warning.
        sp.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF602E")),
                0,
                sp.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(sp)
        findViewById<InputViewEditV2>(R.id.input_receipt_money_v1).setTitleSB2(ssb)
        findViewById<InputViewEditV2>(R.id.input_receipt_money_v1).title2.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                        context,
                        R.drawable.order_info_red
                ), null, null, null
        )
        // As with the fixed-amount warning, an empty ratio limit hides the line after its content
        // has been set.
        findViewById<InputViewEditV2>(R.id.input_receipt_money_v1).title2.apply {
            ViewUtil.setVisible(
                    this,
                    receiptMaxRatio.isNotEmpty()
            )
        }
    }

    /**
     * Refresh for the normal order request. A true modeType hides the whole section and leaves the
     * receipt data as it is. Otherwise whetherShowBackOrderChoose decides: if it is true, the
     * section is shown and filled from the data. If it is not, the section is hidden, receiptFlag
     * is forced to "0" and orderReceiptInfo is replaced with a new OrderReceiptInfo.
     */
    fun refreshNormalReceiptView(
            mData: ReqAddOrderForSeniorConsignor,
            mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo
    ) {
        // Runs before any visibility decision, so the payer line is updated even when the section
        // ends up hidden.
        refreshReceiptViewModeType(mOrderCommonInfo.deliveryPayConfig, mData.orderInfo.receiptFlag)
        if (StringUtil.isTrue(mData.orderInfo.modeType)) {
            ViewUtil.setVisible(this, false)
        } else if (StringUtil.isTrue(mOrderCommonInfo.whetherShowBackOrderChoose)) {
            ViewUtil.setVisible(this, true)
            // orderModel "1" uses the single-amount layout: the mode selector row and the ratio
            // field are hidden before receiptFlag is examined.
            if (mData.orderInfo.orderModel == "1") {
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), false)
                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)

                // Note the mapping: receiptFlag "1" checks option 1 and shows the amount and
                // address, "0" checks option 2 and hides both, and any other value, null included,
                // checks option 3 and hides both.
                when (mData.orderInfo.receiptFlag) {
                    "0" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(2)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), false)
                    }
                    "1" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(1)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), true)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), true)

                        // In this layout the fixed-amount field always shows receiptMoney. The
                        // address comes from formatAddress on the same receipt info.
                        findViewById<InputViewEditV2>(R.id.input_receipt_money).setContent(mData.orderReceiptInfo.receiptMoney)
                        findViewById<InputViewClick>(R.id.input_receipt_address).setContent(mData.orderReceiptInfo.formatAddress())
                    }
                    else -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(3)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), false)
                    }
                }
            } else {
                // Any other orderModel uses the two-mode layout. Here the selector row appears
                // only when receiptFlag is "1", and both money fields are hidden in the other
                // cases.
                when (mData.orderInfo.receiptFlag) {
                    "0" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(2)
                        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), false)
                    }
                    "1" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(1)
                        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), true)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), true)
                        findViewById<InputViewClick>(R.id.input_receipt_address).setContent(mData.orderReceiptInfo.formatAddress())
                        // receiptType chooses the mode. "1" shows receiptMoney in the fixed-amount
                        // field and "2" shows it in the ratio field, so the same value is read as
                        // an amount or as a percentage. Any other type clears the selection and
                        // hides both fields.
                        when (mData.orderReceiptInfo.receiptType) {
                            "1" -> {
                                setSelectMode(SELECT_MODE_1)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), true)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                                findViewById<InputViewEditV2>(R.id.input_receipt_money).setContent(mData.orderReceiptInfo.receiptMoney)
                            }
                            "2" -> {
                                setSelectMode(SELECT_MODE_2)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), true)
                                findViewById<InputViewEditV2>(R.id.input_receipt_money_v1).setContent(mData.orderReceiptInfo.receiptMoney)
                            }
                            else -> {
                                setSelectMode()
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                            }
                        }
                    }
                    else -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(3)
                        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                    }
                }
            }
        } else {
            // Resets the receipt data along with hiding the section, so a flag or receipt info set
            // earlier is not kept in the request while the choice is unavailable.
            ViewUtil.setVisible(this, false)
            mData.orderInfo.receiptFlag = "0"
            mData.orderReceiptInfo = OrderReceiptInfo()
        }
    }

    /**
     * Sets the payer line from deliveryPayConfig: "1" gives "receipt courier payment: sender pays"
     * and "2" gives "receipt courier payment: pay on delivery". In those two cases the line is
     * shown only when StringUtil.isTrue(receiptFlag). Any other config, null included, hides the
     * line and leaves its old text.
     */
    private fun refreshReceiptViewModeType(deliveryPayConfig: String?, receiptFlag: String?) {
        when (deliveryPayConfig) {
            "1" -> {
                findViewById<TextView>(R.id.tv_receipt_mode_type).text =
                        "回单快递付款：寄付"

                ViewUtil.setVisible(
                        findViewById<TextView>(R.id.tv_receipt_mode_type),
                        StringUtil.isTrue(receiptFlag)
                )
            }
            "2" -> {
                findViewById<TextView>(R.id.tv_receipt_mode_type).text =
                        "回单快递付款：到付"

                ViewUtil.setVisible(
                        findViewById<TextView>(R.id.tv_receipt_mode_type),
                        StringUtil.isTrue(receiptFlag)
                )
            }
            else -> {
                ViewUtil.setVisible(
                        findViewById<TextView>(R.id.tv_receipt_mode_type),
                        false
                )
            }
        }
    }

    /**
     * Refresh for the request of type ReqAddLTCOrderForSeniorConsignor. It follows
     * refreshNormalReceiptView step by step, except that there is no modeType check, so only
     * whetherShowBackOrderChoose decides whether the section is shown or hidden and reset.
     */
    fun refreshNilReceiptView(
            mData: ReqAddLTCOrderForSeniorConsignor,
            mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo
    ) {
        refreshReceiptViewModeType(mOrderCommonInfo.deliveryPayConfig, mData.orderInfo.receiptFlag)

        if (StringUtil.isTrue(mOrderCommonInfo.whetherShowBackOrderChoose)) {
            ViewUtil.setVisible(this, true)
            // orderModel "1" hides the selector row and the ratio field, then receiptFlag picks
            // among options 1, 2 and 3 as in the normal refresh.
            if (mData.orderInfo.orderModel == "1") {
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), false)
                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)

                when (mData.orderInfo.receiptFlag) {
                    "0" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(2)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), false)
                    }
                    "1" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(1)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), true)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), true)

                        // Fills the fixed-amount field and the address from orderReceiptInfo only
                        // when receiptFlag is "1".
                        findViewById<InputViewEditV2>(R.id.input_receipt_money).setContent(mData.orderReceiptInfo.receiptMoney)
                        findViewById<InputViewClick>(R.id.input_receipt_address).setContent(mData.orderReceiptInfo.formatAddress())
                    }
                    else -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(3)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), false)
                    }
                }
            } else {
                // Two-mode layout: receiptFlag "1" shows the selector row and the address, and
                // receiptType then decides which money field shows receiptMoney.
                when (mData.orderInfo.receiptFlag) {
                    "0" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(2)
                        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), false)
                    }
                    "1" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(1)
                        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), true)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), true)
                        findViewById<InputViewClick>(R.id.input_receipt_address).setContent(mData.orderReceiptInfo.formatAddress())
                        // receiptType "1" highlights the fixed-amount option and "2" the ratio
                        // option. Any other value clears both and hides both money fields.
                        when (mData.orderReceiptInfo.receiptType) {
                            "1" -> {
                                setSelectMode(SELECT_MODE_1)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), true)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                                findViewById<InputViewEditV2>(R.id.input_receipt_money).setContent(mData.orderReceiptInfo.receiptMoney)
                            }
                            "2" -> {
                                setSelectMode(SELECT_MODE_2)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), true)
                                findViewById<InputViewEditV2>(R.id.input_receipt_money_v1).setContent(mData.orderReceiptInfo.receiptMoney)
                            }
                            else -> {
                                setSelectMode()
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                            }
                        }
                    }
                    else -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(3)
                        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                    }
                }
            }
        } else {
            // As in the normal refresh, hiding the section also forces receiptFlag to "0" and
            // installs a new OrderReceiptInfo.
            ViewUtil.setVisible(this, false)
            mData.orderInfo.receiptFlag = "0"
            mData.orderReceiptInfo = OrderReceiptInfo()
        }
    }

    /**
     * Refresh for the batch request. It reads hugeOrderInfo and hugeOrderReceiptInfo instead of
     * orderInfo and orderReceiptInfo, and takes its flags from
     * Rsp24QueryMobileHugeOrderCommonInfo. Its branching matches refreshNilReceiptView, with no
     * modeType check.
     */
    fun refreshBatchReceiptView(
            mData: ReqAddHugeOrderForSeniorConsignor,
            mOrderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo
    ) {
        // The payer line uses the batch flag hugeOrderInfo.receiptFlag, so the line is shown only
        // when that flag passes StringUtil.isTrue.
        refreshReceiptViewModeType(mOrderCommonInfo.deliveryPayConfig, mData.hugeOrderInfo.receiptFlag)

        if (StringUtil.isTrue(mOrderCommonInfo.whetherShowBackOrderChoose)) {
            ViewUtil.setVisible(this, true)
            // orderModel "1" uses the single-amount layout, with the selector row and the ratio
            // field hidden whatever the flag is.
            if (mData.hugeOrderInfo.orderModel == "1") {
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), false)
                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)

                when (mData.hugeOrderInfo.receiptFlag) {
                    "0" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(2)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), false)
                    }
                    "1" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(1)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), true)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), true)

                        // The money and address content come from hugeOrderReceiptInfo, the same
                        // object that gets replaced when the section is hidden.
                        findViewById<InputViewEditV2>(R.id.input_receipt_money).setContent(mData.hugeOrderReceiptInfo.receiptMoney)
                        findViewById<InputViewClick>(R.id.input_receipt_address).setContent(mData.hugeOrderReceiptInfo.formatAddress())
                    }
                    else -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(3)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), false)
                    }
                }
            } else {
                // Two-mode layout for batch orders. receiptFlag "0" hides the selector row, both
                // money fields and the address, and a flag other than "0" or "1" checks option 3.
                when (mData.hugeOrderInfo.receiptFlag) {
                    "0" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(2)
                        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), false)
                    }
                    "1" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(1)
                        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), true)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), true)
                        findViewById<InputViewClick>(R.id.input_receipt_address).setContent(mData.hugeOrderReceiptInfo.formatAddress())
                        // hugeOrderReceiptInfo.receiptType picks the mode. Example: type "2" with
                        // receiptMoney "15" highlights the ratio option, hides the fixed-amount
                        // field and shows 15 in the ratio field.
                        when (mData.hugeOrderReceiptInfo.receiptType) {
                            "1" -> {
                                setSelectMode(SELECT_MODE_1)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), true)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                                findViewById<InputViewEditV2>(R.id.input_receipt_money).setContent(mData.hugeOrderReceiptInfo.receiptMoney)
                            }
                            "2" -> {
                                setSelectMode(SELECT_MODE_2)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), true)
                                findViewById<InputViewEditV2>(R.id.input_receipt_money_v1).setContent(mData.hugeOrderReceiptInfo.receiptMoney)
                            }
                            else -> {
                                setSelectMode()
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                            }
                        }
                    }
                    else -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(3)
                        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                    }
                }
            }
        } else {
            // When common info disables the choice, the batch receipt flag is forced to "0" and
            // hugeOrderReceiptInfo starts over as a new OrderReceiptInfo.
            ViewUtil.setVisible(this, false)
            mData.hugeOrderInfo.receiptFlag = "0"
            mData.hugeOrderReceiptInfo = OrderReceiptInfo()
        }
    }


    /**
     * Refresh for the batch container request. It reads hugeOrderInfo and hugeOrderReceiptInfo
     * from Req36AddHugeContainerOrderForSeniorConsignor and its flags from
     * Rsp35QueryMobileContainerHugeOrderCommonInfo. Otherwise it branches exactly like
     * refreshBatchReceiptView.
     */
    fun refreshBatchContainerReceiptView(
            mData: Req36AddHugeContainerOrderForSeniorConsignor,
            mOrderCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo
    ) {
        // Updates the payer line first from the container common info's deliveryPayConfig and the
        // batch receipt flag.
        refreshReceiptViewModeType(mOrderCommonInfo.deliveryPayConfig, mData.hugeOrderInfo.receiptFlag)
        if (StringUtil.isTrue(mOrderCommonInfo.whetherShowBackOrderChoose)) {
            ViewUtil.setVisible(this, true)
            // orderModel "1" keeps only the three-way check, the fixed-amount field and the
            // address field available.
            if (mData.hugeOrderInfo.orderModel == "1") {
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), false)
                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)

                when (mData.hugeOrderInfo.receiptFlag) {
                    "0" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(2)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), false)
                    }
                    "1" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(1)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), true)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), true)

                        // When receiptFlag is "1", receiptMoney goes into the fixed-amount field,
                        // because this layout has no ratio mode.
                        findViewById<InputViewEditV2>(R.id.input_receipt_money).setContent(mData.hugeOrderReceiptInfo.receiptMoney)
                        findViewById<InputViewClick>(R.id.input_receipt_address).setContent(mData.hugeOrderReceiptInfo.formatAddress())
                    }
                    else -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(3)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), false)
                    }
                }
            } else {
                // Two-mode layout: only receiptFlag "1" reveals the selector row, and receiptType
                // then decides between the fixed-amount and ratio fields.
                when (mData.hugeOrderInfo.receiptFlag) {
                    "0" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(2)
                        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), false)
                    }
                    "1" -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(1)
                        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), true)
                        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.input_receipt_address), true)
                        findViewById<InputViewClick>(R.id.input_receipt_address).setContent(mData.hugeOrderReceiptInfo.formatAddress())
                        // Both mode branches write receiptMoney into whichever field they reveal.
                        // An unknown receiptType clears the selector and hides both money fields,
                        // while the address stays visible.
                        when (mData.hugeOrderReceiptInfo.receiptType) {
                            "1" -> {
                                setSelectMode(SELECT_MODE_1)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), true)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                                findViewById<InputViewEditV2>(R.id.input_receipt_money).setContent(mData.hugeOrderReceiptInfo.receiptMoney)
                            }
                            "2" -> {
                                setSelectMode(SELECT_MODE_2)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), true)
                                findViewById<InputViewEditV2>(R.id.input_receipt_money_v1).setContent(mData.hugeOrderReceiptInfo.receiptMoney)
                            }
                            else -> {
                                setSelectMode()
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                                ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                            }
                        }
                    }
                    else -> {
                        findViewById<InputViewCheckV2>(R.id.input_receipt).setCheck(3)
                        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.input_receipt_v1), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money), false)
                        ViewUtil.setVisible(findViewById<InputViewEditV2>(R.id.input_receipt_money_v1), false)
                    }
                }
            }
        } else {
            // Hides the section, then resets the batch flag to "0" and the receipt info to a new
            // OrderReceiptInfo, as the other refresh methods do.
            ViewUtil.setVisible(this, false)
            mData.hugeOrderInfo.receiptFlag = "0"
            mData.hugeOrderReceiptInfo = OrderReceiptInfo()
        }
    }

}
