/*
 * Renders and edits the new-energy part of an order form: whether the order supports it ("2") or
 * not ("0"), and whether it is billed by ratio ("1") or by a fixed amount ("2"). One of
 * refreshNormalData, refreshNilData or refreshHugeData must run first. It loads the server config
 * into commonData, clears or defaults the order fields, and sets which controls are shown or
 * enabled. It then copies the order into viewData. After that, user taps and typing change
 * viewData in place, call refreshView to redraw from it, and push it out through
 * listener.onDataChange.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.initPercentList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspEnergyConfigInfo
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ReqAddLTCOrderForSeniorConsignor
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.lib_zstatistics.sdk.ZStatistics

/**
 * 可以单一个组件处理新能源逻辑
 */
class AddOrderNewEnergyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Snapshot of the energy config, used for default values and limits. Every field stays null
     * when isSupportEnergy fails StringUtil.isTrue, and a null config hides the whole view.
     */
    private data class CommonData(
        val newEnergyConfig: String? = null,
        val newEnergyDefaultDistributionRatio: String? = null,
        val newEnergyElectricityDefaultAmount: String? = null,
        val newEnergyElectricityMaxRatio: String? = null
    )

    /**
     * Current selection shown by the widgets. Each refresh*Data or onLinkageData call replaces it.
     * Between replacements, user input mutates it in place, so every onDataChange call passes this
     * same object and a listener keeping it sees later edits.
     */
    internal var viewData = ViewData()
    /**
     * Set only by refreshNormalData and refreshHugeData. Until one of them runs it is empty, so
     * the default ratio and amount lookups in the click handlers yield null.
     */
    private var commonData = CommonData()
    /**
     * Receives each state change from user input and from the refresh*Data methods, plus the
     * request to show the rule block.
     */
    var listener: Listener? = null
    /**
     * Statistics click events are sent only when this is 1. Any other value, including the default
     * 0, sends none.
     */
    var useHookModel: Int = 0

    /**
     * The layout must be inflated before initView, because initView looks up child views by id and
     * attaches listeners to them.
     */
    init {
        inflate(context, R.layout.deliver_add_order_new_energy_view, this)
        orientation = VERTICAL
        setBackgroundColor(ResUtil.getResColor(R.color.white))
        initView()
    }

    private fun initView() {
        // Yes/no switch for support: choice 1 stores supported and choice 2 stores not supported.
        findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setListener(object :
            InputViewCheckV2.Listener() {
            override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {
                super.onClickTitleRight(viewId, view)
                // Tapping the title's right side only forwards to the listener; no rule content is
                // built here.
                listener?.showRuleBlock()
            }

            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String,
            ): Boolean {
                // Choosing yes sets type "2". Only when no billing mode exists yet does it start
                // ratio billing at the config's default ratio. Choosing no sets type "0" but keeps
                // flag, ratio and money, so switching back to yes restores the earlier billing
                // choice. Any other check value changes nothing.
                when (check) {
                    1 -> {
                        viewData.pbNewEnergyType = "2"
                        if (viewData.pbNewEnergyFlag.isNullOrEmpty()) {
                            viewData.pbNewEnergyFlag = "1"
                            viewData.pbNewEnergyRatio = commonData.newEnergyDefaultDistributionRatio
                        }
                        // Notifying before the redraw lets the listener see the new type.
                        // refreshView then shows or hides the billing block from pbNewEnergyType.
                        listener?.onDataChange(viewData)
                        refreshView()
                        if (useHookModel == 1)
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sfzchxnyrls")
                    }
                    2 -> {
                        viewData.pbNewEnergyType = "0"
                        listener?.onDataChange(viewData)
                        refreshView()
                        if (useHookModel == 1)
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sfzchxnyrlf")
                    }
                }
                return true
            }
        })

        // The 500L argument is the wait passed to UtilRxView for this amount field's text events.
        UtilRxView.afterTextChangeEvents(findViewById<EditText>(R.id.ed_fixed), 500L) {
            // The focus check skips text written by refreshView's setText, so only typing into the
            // focused field updates money. The text is stored trimmed and unvalidated, so a
            // cleared field stores an empty string. Typing an amount also clears the ratio,
            // keeping the two billing modes exclusive.
            if (findViewById<EditText>(R.id.ed_fixed).isFocused) {
                viewData.pbNewEnergyMoney = it.toString().trim()
                viewData.pbNewEnergyRatio = null
                listener?.onDataChange(viewData)
            }
        }

        // One handler for the ratio row, the ratio picker button and the fixed-amount row,
        // dispatched by view id.
        val onClickListener = OnClickListener {
            when (it.id) {
                R.id.check_percent,
                R.id.ll_electricity_percent -> {
                    // Switching to ratio billing drops any fixed amount. It fills the ratio with
                    // the config default only when none was chosen. Example: with default "10" and
                    // no ratio yet, the ratio becomes "10" and the button reads "10%"; an earlier
                    // pick of "20" is kept.
                    viewData.pbNewEnergyFlag = "1"
                    viewData.pbNewEnergyMoney = null
                    if (viewData.pbNewEnergyRatio.isNullOrEmpty()) {
                        viewData.pbNewEnergyRatio = commonData.newEnergyDefaultDistributionRatio
                    }
                    listener?.onDataChange(viewData)
                    refreshView()
                    if (useHookModel == 1)
                        ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_abljsxnyrl")
                }

                R.id.btn_electricity_percent -> {
                    // The picker opens only in ratio mode and only when the context is a
                    // FragmentActivity; otherwise the tap does nothing. Its options come from
                    // initPercentList on the config's max ratio, each shown as its percent plus
                    // "%". Picking one stores that percent as the ratio.
                    if (StringUtil.isTrue(viewData.pbNewEnergyFlag)) {
                        (context as? FragmentActivity)?.let { activity ->
                            ChooseDialogV1.instance(commonData.newEnergyElectricityMaxRatio.initPercentList())
                                .setFlatMap {
                                    "${it.percent ?: ""}%"
                                }
                                .setClick { item, _ ->
                                    viewData.pbNewEnergyRatio = item.percent
                                    // A ratio picked from the dialog sends no statistics event,
                                    // unlike the mode switches.
                                    listener?.onDataChange(viewData)
                                    refreshView()
                                }
                                .show(activity)
                        }
                    }
                }

                R.id.check_fixed,
                R.id.tv_fixed -> {
                    // Switching to fixed billing clears the ratio and fills money with the config
                    // default amount only when it is empty. refreshView then writes that amount
                    // into the field, and the watcher's focus check ignores that write unless the
                    // field has focus.
                    viewData.pbNewEnergyFlag = "2"
                    viewData.pbNewEnergyRatio = null
                    if (viewData.pbNewEnergyMoney.isNullOrEmpty()) {
                        viewData.pbNewEnergyMoney = commonData.newEnergyElectricityDefaultAmount
                    }
                    listener?.onDataChange(viewData)
                    refreshView()
                    if (useHookModel == 1)
                        ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_agdejsxnyrl")
                }
            }
        }

        // The ratio check icon and its whole row both select ratio billing. The fixed check icon
        // and its label both select fixed billing.
        findViewById<ImageView>(R.id.check_percent).setOnClickListener(onClickListener)
        findViewById<LinearLayout>(R.id.ll_electricity_percent).setOnClickListener(onClickListener)
        findViewById<TextView>(R.id.btn_electricity_percent).setOnClickListener(onClickListener)
        findViewById<ImageView>(R.id.check_fixed).setOnClickListener(onClickListener)
        findViewById<TextView>(R.id.tv_fixed).setOnClickListener(onClickListener)
    }

    /**
     * Loads config and an order into the view and writes the chosen defaults into mOrderInfo
     * itself, so the caller's order changes as well as viewData. The steps must run in this order:
     * config, clearing, per-config defaults, viewData copy, redraw, then a single notify.
     */
    fun refreshNormalData(
        mRspEnergyConfigInfo: RspEnergyConfigInfo,
        mOrderInfo: OrderInfo,
        mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
    ) {
        // When energy is unsupported, an empty CommonData leaves newEnergyConfig null, which falls
        // to the hidden branch below.
        commonData = if (StringUtil.isTrue(mOrderCommonInfo.isSupportEnergy)) {
            CommonData(
                mRspEnergyConfigInfo.newEnergyConfig,
                mRspEnergyConfigInfo.newEnergyDefaultDistributionRatio,
                mRspEnergyConfigInfo.newEnergyElectricityDefaultAmount,
                mRspEnergyConfigInfo.newEnergyElectricityMaxRatio
            )
        } else CommonData()
        //按天计费重新下单置空
        if (StringUtil.isTrue(mOrderInfo.orderModel)) {
            // This runs when orderModel passes StringUtil.isTrue. Clearing all four fields makes
            // the default step below treat the order as new. The order then gets config defaults
            // instead of its old energy choice.
            mOrderInfo.pbNewEnergyType = null
            mOrderInfo.pbNewEnergyFlag = null
            mOrderInfo.pbNewEnergyRatio = null
            mOrderInfo.pbNewEnergyMoney = null
        }
        //按新能源配置项设置组件状态与默认值
        when (commonData.newEnergyConfig) {
            "1" -> {
                // Configs "1", "2" and "4" give an order with no type the same defaults:
                // supported, ratio billing at the default ratio. An order that already has a type
                // keeps its values. Config "1" also shows the rule link, keeps the switch tappable
                // and shows the billing block.
                setVisible(true)
                if (mOrderInfo.pbNewEnergyType.isNullOrEmpty()) {
                    mOrderInfo.pbNewEnergyType = "2"
                    mOrderInfo.pbNewEnergyFlag = "1"
                    mOrderInfo.pbNewEnergyRatio = commonData.newEnergyDefaultDistributionRatio
                }
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).imgRight.setVisible(
                    true
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).tvRight.setVisible(
                    true
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCanClick(true)
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCheck(1)
                findViewById<TextView>(R.id.btn_electricity_percent).isEnabled = true
                findViewById<EditText>(R.id.ed_fixed).isEnabled = true
                findViewById<LinearLayout>(R.id.ll_support_view).setVisible(true)
            }

            "2" -> {
                // Config "2" hides the rule link and locks the switch, while the ratio button and
                // amount field stay enabled.
                setVisible(true)
                if (mOrderInfo.pbNewEnergyType.isNullOrEmpty()) {
                    mOrderInfo.pbNewEnergyType = "2"
                    mOrderInfo.pbNewEnergyFlag = "1"
                    mOrderInfo.pbNewEnergyRatio = commonData.newEnergyDefaultDistributionRatio
                }
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).imgRight.setVisible(
                    false
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).tvRight.setVisible(
                    false
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCheck(2)
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCanClick(false)
                findViewById<TextView>(R.id.btn_electricity_percent).isEnabled = true
                findViewById<EditText>(R.id.ed_fixed).isEnabled = true
                findViewById<LinearLayout>(R.id.ll_support_view).setVisible(true)
            }

            "3" -> {
                // Config "3" defaults an untyped order to not supported and clears flag and ratio
                // but not money. It keeps the switch tappable with the rule link and hides the
                // billing block.
                setVisible(true)
                if (mOrderInfo.pbNewEnergyType.isNullOrEmpty()) {
                    mOrderInfo.pbNewEnergyType = "0"
                    mOrderInfo.pbNewEnergyFlag = null
                    mOrderInfo.pbNewEnergyRatio = null
                }
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).imgRight.setVisible(
                    true
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).tvRight.setVisible(
                    true
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCanClick(true)
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCheck(1)
                findViewById<TextView>(R.id.btn_electricity_percent).isEnabled = true
                findViewById<EditText>(R.id.ed_fixed).isEnabled = true
                findViewById<LinearLayout>(R.id.ll_support_view).setVisible(false)
            }

            "4" -> {
                // Config "4" also hides the rule link and locks the switch, and additionally
                // disables the ratio button and amount field.
                setVisible(true)
                if (mOrderInfo.pbNewEnergyType.isNullOrEmpty()) {
                    mOrderInfo.pbNewEnergyType = "2"
                    mOrderInfo.pbNewEnergyFlag = "1"
                    mOrderInfo.pbNewEnergyRatio = commonData.newEnergyDefaultDistributionRatio
                }
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).imgRight.setVisible(
                    false
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).tvRight.setVisible(
                    false
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCheck(2)
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCanClick(false)
                findViewById<TextView>(R.id.btn_electricity_percent).isEnabled = false
                findViewById<EditText>(R.id.ed_fixed).isEnabled = false
                findViewById<LinearLayout>(R.id.ll_support_view).setVisible(true)
            }

            else -> {
                // Any other config value, including null, hides the whole view. The order fields
                // are still copied and the listener is still notified.
                setVisible(false)
            }
        }
        // Warning always starts false here. The other fields mirror the order after the clearing
        // and defaults above.
        viewData = ViewData(
            false,
            pbNewEnergyType = mOrderInfo.pbNewEnergyType,
            pbNewEnergyFlag = mOrderInfo.pbNewEnergyFlag,
            pbNewEnergyRatio = mOrderInfo.pbNewEnergyRatio,
            pbNewEnergyMoney = mOrderInfo.pbNewEnergyMoney,
            orderModel = mOrderInfo.orderModel
        )
        // refreshView runs after the config branch and recomputes the amount field's enabled
        // state, so the final state depends on the billing flag as well as the config.
        refreshView()
        // Notifies once with the settled state, even when the view is hidden.
        listener?.onDataChange(viewData)
    }

    /**
     * Runs the refreshNormalData flow on the order held inside mData, which is changed in place.
     */
    fun refreshNilData(
        mRspEnergyConfigInfo: RspEnergyConfigInfo,
        mData: ReqAddLTCOrderForSeniorConsignor,
        mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo,
    ) {
        refreshNormalData(mRspEnergyConfigInfo, mData.orderInfo, mOrderCommonInfo)
    }

    /**
     * Mirrors refreshNormalData step for step for the batch order types. Keeping the two methods
     * in step keeps normal and batch orders behaving alike.
     */
    fun refreshHugeData(
        mRspEnergyConfigInfo: RspEnergyConfigInfo,
        mOrderInfo: HugeOrderInfo,
        mOrderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo,
    ) {
        commonData = if (StringUtil.isTrue(mOrderCommonInfo.isSupportEnergy)) {
            CommonData(
                mRspEnergyConfigInfo.newEnergyConfig,
                mRspEnergyConfigInfo.newEnergyDefaultDistributionRatio,
                mRspEnergyConfigInfo.newEnergyElectricityDefaultAmount,
                mRspEnergyConfigInfo.newEnergyElectricityMaxRatio
            )
        } else CommonData()
        //按天计费重新下单置空
        if (StringUtil.isTrue(mOrderInfo.orderModel)) {
            // Same clearing as the normal path, so a batch order with a passing orderModel also
            // gets fresh defaults.
            mOrderInfo.pbNewEnergyType = null
            mOrderInfo.pbNewEnergyFlag = null
            mOrderInfo.pbNewEnergyRatio = null
            mOrderInfo.pbNewEnergyMoney = null
        }
        //按新能源配置项设置组件状态与默认值
        when (commonData.newEnergyConfig) {
            "1" -> {
                setVisible(true)
                if (mOrderInfo.pbNewEnergyType.isNullOrEmpty()) {
                    mOrderInfo.pbNewEnergyType = "2"
                    mOrderInfo.pbNewEnergyFlag = "1"
                    mOrderInfo.pbNewEnergyRatio = commonData.newEnergyDefaultDistributionRatio
                }
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).imgRight.setVisible(
                    true
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).tvRight.setVisible(
                    true
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCanClick(true)
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCheck(1)
                findViewById<TextView>(R.id.btn_electricity_percent).isEnabled = true
                findViewById<EditText>(R.id.ed_fixed).isEnabled = true
                findViewById<LinearLayout>(R.id.ll_support_view).setVisible(true)
            }

            "2" -> {
                setVisible(true)
                if (mOrderInfo.pbNewEnergyType.isNullOrEmpty()) {
                    mOrderInfo.pbNewEnergyType = "2"
                    mOrderInfo.pbNewEnergyFlag = "1"
                    mOrderInfo.pbNewEnergyRatio = commonData.newEnergyDefaultDistributionRatio
                }
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).imgRight.setVisible(
                    false
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).tvRight.setVisible(
                    false
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCheck(2)
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCanClick(false)
                findViewById<TextView>(R.id.btn_electricity_percent).isEnabled = true
                findViewById<EditText>(R.id.ed_fixed).isEnabled = true
                findViewById<LinearLayout>(R.id.ll_support_view).setVisible(true)
            }

            "3" -> {
                setVisible(true)
                if (mOrderInfo.pbNewEnergyType.isNullOrEmpty()) {
                    mOrderInfo.pbNewEnergyType = "0"
                    mOrderInfo.pbNewEnergyFlag = null
                    mOrderInfo.pbNewEnergyRatio = null
                }
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).imgRight.setVisible(
                    true
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).tvRight.setVisible(
                    true
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCanClick(true)
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCheck(1)
                findViewById<TextView>(R.id.btn_electricity_percent).isEnabled = true
                findViewById<EditText>(R.id.ed_fixed).isEnabled = true
                findViewById<LinearLayout>(R.id.ll_support_view).setVisible(false)
            }

            "4" -> {
                setVisible(true)
                if (mOrderInfo.pbNewEnergyType.isNullOrEmpty()) {
                    mOrderInfo.pbNewEnergyType = "2"
                    mOrderInfo.pbNewEnergyFlag = "1"
                    mOrderInfo.pbNewEnergyRatio = commonData.newEnergyDefaultDistributionRatio
                }
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).imgRight.setVisible(
                    false
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).tvRight.setVisible(
                    false
                )
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCheck(2)
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCanClick(false)
                findViewById<TextView>(R.id.btn_electricity_percent).isEnabled = false
                findViewById<EditText>(R.id.ed_fixed).isEnabled = false
                findViewById<LinearLayout>(R.id.ll_support_view).setVisible(true)
            }

            else -> {
                setVisible(false)
            }
        }
        // Builds viewData from the batch order after the defaults above, with warning false.
        viewData = ViewData(
            false,
            pbNewEnergyType = mOrderInfo.pbNewEnergyType,
            pbNewEnergyFlag = mOrderInfo.pbNewEnergyFlag,
            pbNewEnergyRatio = mOrderInfo.pbNewEnergyRatio,
            pbNewEnergyMoney = mOrderInfo.pbNewEnergyMoney,
            orderModel = mOrderInfo.orderModel
        )
        refreshView()
        listener?.onDataChange(viewData)
    }

    /**
     * Reloads viewData from an order changed elsewhere and redraws. Unlike the refresh*Data
     * methods, it leaves commonData untouched and does not call the listener, so this call alone
     * produces no onDataChange.
     */
    fun onLinkageData(mOrderInfo: OrderInfo) {
        viewData = ViewData(
            false,
            pbNewEnergyType = mOrderInfo.pbNewEnergyType,
            pbNewEnergyFlag = mOrderInfo.pbNewEnergyFlag,
            pbNewEnergyRatio = mOrderInfo.pbNewEnergyRatio,
            pbNewEnergyMoney = mOrderInfo.pbNewEnergyMoney,
            orderModel = mOrderInfo.orderModel
        )

        refreshView()
    }

    /**
     * Batch-order counterpart of the method above, with the same no-notify behaviour.
     */
    fun onLinkageData(mOrderInfo: HugeOrderInfo) {
        viewData = ViewData(
            false,
            pbNewEnergyType = mOrderInfo.pbNewEnergyType,
            pbNewEnergyFlag = mOrderInfo.pbNewEnergyFlag,
            pbNewEnergyRatio = mOrderInfo.pbNewEnergyRatio,
            pbNewEnergyMoney = mOrderInfo.pbNewEnergyMoney,
            orderModel = mOrderInfo.orderModel
        )
        refreshView()
    }

    /**
     * 显示文案
     */
    fun refreshNewEnergyPreferential(money: String?) {
        // Null or empty money hides the note and clears its text. Otherwise the note embeds the
        // amount exactly as given, without formatting.
        if (money.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvNewEnergyPreferential).setVisible(false)
            findViewById<TextView>(R.id.tvNewEnergyPreferential).text = ""
        } else {
            findViewById<TextView>(R.id.tvNewEnergyPreferential).setVisible(true)
            findViewById<TextView>(R.id.tvNewEnergyPreferential).text =
                "最高可获得" + money + "元新能源燃料奖励用于抵扣运费，实际金额以结算为准"
        }
    }

    /**
     * Redraws the controls from viewData and commonData, and the amount hint shows the config's
     * max ratio as a percent. It writes nothing to viewData itself. However, its setText on the
     * amount field reaches the text watcher, which updates viewData only while that field has
     * focus.
     */
    internal fun refreshView() {
        //最大值
        findViewById<EditText>(R.id.ed_fixed).hint =
            "不能超过不含税价" + commonData.newEnergyElectricityMaxRatio + "%"
        // The amount field is editable only when the flag passes StringUtils.isTwo and the config
        // is "1", "2" or "3". Config "4" or a missing config keeps it disabled.
        findViewById<EditText>(R.id.ed_fixed).isEnabled =
            StringUtils.isTwo(viewData.pbNewEnergyFlag) &&
                    (
                            TextUtils.equals(commonData.newEnergyConfig, "1") ||
                                    TextUtils.equals(commonData.newEnergyConfig, "2") ||
                                    TextUtils.equals(commonData.newEnergyConfig, "3")
                            )
        //按天计费隐藏定额计费
        findViewById<LinearLayout>(R.id.ll_fixed).setVisible(
            StringUtils.isZero(viewData.orderModel)
        )
        // A type other than "2" or "0", including null, leaves the billing block and the switch as
        // they were.
        when (viewData.pbNewEnergyType) {
            "2" -> { //2.支持  0.不支持
                findViewById<LinearLayout>(R.id.ll_support_view).setVisible(true)
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCheck(1)
            }

            "0" -> { //2.支持  0.不支持
                findViewById<LinearLayout>(R.id.ll_support_view).setVisible(false)
                findViewById<InputViewCheckV2>(R.id.check_support_sd_electricity).setCheck(2)
            }
        }
        // A flag other than "1" or "2", including null, leaves both check icons and both values
        // untouched. In ratio mode an empty ratio displays the default without storing it.
        // Example: ratio null and default "10" shows "10%", while pbNewEnergyRatio stays null
        // until the user taps or picks.
        when (viewData.pbNewEnergyFlag) {
            "1" -> {              //1:比例计费 2:定额计费
                findViewById<ImageView>(R.id.check_percent).isSelected = true
                findViewById<ImageView>(R.id.check_fixed).isSelected = false
                if (viewData.pbNewEnergyRatio.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.btn_electricity_percent).text =
                        commonData.newEnergyDefaultDistributionRatio + "%"
                } else {
                    findViewById<TextView>(R.id.btn_electricity_percent).text =
                        viewData.pbNewEnergyRatio + "%"
                }
            }

            "2" -> {
                findViewById<ImageView>(R.id.check_percent).isSelected = false
                findViewById<ImageView>(R.id.check_fixed).isSelected = true
                // Likewise, an empty amount displays the default amount in the field without
                // storing it in viewData.
                if (viewData.pbNewEnergyMoney.isNullOrEmpty()) {
                    findViewById<EditText>(R.id.ed_fixed).setText(commonData.newEnergyElectricityDefaultAmount)
                } else {
                    findViewById<EditText>(R.id.ed_fixed).setText(viewData.pbNewEnergyMoney)
                }
            }
        }
    }


    /**
     * Form state handed to the listener. Every value is a string code or text, not a number, and
     * this view always creates it with warning false.
     */
    data class ViewData(
        var warning: Boolean = false,
        var pbNewEnergyType: String? = null,  //	2.支持  0.不支持
        var pbNewEnergyFlag: String? = null,  //	1:比例计费 2:定额计费
        var pbNewEnergyMoney: String? = null, //	定额金额
        var pbNewEnergyRatio: String? = null, //	比例
        var orderModel: String? = null,
    )

    /**
     * Implemented by whatever object is assigned to listener.
     */
    interface Listener {
        /**
         * Called with the live viewData after each user change and after each refresh*Data load,
         * but not after onLinkageData.
         */
        fun onDataChange(viewData: ViewData)
        /**
         * Called when the right side of the support switch's title is tapped.
         */
        fun showRuleBlock()
    }
}
