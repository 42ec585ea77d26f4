/*
 * Provides a form section for an order's electricity distribution: whether distribution is
 * supported, and whether it is split by percentage or by a fixed amount. Two pieces of state drive
 * it. commonData is the configuration snapshot, and viewData is the user's current choice. The
 * host should call refreshNormalData, refreshNilData or refreshHugeData first, because those load
 * commonData, write defaults back into the order object and report the result. Click and text
 * handlers then edit viewData and push it through listener.onDataChange, while onLinkageData
 * reloads viewData silently. refreshView renders viewData against commonData.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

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
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import kotlinx.android.synthetic.main.deliver_electricity_view.view.*

/**
 * @Desc 新能源配置
 */
class AddOrderElectricityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    // Replaced wholesale by the refresh and linkage methods and mutated in place by the handlers,
    // so a listener that keeps the reference sees later clicks until the next replacement.
    private var viewData = ViewData()
    // Holds all nulls until a refresh call, so default ratio and amount are null before then. The
    // refresh methods also fall back to this empty value when energy is not supported, which makes
    // the config match no case and hides the view.
    private var commonData = CommonData()
    var listener: Listener? = null
    // Only the value 1 makes the handlers report clicks through ZStatistics.
    var useHookModel = 0 //是否从钩子使用

    init {
        // The layout must be inflated into this view before initView, because the synthetic view
        // references resolve against these children.
        View.inflate(context, R.layout.deliver_electricity_view, this)
        orientation = VERTICAL
        setBackgroundColor(ResUtil.getResColor(R.color.white))
        initView()
    }

    private fun initView() {
        // Option index 1 turns distribution on (type "2") and index 2 turns it off (type "0").
        check_support_sd_electricity.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, inputViewCheckV2: InputViewCheckV2, i: Int, radio: String): Boolean {
                when (i) {
                    1 -> {
                        viewData.pbElectricityType = "2"
                        // The first time distribution is switched on with no mode, it starts in
                        // percentage mode with the configured default ratio. An existing flag is
                        // kept, so switching off and on again restores the earlier mode and
                        // values.
                        if (viewData.pbElectricityFlag.isNullOrEmpty()) {
                            viewData.pbElectricityFlag = "1"
                            viewData.pbElectricityRatio = commonData.electricityDefaultDistributionRatio
                        }
                        listener?.onDataChange(viewData)
                        refreshView()
                        if (useHookModel == 1) {
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sfzchdls")
                        }
                    }
                    2 -> {
                        // Flag, ratio and money are left untouched, so they are still on viewData
                        // while distribution is off.
                        viewData.pbElectricityType = "0"
                        listener?.onDataChange(viewData)
                        refreshView()
                        if (useHookModel == 1) {
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sfzchdlf")
                        }
                    }
                }
                return true
            }
        })

        // Changes are debounced by 500 ms and accepted only while the field has focus, so text
        // that refreshView sets while the field is unfocused is not read back as user input.
        UtilRxView.afterTextChangeEvents(ed_fixed, 500L) {
            if (ed_fixed.isFocused) {
                viewData.pbElectricityMoney = it.toString().trim()
                // Entering an amount clears the ratio, keeping only one of ratio and money set.
                viewData.pbElectricityRatio = null
                listener?.onDataChange(viewData)
            }
        }

        // One listener is shared by the five clickable views and dispatches on the clicked view's
        // id.
        val percentListener = OnClickListener {
            when (it.id) {
                R.id.check_percent, R.id.ll_electricity_percent -> {
                    // Percentage mode clears money and keeps any earlier ratio, otherwise it takes
                    // the default. For example, with no ratio and a default of "5", the ratio
                    // becomes "5".
                    viewData.pbElectricityFlag = "1"
                    viewData.pbElectricityMoney = null
                    if (viewData.pbElectricityRatio.isNullOrEmpty()) {
                        viewData.pbElectricityRatio = commonData.electricityDefaultDistributionRatio
                    }
                    listener?.onDataChange(viewData)
                    refreshView()
                    if (useHookModel == 1) {
                        ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_abljsdl")
                    }
                }
                R.id.btn_electricity_percent -> {
                    // The picker opens only in percentage mode and only when the context is a
                    // FragmentActivity; otherwise the tap does nothing. Its options come from
                    // electricityMaxRatio via initPercentList, and each is labelled as the percent
                    // followed by "%", with a null percent shown as just "%".
                    if (StringUtil.isTrue(viewData.pbElectricityFlag) && context is FragmentActivity) {
                        ChooseDialogV1.instance(commonData.electricityMaxRatio.initPercentList())
                            .setFlatMap { c -> "${c.percent ?: ""}%" }
                            .setClick({ t, position ->
                                viewData.pbElectricityRatio = t.percent
                                // A pick replaces the ratio, clears money and notifies, but
                                // records no statistics event.
                                viewData.pbElectricityMoney = null
                                listener?.onDataChange(viewData)
                                refreshView()
                            })
                            .show(context as FragmentActivity)
                    }
                }
                R.id.check_fixed, R.id.tv_fixed -> {
                    // Fixed mode clears the ratio and falls back to the configured default amount
                    // when no amount is set.
                    viewData.pbElectricityFlag = "2"
                    viewData.pbElectricityRatio = null
                    if (viewData.pbElectricityMoney.isNullOrEmpty()) {
                        viewData.pbElectricityMoney = commonData.electricityDefaultAmount
                    }
                    listener?.onDataChange(viewData)
                    refreshView()
                    if (useHookModel == 1) {
                        ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_agdejsdl")
                    }
                }
            }
        }
        check_percent.setOnClickListener(percentListener)
        ll_electricity_percent.setOnClickListener(percentListener)
        btn_electricity_percent.setOnClickListener(percentListener)
        check_fixed.setOnClickListener(percentListener)
        tv_fixed.setOnClickListener(percentListener)
    }

    //根据数据刷新View,默认数据逻辑
    fun refreshNormalData(mRspEnergyConfigInfo: RspEnergyConfigInfo, mOrderInfo: OrderInfo, mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo) {
        // The energy configuration is taken only when StringUtil.isTrue accepts isSupportEnergy;
        // otherwise the empty config hides the whole view below.
        commonData = if (StringUtil.isTrue(mOrderCommonInfo.isSupportEnergy)) {
            CommonData(electricityEnergyConfig = mRspEnergyConfigInfo.electricityEnergyConfig, electricityDefaultDistributionRatio = mRspEnergyConfigInfo.electricityDefaultDistributionRatio
                    , electricityDefaultAmount = mRspEnergyConfigInfo.electricityDefaultAmount, electricityMaxRatio = mRspEnergyConfigInfo.electricityMaxRatio)
        } else CommonData()
        // When StringUtil.isTrue accepts orderModel, all four electricity fields are wiped. The
        // type is then empty, so the default block of the matching case below always re-applies.
        if (StringUtil.isTrue(mOrderInfo.orderModel)) {
            mOrderInfo.pbElectricityType = null
            mOrderInfo.pbElectricityFlag = null
            mOrderInfo.pbElectricityRatio = null
            mOrderInfo.pbElectricityMoney = null
        }
        // The cases differ in the default they write, whether the toggle can be clicked, whether
        // its right icon and text show, whether the controls are enabled and whether
        // ll_support_view shows. Defaults are written into mOrderInfo itself, so the caller's
        // order carries them.
        when (commonData.electricityEnergyConfig) {
            //1：冻结，可勾选支持分电
            "1" ->{
                ViewUtil.setVisible(this, true)
                // Defaults are filled only when the order has no type yet, so a type already on
                // the order survives a refresh.
                if (mOrderInfo.pbElectricityType.isNullOrEmpty()){
                    mOrderInfo.pbElectricityType="2"//是否支持分电默认是：是
                    mOrderInfo.pbElectricityFlag="1"
                    mOrderInfo.pbElectricityRatio=commonData.electricityDefaultDistributionRatio
                }
                ViewUtil.setVisible(check_support_sd_electricity.imgRight, true)
                ViewUtil.setVisible(check_support_sd_electricity.tvRight, true)
                check_support_sd_electricity.setCanClick(true)
                // refreshView, called at the end, sets the check and ll_support_view again from
                // the type whenever it is "2" or "0", so these initial settings last only for
                // other type values.
                check_support_sd_electricity.setCheck(1)
                btn_electricity_percent.isEnabled=true
                ed_fixed.isEnabled=true
                ViewUtil.setVisible(ll_support_view, true)
            }
                //2：不可编辑，默认支持分电
            "2" ->{
                ViewUtil.setVisible(this, true)
                if (mOrderInfo.pbElectricityType.isNullOrEmpty()){
                    mOrderInfo.pbElectricityType="2"//是否支持分电默认是：是
                    mOrderInfo.pbElectricityFlag="1"
                    mOrderInfo.pbElectricityRatio=commonData.electricityDefaultDistributionRatio
                }
                ViewUtil.setVisible(check_support_sd_electricity.imgRight, false)
                ViewUtil.setVisible(check_support_sd_electricity.tvRight, false)
                // The toggle is locked here, and its right icon and text are hidden.
                check_support_sd_electricity.setCheck(2)
                check_support_sd_electricity.setCanClick(false)
                btn_electricity_percent.isEnabled=true
                ed_fixed.isEnabled=true
                ViewUtil.setVisible(ll_support_view, true)
            }
                //3：可编辑，默认不支持分电
            "3" ->{
                ViewUtil.setVisible(this, true)
                if (mOrderInfo.pbElectricityType.isNullOrEmpty()){
                    mOrderInfo.pbElectricityType="0"//是否支持分电默认是：否
                    // The default is no distribution, with the flag and ratio cleared; any money
                    // on the order is left as it is.
                    mOrderInfo.pbElectricityFlag=null
                    mOrderInfo.pbElectricityRatio=null
                }
                ViewUtil.setVisible(check_support_sd_electricity.imgRight, true)
                ViewUtil.setVisible(check_support_sd_electricity.tvRight, true)
                check_support_sd_electricity.setCanClick(true)
                check_support_sd_electricity.setCheck(2)
                btn_electricity_percent.isEnabled=true
                ed_fixed.isEnabled=true
                // The detail area starts hidden; refreshView shows it if the order's type is
                // already "2".
                ViewUtil.setVisible(ll_support_view, false)
            }
                //4：不可编辑，默认支持分电
            "4" ->{
                ViewUtil.setVisible(this, true)
                if (mOrderInfo.pbElectricityType.isNullOrEmpty()){
                    mOrderInfo.pbElectricityType="2"//是否支持分电默认是：是
                    mOrderInfo.pbElectricityFlag="1"
                    mOrderInfo.pbElectricityRatio=commonData.electricityDefaultDistributionRatio
                }
                ViewUtil.setVisible(check_support_sd_electricity.imgRight, false)
                ViewUtil.setVisible(check_support_sd_electricity.tvRight, false)
                check_support_sd_electricity.setCheck(2)
                check_support_sd_electricity.setCanClick(false)
                // Both controls are disabled. refreshView never enables ed_fixed for config "4"
                // and never touches btn_electricity_percent's enabled state, so they stay
                // disabled.
                btn_electricity_percent.isEnabled=false
                ed_fixed.isEnabled=false
                ViewUtil.setVisible(ll_support_view, true)
            }
            else ->{//配置数据不正确，啥都不显示
                // The view is hidden, but viewData is still rebuilt and the listener is still
                // notified below.
                ViewUtil.setVisible(this, false)
            }
        }
        //根据电力分配配置点就逻辑，刷新数据
        viewData = ViewData(
                pbElectricityType = mOrderInfo.pbElectricityType,
                pbElectricityFlag = mOrderInfo.pbElectricityFlag,
                pbElectricityRatio = mOrderInfo.pbElectricityRatio,
                pbElectricityMoney = mOrderInfo.pbElectricityMoney,
                orderModel = mOrderInfo.orderModel
        )
        // The view is rendered before the listener hears about the new state.
        refreshView()
        listener?.onDataChange(viewData)
    }

    //根据数据刷新View,nil系列
    fun refreshNilData(mRspEnergyConfigInfo: RspEnergyConfigInfo, mData: ReqAddLTCOrderForSeniorConsignor, mOrderCommonInfo: Rsp23QueryMobileOrderCommonInfo) {
        // The request's nested orderInfo goes through the normal path, so all defaulting rules are
        // shared.
        refreshNormalData(mRspEnergyConfigInfo, mData.orderInfo, mOrderCommonInfo)
    }

    //根据数据刷新View,批量系列
    fun refreshHugeData(mRspEnergyConfigInfo: RspEnergyConfigInfo, mOrderInfo: HugeOrderInfo, mOrderCommonInfo: Rsp24QueryMobileHugeOrderCommonInfo) {
        // The same flow as refreshNormalData, for HugeOrderInfo and the Rsp24 common info; changes
        // to one method's rules need the same change here.
        commonData = if (StringUtil.isTrue(mOrderCommonInfo.isSupportEnergy)) {
            CommonData(electricityEnergyConfig = mRspEnergyConfigInfo.electricityEnergyConfig, electricityDefaultDistributionRatio = mRspEnergyConfigInfo.electricityDefaultDistributionRatio
                    , electricityDefaultAmount = mRspEnergyConfigInfo.electricityDefaultAmount, electricityMaxRatio = mRspEnergyConfigInfo.electricityMaxRatio)
        } else CommonData()
        if (StringUtil.isTrue(mOrderInfo.orderModel)) {
            mOrderInfo.pbElectricityType = null
            mOrderInfo.pbElectricityFlag = null
            mOrderInfo.pbElectricityRatio = null
            mOrderInfo.pbElectricityMoney = null
        }
        when (commonData.electricityEnergyConfig) {
            //1：冻结，可勾选支持分电
            "1" ->{
                ViewUtil.setVisible(this, true)
                if (mOrderInfo.pbElectricityType.isNullOrEmpty()){
                    mOrderInfo.pbElectricityType="2"//是否支持分电默认是：是
                    mOrderInfo.pbElectricityFlag="1"
                    mOrderInfo.pbElectricityRatio=commonData.electricityDefaultDistributionRatio
                }
                ViewUtil.setVisible(check_support_sd_electricity.imgRight, true)
                ViewUtil.setVisible(check_support_sd_electricity.tvRight, true)
                check_support_sd_electricity.setCanClick(true)
                check_support_sd_electricity.setCheck(1)
                btn_electricity_percent.isEnabled=true
                ed_fixed.isEnabled=true
                ViewUtil.setVisible(ll_support_view, true)
            }
                //2：不可编辑，默认支持分电
            "2" ->{
                ViewUtil.setVisible(this, true)
                if (mOrderInfo.pbElectricityType.isNullOrEmpty()){
                    mOrderInfo.pbElectricityType="2"//是否支持分电默认是：是
                    mOrderInfo.pbElectricityFlag="1"
                    mOrderInfo.pbElectricityRatio=commonData.electricityDefaultDistributionRatio
                }
                ViewUtil.setVisible(check_support_sd_electricity.imgRight, false)
                ViewUtil.setVisible(check_support_sd_electricity.tvRight, false)
                check_support_sd_electricity.setCheck(2)
                check_support_sd_electricity.setCanClick(false)
                btn_electricity_percent.isEnabled=true
                ed_fixed.isEnabled=true
                ViewUtil.setVisible(ll_support_view, true)
            }
                //3：可编辑，默认不支持分电
            "3" ->{
                ViewUtil.setVisible(this, true)
                if (mOrderInfo.pbElectricityType.isNullOrEmpty()){
                    mOrderInfo.pbElectricityType="0"//是否支持分电默认是：否
                    mOrderInfo.pbElectricityFlag=null
                    mOrderInfo.pbElectricityRatio=null
                }
                ViewUtil.setVisible(check_support_sd_electricity.imgRight, true)
                ViewUtil.setVisible(check_support_sd_electricity.tvRight, true)
                check_support_sd_electricity.setCanClick(true)
                check_support_sd_electricity.setCheck(2)
                btn_electricity_percent.isEnabled=true
                ed_fixed.isEnabled=true
                ViewUtil.setVisible(ll_support_view, false)
            }
                //4：不可编辑，默认支持分电
            "4" ->{
                ViewUtil.setVisible(this, true)
                if (mOrderInfo.pbElectricityType.isNullOrEmpty()){
                    mOrderInfo.pbElectricityType="2"//是否支持分电默认是：是
                    mOrderInfo.pbElectricityFlag="1"
                    mOrderInfo.pbElectricityRatio=commonData.electricityDefaultDistributionRatio
                }
                ViewUtil.setVisible(check_support_sd_electricity.imgRight, false)
                ViewUtil.setVisible(check_support_sd_electricity.tvRight, false)
                check_support_sd_electricity.setCheck(2)
                check_support_sd_electricity.setCanClick(false)
                btn_electricity_percent.isEnabled=false
                ed_fixed.isEnabled=false
                ViewUtil.setVisible(ll_support_view, true)
            }
            else ->{
                ViewUtil.setVisible(this, false)
            }
        }
        //根据电力分配配置点就逻辑，刷新数据
        viewData = ViewData(
                pbElectricityType = mOrderInfo.pbElectricityType,
                pbElectricityFlag = mOrderInfo.pbElectricityFlag,
                pbElectricityRatio = mOrderInfo.pbElectricityRatio,
                pbElectricityMoney = mOrderInfo.pbElectricityMoney,
                orderModel = mOrderInfo.orderModel
        )
        refreshView()
        listener?.onDataChange(viewData)
    }

    //根据数据刷新View,联动使用(重新计算，判空逻辑不变)
    fun onLinkageData(mOrderInfo: OrderInfo) {
        // Rebuilds viewData from the order without re-applying defaults, changing commonData or
        // calling the listener, so a linkage update is not echoed back to the host.
        viewData = ViewData(
                pbElectricityType = mOrderInfo.pbElectricityType,
                pbElectricityFlag = mOrderInfo.pbElectricityFlag,
                pbElectricityRatio = mOrderInfo.pbElectricityRatio,
                pbElectricityMoney = mOrderInfo.pbElectricityMoney,
                orderModel = mOrderInfo.orderModel
        )
        refreshView()
    }

    //根据数据刷新View,联动使用(重新计算，判空逻辑不变)
    fun onLinkageData(mOrderInfo: HugeOrderInfo) {
        // The HugeOrderInfo form of the linkage reload; it behaves the same way and also does not
        // notify.
        viewData = ViewData(
                pbElectricityType = mOrderInfo.pbElectricityType,
                pbElectricityFlag = mOrderInfo.pbElectricityFlag,
                pbElectricityRatio = mOrderInfo.pbElectricityRatio,
                pbElectricityMoney = mOrderInfo.pbElectricityMoney,
                orderModel = mOrderInfo.orderModel
        )
        refreshView()
    }

    // A null or empty amount hides the reward note and clears its text; otherwise the amount is
    // placed into the message and the note is shown.
    fun refreshNewEnergyPreferential(money: String?) {
        if (money.isNullOrEmpty()) {
            ViewUtil.setVisible(tvElectricityPreferential, false)
            tvElectricityPreferential.text = ""
        } else {
            ViewUtil.setVisible(tvElectricityPreferential, true)
            tvElectricityPreferential.text = "最高可获得${money}元电力奖励用于抵扣运费，实际金额以结算为准"
        }
    }

    private fun refreshView() {
        // For example, an electricityMaxRatio of "30" gives a hint capped at 30%.
        ed_fixed.hint = "不能超过不含税价${commonData.electricityMaxRatio}%"
        // The amount field is enabled only when StringUtils.isTwo accepts the flag and the config
        // is "1", "2" or "3". It stays disabled for config "4" or no config.
        ed_fixed.isEnabled = (StringUtils.isTwo(viewData.pbElectricityFlag)) && (TextUtils.equals(commonData.electricityEnergyConfig, "1") || TextUtils.equals(commonData.electricityEnergyConfig, "2")
                || TextUtils.equals(commonData.electricityEnergyConfig, "3"))
        // The fixed-amount row shows only when StringUtils.isZero accepts orderModel.
        ViewUtil.setVisible(ll_fixed, StringUtils.isZero(viewData.orderModel))//联单不显示
        // A type other than "2" or "0" leaves the check and ll_support_view as they were.
        if (viewData.pbElectricityType == "2") {
            ViewUtil.setVisible(ll_support_view, true)
            check_support_sd_electricity.setCheck(1)
        } else if (viewData.pbElectricityType == "0") {
            ViewUtil.setVisible(ll_support_view, false)
            check_support_sd_electricity.setCheck(2)
        }
        //是否按照比例分配
        if (viewData.pbElectricityFlag == "1") {
            // In percentage mode the button shows the chosen ratio, or the default when none is
            // set; a ratio of "10" shows "10%". A flag other than "1" or "2" leaves the selection
            // and text unchanged.
            check_percent.isSelected = true
            check_fixed.isSelected = false
            if (viewData.pbElectricityRatio.isNullOrEmpty()) {
                btn_electricity_percent.text = "${commonData.electricityDefaultDistributionRatio}%"
            } else {
                btn_electricity_percent.text = "${viewData.pbElectricityRatio}%"
            }

        } else if (viewData.pbElectricityFlag == "2") {
            check_percent.isSelected = false
            check_fixed.isSelected = true
            if (viewData.pbElectricityMoney.isNullOrEmpty()) {
                // An empty amount shows the default in the field; the text watcher ignores the set
                // while the field is unfocused, so viewData's money is not updated from here.
                ed_fixed.setText(commonData.electricityDefaultAmount)
            } else {
                ed_fixed.setText(viewData.pbElectricityMoney)
            }
        }
    }


    // The handlers keep ratio and money exclusive: percentage mode clears money, and fixed mode or
    // typing an amount clears the ratio. Type is "2" or "0", and flag is "1" for percentage or "2"
    // for fixed.
    data class ViewData(
            var warning: Boolean = false,
            var pbElectricityType: String? = null,//是否支持分电
            var pbElectricityFlag: String? = null,//是否按比例
            var pbElectricityMoney: String? = null,//固定金额
            var pbElectricityRatio: String? = null,//分配比例
            var orderModel: String? = null//模式
    )

    // A read-only snapshot of the configuration, replaced on each refresh call; the handlers read
    // their defaults and maximum from it.
    private data class CommonData(
            //电力分配配置
            val electricityEnergyConfig: String? = null,
            //默认比例
            val electricityDefaultDistributionRatio: String? = null,
            //默认金额
            val electricityDefaultAmount: String? = null,
            val electricityMaxRatio: String? = null
    )

    // Called after every user change and after refreshNormalData or refreshHugeData, but not after
    // onLinkageData.
    interface Listener {
        fun onDataChange(viewData: ViewData)
    }
}
