/*
 * Provides a form section for choosing whether an order supports the oil card, and then how the
 * oil and gas amounts are computed: as a percentage picked from a list, or as fixed amounts typed
 * in. One of the refresh methods must run first. It builds `commonData` from server configuration
 * and `viewData` from the order plus optional oil/gas config overrides, then calls
 * `refreshViewV2`. `refreshViewV2` is the single place that turns both objects into widget state,
 * and it also rewrites some `viewData` fields. Clicks, dialogs and text watchers edit `viewData`,
 * re-render through `refreshViewV2` and report the same mutable `viewData` instance through
 * `Listener.onDataChange`.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.RspQueryMobileWholeBagHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspOilGasConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileTenderOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ReqAddLTCOrderForSeniorConsignor
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class OilCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * When this equals 1, each tracked click also sends a `ZStatistics.onViewClick` event. Any
     * other value skips the events but leaves the click behaviour unchanged.
     */
    var useHookModel: Int = 0
    /**
     * Holds the user's current choices as strings. A refresh replaces the whole instance, and the
     * listener receives this same object, so anything holding it sees later mutations. It is
     * internal so module code can edit it and then call `refreshViewV2`.
     */
    internal var viewData = ViewData()
    /**
     * Holds server-side configuration and defaults, and is replaced wholesale on each refresh.
     * Until a refresh runs, every field is empty, so `whetherShowSdOilCard` is not "1" and
     * `refreshViewV2` hides the whole view.
     */
    private var commonData = CommonData()
    /**
     * It may be null. Every notification uses `?.`, and a null listener makes `onClickFixed`
     * evaluate as not true, so fixed mode can never be chosen.
     */
    var listener: Listener? = null


    /**
     * The layout is inflated into this `LinearLayout` before `initView` runs, because every
     * `findViewById` in this class expects those child IDs to exist.
     */
    init {
        View.inflate(context, R.layout.deliver_oil_card_view, this)
        orientation = VERTICAL
        setBackgroundColor(ResUtil.getResColor(R.color.white))
        initView()
    }

    /**
     * Wires every interactive child once. Each handler edits `viewData`, then re-renders and
     * notifies, except the text watchers, which notify without re-rendering.
     */
    private fun initView() {
        setShowRule()
        // Gives both yes/no options of the check widget blue selector images and text colours, so
        // that `isEnabled` and `isSelected` in `refreshViewV2` show visibly.
        findViewById<InputViewCheckV2>(R.id.check_support_sd_oil_card).apply {
            imgLeft.setImageResource(R.drawable.base_ui_selector_check_blue_v1)
            imgRight.setImageResource(R.drawable.base_ui_selector_check_blue_v1)
            tvLeft.setTextColor(ContextCompat.getColorStateList(context, R.color.base_ui_text_color_selector_check_blue_v1))
            tvRight.setTextColor(ContextCompat.getColorStateList(context, R.color.base_ui_text_color_selector_check_blue_v1))
            setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                    // `check` 1 is the left (yes) option and 2 is the right (no) option, matching
                    // how `refreshViewV2` sets `check` from `supportSdOilCardFlag`.
                    when (check) {
                        1 -> {
                            viewData.supportSdOilCardFlag = "1"
                            // Choosing yes resets the calculation type. Example: `orderModel` "0"
                            // with the oil fixed flag "1" gives "0", so neither the percent nor
                            // the fixed tick is selected until the user picks one. With any other
                            // `orderModel`, the type becomes "1" (percent).
                            viewData.oilCalculateType = if (commonData.orderModel == "0"
                                && (commonData.whetherSupportOilFixedCreditFlag == "1" || commonData.whetherSupportGasFixedCreditFlag == "1")
                            ) {
                                "0"
                            } else {
                                "1"
                            }
                             if (useHookModel == 1) ZStatistics.onViewClick("fbyd_fpthy","fbyd_fpthy_sfzcyqks")
                        }
                        2 -> {
                            viewData.supportSdOilCardFlag = "0"
                             if (useHookModel == 1) ZStatistics.onViewClick("fbyd_fpthy","fbyd_fpthy_sfzcyqkf")
                        }
                    }

                    // Any user interaction clears the warning state, so the red background set by
                    // `refreshViewV2` goes back to white on the same render.
                    viewData.warning = false
                    refreshViewV2()
                    this@OilCardView.listener?.onDataChange(viewData)
                    return true
                }

                override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {
                    super.onClickTitleRight(viewId, view)
                    showRuleBlock()
                }
            })
        }
        // One handler is shared by the two tick images and their four labels. The view id decides
        // whether percent or fixed calculation is chosen.
        val clickListener = OnClickListener {
            when (it.id) {
                // Choosing percent only fills in `supportSdOilCardFlag` when it is empty. An
                // explicit "0" stays, and `refreshViewV2` then keeps the support section hidden.
                R.id.check_percent, R.id.tv_oil_percent, R.id.tv_ges_percent -> {
                    viewData.oilCalculateType = "1"
                    if (viewData.supportSdOilCardFlag == "") {
                        viewData.supportSdOilCardFlag = "1"
                    }
                }

                R.id.check_fixed, R.id.tv_gas_fixed, R.id.tv_fixed -> {
                    // Fixed mode is applied only when the listener returns true, so the host can
                    // veto it. The statistics event below still fires on a vetoed click.
                    if (listener?.onClickFixed() == true) {
                        viewData.oilCalculateType = "2"
                        if (viewData.supportSdOilCardFlag == "") {
                            viewData.supportSdOilCardFlag = "1"
                        }
                    }
                     /** 固定计算     */ if (useHookModel == 1) ZStatistics.onViewClick("fbyd_fpthy","fbyd_fpthy_agejsqp")
                }
            }
            // This runs for every id, including a vetoed fixed click, so the warning is cleared
            // and a re-render and notification happen even when nothing else changed.
            viewData.warning = false
            refreshViewV2()
            listener?.onDataChange(viewData)
        }
        findViewById<ImageView>(R.id.check_percent).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_oil_percent).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_ges_percent).setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.check_fixed).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_fixed).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_gas_fixed).setOnClickListener(clickListener)
        // Opens a single-choice dialog of oil percentages. The event is sent before the guard, so
        // it is recorded even when `oilConfig` "3" blocks the dialog.
        findViewById<TextView>(R.id.btn_oil_percent).setOnClickListener {

            if (useHookModel == 1) ZStatistics.onViewClick("fbyd_fpthy","fbyd_fpthy_abljsyp") /** 按比例计算  选择油品比例    */
            if (commonData.oilConfig == "3") return@setOnClickListener
            val activity = context
            if (activity is FragmentActivity) {
                // `map { it }` passes a new list built from `oilPercents`, and a null list becomes
                // an empty one. The preselected value is the user's choice, falling back to the
                // configured default when empty. Each option is shown with a "%" suffix, and
                // nothing opens unless the context is a `FragmentActivity`.
                ChooseDialogV1.instance(commonData.oilPercents?.map { it } ?: emptyList())
                    .setTitle("选择油品比例")
                    .setChoose(viewData.oilPercent.ifEmpty { commonData.oilPercent })
                    .setFlatMap { "$it%" }
                    .setClick { data, _ ->
                        viewData.oilPercent = data
                        refreshViewV2()
                        listener?.onDataChange(viewData)
                    }
                    .show(activity)
            }
        }
        // Gas counterpart of the oil-percent button. It follows the same rules, but reads
        // `gasPercents` and `gasPercent` and writes `viewData.gasPercent`.
        findViewById<TextView>(R.id.btn_ges_percent).setOnClickListener {
            if (useHookModel == 1) ZStatistics.onViewClick("fbyd_fpthy","fbyd_fpthy_abljsqp")
            if (commonData.oilConfig == "3") return@setOnClickListener
            val activity = context
            if (activity is FragmentActivity) {
                ChooseDialogV1.instance(commonData.gasPercents?.map { it } ?: emptyList())
                    .setTitle("选择气品比例")
                    .setChoose(viewData.gasPercent.ifEmpty { commonData.gasPercent })
                    .setFlatMap { "$it%" }
                    .setClick { data, _ ->
                        viewData.gasPercent = data
                        refreshViewV2()
                        listener?.onDataChange(viewData)
                    }
                    .show(activity)
            }
        }
        // Mirrors the oil fixed-amount input into `viewData`. `refreshViewV2` calls `setText` on
        // this field, which also fires this watcher, so the listener is notified during a render
        // as well as while the user types.
        findViewById<EditText>(R.id.ed_fixed).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                viewData.warning = false
                // The text is trimmed before it is stored, so " 12 " is kept as "12". An empty
                // field is stored as "" and still sent to both callbacks.
                val s = editable.toString().trim()
                viewData.oilFixedCredit = s
                listener?.onFillFixedAmount(s)
                listener?.onDataChange(viewData)
            }
        })
        // Gas counterpart of the oil watcher. It writes `gasFixedCredit` and reports through
        // `onGasFixedAmount`, and is triggered the same way by `setText` in `refreshViewV2`.
        findViewById<EditText>(R.id.ed_gas_fixed).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                viewData.warning = false
                val s = editable.toString().trim()
                viewData.gasFixedCredit = s
                listener?.onGasFixedAmount(s)
                listener?.onDataChange(viewData)
            }
        })
    }

    /**
     * 刷新手动下单数据
     */
    fun refreshNormalData(
        orderInfo: OrderInfo,
        orderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
        rspOilGasConfigInfo: RspOilGasConfigInfo,
        isInterfaceBack: Boolean = false
    ) {
        // When `oilGasConfigSwitch` is true, non-empty values from the oil/gas config override the
        // order common info. An empty config value falls back to the common info.
        val whetherOilGasConfigSwitch = rspOilGasConfigInfo.oilGasConfigSwitch

        val orderModel = orderInfo.orderModel
        // Positional arguments must match the field order of `CommonData`. The defaults stored
        // here are what the percent buttons and fixed inputs fall back to.
        commonData = CommonData(
            orderCommonInfo.oilConfig,
            orderModel,
            if (whetherOilGasConfigSwitch.isTrue()) {
                rspOilGasConfigInfo.oilPercent.ifEmpty { orderCommonInfo.oilPercent }
            } else {
                orderCommonInfo.oilPercent
            },
            if (whetherOilGasConfigSwitch.isTrue()) {
                rspOilGasConfigInfo.gasPercent.ifEmpty { orderCommonInfo.gasPercent }
            } else {
                orderCommonInfo.gasPercent
            },
            orderCommonInfo.oilPercents,
            orderCommonInfo.gasPercents,
            orderCommonInfo.whetherSupportOilFixedCreditFlag,
            if (whetherOilGasConfigSwitch.isTrue()) {
                rspOilGasConfigInfo.oilFixedCredit.ifEmpty { orderCommonInfo.oilFixedCreditDefault }
            } else {
                orderCommonInfo.oilFixedCreditDefault
            },
            orderCommonInfo.whetherSupportGasFixedCreditFlag,
            if (whetherOilGasConfigSwitch.isTrue()) {
                rspOilGasConfigInfo.gasFixedCredit.ifEmpty { orderCommonInfo.gasFixedCreditDefault }
            } else {
                orderCommonInfo.gasFixedCreditDefault
            },
            orderCommonInfo.whetherShowSdOilCard,
        )
        val supportSdOilCardFlag = orderInfo.supportSdOilCardFlag
        val oilCalculateType = orderInfo.oilCalculateType
        // Percent priority with the switch on: a server callback (`isInterfaceBack`) prefers the
        // config value, and otherwise the order's saved value wins. Example: config "", order "",
        // common "10" gives "10" in both cases.
        val oilPercent = if (whetherOilGasConfigSwitch.isTrue()) {
            if (isInterfaceBack) {
                rspOilGasConfigInfo.oilPercent.ifEmpty { orderCommonInfo.oilPercent }
            } else {
                orderInfo.oilPercent.ifEmpty { orderCommonInfo.oilPercent }
            }
        } else {
            orderInfo.oilPercent.ifEmpty { orderCommonInfo.oilPercent }
        }
        val gasPercent = if (whetherOilGasConfigSwitch.isTrue()) {
            if (isInterfaceBack) {
                rspOilGasConfigInfo.gasPercent.ifEmpty { orderCommonInfo.gasPercent }
            } else {
                orderInfo.gasPercent.ifEmpty { orderCommonInfo.gasPercent }
            }
        } else {
            orderInfo.gasPercent.ifEmpty { orderCommonInfo.gasPercent }
        }
        // Fixed amounts have no common-info fallback here, so they can stay empty. In that case
        // `refreshViewV2` shows `oilFixedCreditDefault` in the input instead.
        val oilFixedCredit = if (whetherOilGasConfigSwitch.isTrue()) {
            if (isInterfaceBack) {
                rspOilGasConfigInfo.oilFixedCredit.ifEmpty { orderInfo.oilFixedCredit }
            } else {
                orderInfo.oilFixedCredit
            }
        } else {
            orderInfo.oilFixedCredit
        }
        val gasFixedCredit = if (whetherOilGasConfigSwitch.isTrue()) {
            if (isInterfaceBack) {
                rspOilGasConfigInfo.gasFixedCredit.ifEmpty { orderInfo.gasFixedCredit }
            } else {
                orderInfo.gasFixedCredit
            }
        } else {
            orderInfo.gasFixedCredit
        }
        // `warning` is not passed, so it resets to false on every refresh.
        viewData = ViewData(
            oilCalculateType = oilCalculateType,
            supportSdOilCardFlag = supportSdOilCardFlag,
            oilPercent = oilPercent,
            gasPercent = gasPercent,
            oilFixedCredit = oilFixedCredit,
            gasFixedCredit = gasFixedCredit,
        )
        // Passing `isInterfaceBack` makes `refreshViewV2` overwrite the fixed inputs with the
        // configured defaults rather than keep `viewData` values.
        refreshViewV2(isInterfaceBack)
        listener?.onDataChange(viewData)
    }

    /**
     * 刷新无车承运数据
     */
    fun refreshNilData(mData: ReqAddLTCOrderForSeniorConsignor, orderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
                       rspOilGasConfigInfo: RspOilGasConfigInfo,isInterfaceBack: Boolean = false) {
            // Delegates to the `Rsp23QueryMobileOrderCommonInfo` overload with the request's
            // nested order, so both paths share identical merge rules.
            refreshNormalData(mData.orderInfo, orderCommonInfo, rspOilGasConfigInfo,isInterfaceBack)
    }


    /**
     * 刷新招标单数据
     */
    fun refreshNormalData(
        orderInfo: OrderInfo,
        orderCommonInfo: RspQueryMobileTenderOrderCommonInfo,
        rspOilGasConfigInfo: RspOilGasConfigInfo,
        isInterfaceBack: Boolean = false
    ) {
        // Tender-order overload. Its merge rules for `commonData` and `viewData` match the
        // manual-order overload field for field, but it takes the tender common info type.
        val whetherOilGasConfigSwitch = rspOilGasConfigInfo.oilGasConfigSwitch
        val orderModel = orderInfo.orderModel
        commonData = CommonData(
            orderCommonInfo.oilConfig,
            orderModel,
            if (whetherOilGasConfigSwitch.isTrue()) {
                rspOilGasConfigInfo.oilPercent.ifEmpty { orderCommonInfo.oilPercent }
            } else {
                orderCommonInfo.oilPercent
            },
            if (whetherOilGasConfigSwitch.isTrue()) {
                rspOilGasConfigInfo.gasPercent.ifEmpty { orderCommonInfo.gasPercent }
            } else {
                orderCommonInfo.gasPercent
            },
            orderCommonInfo.oilPercents,
            orderCommonInfo.gasPercents,
            orderCommonInfo.whetherSupportOilFixedCreditFlag,
            if (whetherOilGasConfigSwitch.isTrue()) {
                rspOilGasConfigInfo.oilFixedCredit.ifEmpty { orderCommonInfo.oilFixedCreditDefault }
            } else {
                orderCommonInfo.oilFixedCreditDefault
            },
            orderCommonInfo.whetherSupportGasFixedCreditFlag,
            if (whetherOilGasConfigSwitch.isTrue()) {
                rspOilGasConfigInfo.gasFixedCredit.ifEmpty { orderCommonInfo.gasFixedCreditDefault }
            } else {
                orderCommonInfo.gasFixedCreditDefault
            },
            orderCommonInfo.whetherShowSdOilCard,

            )
        val supportSdOilCardFlag = orderInfo.supportSdOilCardFlag
        val oilCalculateType = orderInfo.oilCalculateType
        val oilPercent = if (whetherOilGasConfigSwitch.isTrue()) {
            if (isInterfaceBack) {
                rspOilGasConfigInfo.oilPercent.ifEmpty { orderCommonInfo.oilPercent }
            } else {
                orderInfo.oilPercent.ifEmpty { orderCommonInfo.oilPercent }
            }
        } else {
            orderInfo.oilPercent.ifEmpty { orderCommonInfo.oilPercent }
        }
        val gasPercent = if (whetherOilGasConfigSwitch.isTrue()) {
            if (isInterfaceBack) {
                rspOilGasConfigInfo.gasPercent.ifEmpty { orderCommonInfo.gasPercent }
            } else {
                orderInfo.gasPercent.ifEmpty { orderCommonInfo.gasPercent }
            }
        } else {
            orderInfo.gasPercent.ifEmpty { orderCommonInfo.gasPercent }
        }
        val oilFixedCredit = if (whetherOilGasConfigSwitch.isTrue()) {
            if (isInterfaceBack) {
                rspOilGasConfigInfo.oilFixedCredit.ifEmpty { orderInfo.oilFixedCredit }
            } else {
                orderInfo.oilFixedCredit
            }
        } else {
            orderInfo.oilFixedCredit
        }
        val gasFixedCredit = if (whetherOilGasConfigSwitch.isTrue()) {
            if (isInterfaceBack) {
                rspOilGasConfigInfo.gasFixedCredit.ifEmpty { orderInfo.gasFixedCredit }
            } else {
                orderInfo.gasFixedCredit
            }
        } else {
            orderInfo.gasFixedCredit
        }
        viewData = ViewData(
            oilCalculateType = oilCalculateType,
            supportSdOilCardFlag = supportSdOilCardFlag,
            oilPercent = oilPercent,
            gasPercent = gasPercent,
            oilFixedCredit = oilFixedCredit,
            gasFixedCredit = gasFixedCredit,
        )
        refreshViewV2(isInterfaceBack)
        listener?.onDataChange(viewData)
    }

    /**
     * 刷新大宗数据
     */
    fun refreshHugeData(
        orderInfo: HugeOrderInfo,
        orderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo,
        rspOilGasConfigInfo: RspOilGasConfigInfo,
        isInterfaceBack: Boolean = false
    ) {
        val whetherOilGasConfigSwitch = rspOilGasConfigInfo.oilGasConfigSwitch
        val orderModel = orderInfo.orderModel
        // `commonData` is merged the same way as in the other overloads. The differences are in
        // how the `viewData` values below are chosen.
        commonData = CommonData(
            orderCommonInfo.oilConfig,
            orderModel,
            if (whetherOilGasConfigSwitch.isTrue()) {
                rspOilGasConfigInfo.oilPercent.ifEmpty { orderCommonInfo.oilPercent }
            } else {
                orderCommonInfo.oilPercent
            },
            if (whetherOilGasConfigSwitch.isTrue()) {
                rspOilGasConfigInfo.gasPercent.ifEmpty { orderCommonInfo.gasPercent }
            } else {
                orderCommonInfo.gasPercent
            },
            orderCommonInfo.oilPercents,
            orderCommonInfo.gasPercents,
            orderCommonInfo.whetherSupportOilFixedCreditFlag,
            if (whetherOilGasConfigSwitch.isTrue()) {
                rspOilGasConfigInfo.oilFixedCredit.ifEmpty { orderCommonInfo.oilFixedCreditDefault }
            } else {
                orderCommonInfo.oilFixedCreditDefault
            },
            orderCommonInfo.whetherSupportGasFixedCreditFlag,
            if (whetherOilGasConfigSwitch.isTrue()) {
                rspOilGasConfigInfo.gasFixedCredit.ifEmpty { orderCommonInfo.gasFixedCreditDefault }
            } else {
                orderCommonInfo.gasFixedCreditDefault
            },
            orderCommonInfo.whetherShowSdOilCard
        )
        val supportSdOilCardFlag = orderInfo.supportSdOilCardFlag
        val oilCalculateType = orderInfo.oilCalculateType
        // Unlike the other overloads, the switch off branch ignores the order's saved percent and
        // uses the common info value. Without a callback, the order value is used as is, with no
        // fallback, so it may stay empty.
        val oilPercent = if (whetherOilGasConfigSwitch.isTrue()) {
            if (isInterfaceBack) {
                rspOilGasConfigInfo.oilPercent.ifEmpty { orderCommonInfo.oilPercent }
            } else {
                orderInfo.oilPercent
            }
        } else {
            orderCommonInfo.oilPercent
        }
        val gasPercent = if (whetherOilGasConfigSwitch.isTrue()) {
            if (isInterfaceBack) {
                rspOilGasConfigInfo.gasPercent.ifEmpty { orderCommonInfo.gasPercent }
            } else {
                orderInfo.gasPercent
            }
        } else {
            orderCommonInfo.gasPercent
        }
        // With the switch on, the config amount wins whether or not this is a callback. It falls
        // back to the order's amount only when the config amount is empty.
        val oilFixedCredit = if (whetherOilGasConfigSwitch.isTrue()) {
            rspOilGasConfigInfo.oilFixedCredit.ifEmpty { orderInfo.oilFixedCredit }
        } else {
            orderInfo.oilFixedCredit
        }
        val gasFixedCredit = if (whetherOilGasConfigSwitch.isTrue()) {
            rspOilGasConfigInfo.gasFixedCredit.ifEmpty { orderInfo.gasFixedCredit }
        } else {
            orderInfo.gasFixedCredit
        }
        viewData = ViewData(
            oilCalculateType = oilCalculateType,
            supportSdOilCardFlag = supportSdOilCardFlag,
            oilPercent = oilPercent,
            gasPercent = gasPercent,
            oilFixedCredit = oilFixedCredit,
            gasFixedCredit = gasFixedCredit,
        )
        // `isInterfaceBack` is not forwarded, so the fixed inputs show `viewData` amounts, or the
        // defaults when those are empty.
        refreshViewV2()
        listener?.onDataChange(viewData)
    }

    /**
     * Whole-bag variant with no oil/gas config. Percents fall back from the order to the common
     * info, and fixed amounts come from the order unchanged.
     */
    fun refreshHugeData(orderInfo: HugeOrderInfo, orderCommonInfo: RspQueryMobileWholeBagHugeOrderCommonInfo) {
        val orderModel = orderInfo.orderModel
        commonData = CommonData(
            orderCommonInfo.oilConfig,
            orderModel,
            orderCommonInfo.oilPercent,
            orderCommonInfo.gasPercent,
            orderCommonInfo.oilPercents,
            orderCommonInfo.gasPercents,
            orderCommonInfo.whetherSupportOilFixedCreditFlag,
            orderCommonInfo.oilFixedCreditDefault,
            orderCommonInfo.whetherSupportGasFixedCreditFlag,
            orderCommonInfo.gasFixedCreditDefault,
            orderCommonInfo.whetherShowSdOilCard,
        )
        val supportSdOilCardFlag = orderInfo.supportSdOilCardFlag
        val oilCalculateType = orderInfo.oilCalculateType
        val oilPercent = orderInfo.oilPercent.ifEmpty { orderCommonInfo.oilPercent }
        val gasPercent = orderInfo.gasPercent.ifEmpty { orderCommonInfo.gasPercent }
        val oilFixedCredit = orderInfo.oilFixedCredit
        val gasFixedCredit = orderInfo.gasFixedCredit
        viewData = ViewData(
            oilCalculateType = oilCalculateType,
            supportSdOilCardFlag = supportSdOilCardFlag,
            oilPercent = oilPercent,
            gasPercent = gasPercent,
            oilFixedCredit = oilFixedCredit,
            gasFixedCredit = gasFixedCredit,
        )
        refreshViewV2()
        listener?.onDataChange(viewData)
    }

    /**
     * Re-renders everything from `commonData` and `viewData`. It also writes back to `viewData`:
     * it forces `supportSdOilCardFlag` in two cases and may upgrade `oilCalculateType`, so callers
     * should read `viewData` only after it returns.
     */
    internal fun refreshViewV2(isInterfaceBack: Boolean = false) {
        Log.e("XXXXX", "viewData = ${JsonUtil.toJson(viewData)} \n commonData = ${JsonUtil.toJson(commonData)}")
        // 各个控件状态
        findViewById<InputViewCheckV2>(R.id.check_support_sd_oil_card).warning = viewData.warning
        // Applies `viewData.warning` to both the check widget and the background. `setWarning1`
        // sets the same visuals without touching `viewData`, so the next render replaces them.
        if (viewData.warning) {
            setBackgroundColor(ResUtil.getResColor(R.color.red_warning))
        } else {
            setBackgroundColor(ResUtil.getResColor(R.color.white))
        }
        // When the section is not shown, the flag is forced to "0" before the early return. A
        // listener reading `viewData` then sees the card as unsupported, and the rest of the
        // render is skipped.
        if (commonData.whetherShowSdOilCard == "1") {
            setVisible(true)
        } else {
            viewData.supportSdOilCardFlag = "0"
            setVisible(false)
            return
        }
        // Example: `commonData.oilPercent` "10" gives the hint "不能超过不含税价10%". An empty percent
        // leaves the hint ending in "%".
        findViewById<EditText>(R.id.ed_fixed).hint = "不能超过不含税价${commonData.oilPercent}%"
        findViewById<EditText>(R.id.ed_gas_fixed).hint = "不能超过不含税价${commonData.gasPercent}%"

        // Both inputs are re-enabled on every render so that leaving config "3" undoes the
        // disabling below.
        findViewById<EditText>(R.id.ed_fixed).isEnabled = true
        findViewById<EditText>(R.id.ed_gas_fixed).isEnabled = true
        // Configs "0" and "1" allow toggling yes/no. "2", "3" and any other value lock the toggle
        // but keep the current flag, except that "3" overrides it.
        when (commonData.oilConfig) {
            "0" -> {
                findViewById<InputViewCheckV2>(R.id.check_support_sd_oil_card).apply {
                    setCanClick(true)
                    imgLeft.isEnabled = true
                    imgRight.isEnabled = true
                    tvLeft.isEnabled = true
                    tvRight.isEnabled = true
                }
            }

            "1" -> {
                findViewById<InputViewCheckV2>(R.id.check_support_sd_oil_card).apply {
                    setCanClick(true)
                    imgLeft.isEnabled = true
                    imgRight.isEnabled = true
                    tvLeft.isEnabled = true
                    tvRight.isEnabled = true
                }
            }

            "2" -> {
                findViewById<InputViewCheckV2>(R.id.check_support_sd_oil_card).apply {
                    setCanClick(false)
                    imgLeft.isEnabled = false
                    imgRight.isEnabled = false
                    tvLeft.isEnabled = false
                    tvRight.isEnabled = false
                }
            }

            "3" -> {
                findViewById<InputViewCheckV2>(R.id.check_support_sd_oil_card).apply {
                    setCanClick(false)
                    imgLeft.isEnabled = false
                    imgRight.isEnabled = false
                    tvLeft.isEnabled = false
                    tvRight.isEnabled = false
                }
                // Only config "3" disables the fixed amount inputs; other configs keep them
                // enabled.
                findViewById<EditText>(R.id.ed_fixed).isEnabled = false
                findViewById<EditText>(R.id.ed_gas_fixed).isEnabled = false

                // Config "3" forces support on and turns a "0" calculation type into "1", so the
                // user lands on percent mode. A "2" (fixed) type is kept.
                viewData.supportSdOilCardFlag = "1"
                viewData.oilCalculateType = if (viewData.oilCalculateType == "0") "1" else viewData.oilCalculateType
            }

            else -> {
                findViewById<InputViewCheckV2>(R.id.check_support_sd_oil_card).apply {
                    setCanClick(false)
                    imgLeft.isEnabled = false
                    imgRight.isEnabled = false
                    tvLeft.isEnabled = false
                    tvRight.isEnabled = false
                }
            }
        }
        // Only the exact value "0" shows "no" and hides the detail section. Both "1" and an empty
        // flag render as "yes" with the section visible.
        if (viewData.supportSdOilCardFlag == "0") {
            findViewById<InputViewCheckV2>(R.id.check_support_sd_oil_card).apply {
                check = 2
                tvRight.isSelected = true
                tvLeft.isSelected = false
            }
            findViewById<LinearLayout>(R.id.ll_support_view).setVisible(false)
            viewData.supportSdOilCardFlag = "0"
        } else {
            findViewById<InputViewCheckV2>(R.id.check_support_sd_oil_card).apply {
                check = 1
                tvRight.isSelected = false
                tvLeft.isSelected = true
            }
            findViewById<LinearLayout>(R.id.ll_support_view).setVisible(true)
        }

        // The percent tick is shown only when fixed mode is also available, since with a single
        // mode there is nothing to choose. When `orderModel` is not "0", this block leaves the
        // tick's visibility unchanged.
        if (commonData.orderModel == "0") {
            if (commonData.whetherSupportOilFixedCreditFlag.isTrue() ||
                commonData.whetherSupportGasFixedCreditFlag.isTrue()
            ) {
                findViewById<ImageView>(R.id.check_percent).setVisible(true)
                findViewById<ImageView>(R.id.check_percent).isSelected = viewData.oilCalculateType == "1"
            } else {
                findViewById<ImageView>(R.id.check_percent).setVisible(false)
            }
        }
        when {
            // 固定计费方式判断
            commonData.orderModel == "0" -> {
                // The fixed row appears when either flag is `isTrue()`. The per-product rows
                // inside compare against "1" directly.
                if (commonData.whetherSupportOilFixedCreditFlag.isTrue()) {
                    findViewById<LinearLayout>(R.id.ll_fixed).setVisible(true)
                } else if (commonData.whetherSupportGasFixedCreditFlag.isTrue()) {
                    findViewById<LinearLayout>(R.id.ll_fixed).setVisible(true)
                } else {
                    findViewById<LinearLayout>(R.id.ll_fixed).setVisible(false)
                }
                // `ly_oil_content` and `ly_gas_content` change visibility only in the "2" branch.
                // For other calculation types they keep whatever state the last render left.
                when (viewData.oilCalculateType) {
                    "2" -> {
                        findViewById<ImageView>(R.id.check_fixed).isSelected = true
                        if (commonData.whetherSupportOilFixedCreditFlag == "1") {
                            findViewById<LinearLayout>(R.id.ly_oil_content).setVisible(true)
                            // With `isInterfaceBack`, the configured default replaces the typed
                            // amount. Otherwise the user's amount is kept and the default fills in
                            // only when it is empty. `setText` triggers the watcher, which writes
                            // the value back into `viewData`.
                            findViewById<EditText>(R.id.ed_fixed).setText(
                                if (isInterfaceBack) {
                                    commonData.oilFixedCreditDefault
                                } else {
                                    viewData.oilFixedCredit.ifEmpty { commonData.oilFixedCreditDefault }
                                }
                            )
                            findViewById<TextView>(R.id.tv_fixed).setTextColor(ResUtil.getResColor(R.color.text_33))
                        } else {
                            findViewById<LinearLayout>(R.id.ly_oil_content).setVisible(false)
                        }
                        if (commonData.whetherSupportGasFixedCreditFlag == "1") {
                            findViewById<LinearLayout>(R.id.ly_gas_content).setVisible(true)
                            findViewById<EditText>(R.id.ed_gas_fixed).setText(
                                if (isInterfaceBack) {
                                    commonData.gasFixedCreditDefault
                                } else {
                                    viewData.gasFixedCredit.ifEmpty { commonData.gasFixedCreditDefault }
                                }
                            )
                            findViewById<TextView>(R.id.tv_gas_fixed).setTextColor(ResUtil.getResColor(R.color.text_33))
                        } else {
                            findViewById<LinearLayout>(R.id.ly_gas_content).setVisible(false)
                        }
                    }

                    else -> {
                        findViewById<ImageView>(R.id.check_fixed).isSelected = false
                        findViewById<TextView>(R.id.tv_fixed).setTextColor(ResUtil.getResColor(R.color.text_99))
                        findViewById<TextView>(R.id.tv_gas_fixed).setTextColor(ResUtil.getResColor(R.color.text_99))
                    }
                }
            }

            else -> {
                findViewById<LinearLayout>(R.id.ll_fixed).setVisible(false)
            }
        }
        // Type "1" highlights the percent labels and shows both percent buttons. Types "0" and "2"
        // grey the labels and hide the buttons.
        if (viewData.oilCalculateType == "1") {// 按比例计费方式
            findViewById<TextView>(R.id.tv_oil_percent).setTextColor(ResUtil.getResColor(R.color.text_33))
            findViewById<TextView>(R.id.tv_ges_percent).setTextColor(ResUtil.getResColor(R.color.text_33))
            findViewById<TextView>(R.id.btn_oil_percent).setVisible(true)
            findViewById<TextView>(R.id.btn_ges_percent).setVisible(true)
        } else {
            findViewById<TextView>(R.id.tv_oil_percent).setTextColor(ResUtil.getResColor(R.color.text_99))
            findViewById<TextView>(R.id.tv_ges_percent).setTextColor(ResUtil.getResColor(R.color.text_99))
            findViewById<TextView>(R.id.btn_oil_percent).setVisible(false)
            findViewById<TextView>(R.id.btn_ges_percent).setVisible(false)
        }
        when {
            // A value of "0" counts as unset. Example: `viewData` "0" with `commonData` "15" shows
            // "15%", and when both are empty or "0" the button is blank.
            viewData.oilPercent.isNotEmpty() && viewData.oilPercent != "0" -> {
                findViewById<TextView>(R.id.btn_oil_percent).text = viewData.oilPercent + "%"
            }

            commonData.oilPercent.isNotEmpty() && commonData.oilPercent != "0" -> {
                findViewById<TextView>(R.id.btn_oil_percent).text = commonData.oilPercent + "%"
            }

            else -> {
                findViewById<TextView>(R.id.btn_oil_percent).text = ""
            }
        }
        when {
            viewData.gasPercent.isNotEmpty() && viewData.gasPercent != "0" -> {
                findViewById<TextView>(R.id.btn_ges_percent).text = viewData.gasPercent + "%"
            }

            commonData.gasPercent.isNotEmpty() && commonData.gasPercent != "0" -> {
                findViewById<TextView>(R.id.btn_ges_percent).text = commonData.gasPercent + "%"
            }

            else -> {
                findViewById<TextView>(R.id.btn_ges_percent).text = ""
            }
        }
    }
   /**
    * Called when the info icon in the check widget's title is clicked. The default does nothing,
    * so the host must assign it for the icon to react.
    */
   var showRuleBlock:()->Unit = {}

    /**
     * 是否展示信息规则
     */
    private var showRule: Boolean = false
    /**
     * `initView` calls this with the default, so the info icon starts hidden. Passing true
     * installs the `base_info` drawable as the title's right image.
     */
    fun setShowRule(show: Boolean = false) {
        showRule = show
        if (!showRule) {
            findViewById<InputViewCheckV2>(R.id.check_support_sd_oil_card).setTitleRightImg(null)
        } else {
            findViewById<InputViewCheckV2>(R.id.check_support_sd_oil_card).run {
                setTitleRightImg(ContextCompat.getDrawable(context, R.drawable.base_info))

            }
        }
    }

    /**
     * 刷新油气返现单位/元现金
     */
    fun refreshOilGasPreferential(money: String?) {
        // `TextUtils.equals` compares exactly, so only the string "0" hides the banner here. A
        // value such as "0.00" is still shown.
        if (TextUtils.equals("0", money)) {
            findViewById<TextView>(R.id.tvOilGasPreferential).setVisible(false)
            return
        }
        if (money == null || money.isEmpty()) {
            findViewById<TextView>(R.id.tvOilGasPreferential).setVisible(false)
            return
        }
        val ss1 = SpannableStringBuilder()
        val s2 = SpannableString("最高可奖励现金")
        // Only this middle segment, holding the amount, gets the highlight colour. Example: money
        // "50" gives "最高可奖励现金", then a coloured "50元配油奖励", then "用于抵扣运费，以实际到账为准".
        val s3 = SpannableString("${money}元配油奖励")
        s3.setSpan(
            ForegroundColorSpan(ResUtil.getResColor(R.color.color_ff5f1e)),
            0,
            s3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val s4 = SpannableString("用于抵扣运费，以实际到账为准")
        ss1.append(s2).append(s3).append(s4)
        findViewById<TextView>(R.id.tvOilGasPreferential).text = ss1
        findViewById<TextView>(R.id.tvOilGasPreferential).setVisible(true)
    }

    /**
     * 数据发生改变时回调
     */
    interface Listener {
        /**
         * It receives the live `viewData` after clicks, dialog choices, text edits and every
         * refresh. A render that calls `setText` on a fixed input also triggers it through the
         * watcher before the render finishes.
         */
        fun onDataChange(data: ViewData)
        /**
         * Called with the trimmed oil fixed amount on every text change, including changes made by
         * `refreshViewV2`.
         */
        fun onFillFixedAmount(fillFixedAmount: String)
        /**
         * Called with the trimmed gas fixed amount on every text change, including changes made by
         * `refreshViewV2`.
         */
        fun onGasFixedAmount(fillFixedAmount: String)
        /**
         * Return true to allow switching to fixed calculation. False or a null listener leaves the
         * calculation type unchanged.
         */
        fun onClickFixed(): Boolean
    }

    /**
     * All choices are string codes. `supportSdOilCardFlag` uses "0"/"1" and may be empty.
     * `oilCalculateType` uses "1" for percent, "2" for fixed, and "0" when neither is picked. The
     * amounts and percents are raw numeric text with no "%".
     */
    data class ViewData(
        var warning: Boolean = false,
        var supportSdOilCardFlag: String = "0",
        // 油气计算方式
        var oilCalculateType: String = "0",
        var oilPercent: String = "",
        var gasPercent: String = "",
        var oilFixedCredit: String = "",
        var gasFixedCredit: String = ""
    )

    /**
     * Sets only the warning visuals and leaves `viewData.warning` as it is. Any later
     * `refreshViewV2`, which every click triggers, reapplies the stored flag.
     */
    fun setWarning1(warning: Boolean) {
        findViewById<InputViewCheckV2>(R.id.check_support_sd_oil_card).warning = warning
        if (warning) {
            setBackgroundColor(ResUtil.getResColor(R.color.red_warning))
        } else {
            setBackgroundColor(ResUtil.getResColor(R.color.white))
        }
    }

    /**
     * Private server configuration for one render cycle. The two lists feed the percent dialogs
     * and may be null, and flags are compared either with `== "1"` or with `isTrue()`, depending
     * on the call site.
     */
    private data class CommonData(
        var oilConfig: String = "",
        var orderModel: String = "",
        var oilPercent: String = "",
        var gasPercent: String = "",
        var oilPercents: List<String>? = null,
        var gasPercents: List<String>? = null,
        var whetherSupportOilFixedCreditFlag: String = "",
        var oilFixedCreditDefault: String = "",
        var whetherSupportGasFixedCreditFlag: String = "",
        var gasFixedCreditDefault: String = "",
        var whetherShowSdOilCard: String = ""
    )

}
