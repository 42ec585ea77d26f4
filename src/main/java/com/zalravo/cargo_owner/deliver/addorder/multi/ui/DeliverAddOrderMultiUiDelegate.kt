/*
 * Adapts the shared order-entry fragment for orders with several loading and unloading stops. It
 * forces fixed values into the host's request data, hides unsupported inputs, and swaps the single
 * address and time widgets for a stop list and a validity-time entry, each inserted where the
 * original widget sat in the layout. Views are looked up again through host.requireView() on every
 * access, so any method touching them must run while the fragment has a view. The stop list holds
 * the addresses: every change passes through syncOrderAddressFromStops, which copies the first
 * loading stop and the last unloading stop into mData and asks the view model to re-query. Editing
 * a stop takes two steps: onClickItem records editingIndex and opens the address screen with
 * REQ_MULTI_ADDRESS, and handleMultiAddressResult consumes that index when the result comes back.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetElectricity
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetOilData
import com.zalravo.cargo_owner.deliver.addorder.multi.dialog.MultiAddStopDialog
import com.zalravo.cargo_owner.deliver.addorder.multi.model.DeliverAddOrderMultiModel
import com.zalravo.cargo_owner.deliver.addorder.multi.req.MultiDeliverDto
import com.zalravo.cargo_owner.deliver.addorder.multi.req.MultiDespatchDto
import com.zalravo.cargo_owner.deliver.addorder.multi.req.MultiStopItem
import com.zalravo.cargo_owner.deliver.addorder.multi.widget.MultiAddressListView
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryChildArray
import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.JumpNormalData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setRspCheckAdvanceInfo
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderBigCargoView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.dialog.LoadTimeRangeDialog
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import java.util.Calendar
import kotlin.math.max

/**
 * 多次装卸下单页面的 UI 控制委托。
 */
class DeliverAddOrderMultiUiDelegate(private val host: DeliverAddOrderMultiFragment) :
    MultiAddressListView.Listener {

    companion object {
        /**
         * Request code used when onClickItem starts the address screen; handleMultiAddressResult
         * reads the result that comes back with it.
         */
        const val REQ_MULTI_ADDRESS = 129

        /** 当前时间（优先取服务器时间）加 1 小时 1 分钟，秒和毫秒清零 */
        fun buildDespatchStartNowPlus1h(): String? {
            val c = Calendar.getInstance()
            // Server time is used only when it is positive; zero or a negative value keeps the
            // device clock already in the Calendar.
            val systemTime = CommServer.getCacheServer().systemTime
            if (systemTime > 0) c.timeInMillis = systemTime
            // Example: a server time of 09:15:42 becomes 10:16:42 after the two adds, and 10:16
            // once seconds are cleared and formatted.
            c.add(Calendar.HOUR_OF_DAY, 1)
            c.add(Calendar.MINUTE, 1)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)
            return DateUtil.getFormatTime(c.time, "yyyy-MM-dd HH:mm")
        }
    }

    /**
     * requireView fails when the fragment has no view, so every view getter below throws before
     * onCreateView or after the view is destroyed.
     */
    private val root: View get() = host.requireView()
    /**
     * The cast to T is unchecked, so an id paired with the wrong view type fails only where the
     * result is used.
     */
    private fun <T : View> id(resId: Int): T = root.findViewById(resId)

    /**
     * These getters are not cached; each access runs findViewById again on the current root.
     */
    private val addressView: AddOrderAddressView get() = id(R.id.address_view)
    private val addOrderTimeView: AddOrderTimeView get() = id(R.id.add_order_time_view)
    private val checkOrderMode: InputViewCheckV2 get() = id(R.id.check_order_mode)
    private val inputOfferTimeEnd: InputViewClick get() = id(R.id.input_offer_time_end)
    private val inputChildAccount: InputViewClick get() = id(R.id.input_child_account)
    private val inputBalance: InputViewClick get() = id(R.id.input_balance)
    private val addOrderBigCargoView: AddOrderBigCargoView get() = id(R.id.addOrderBigCargoView)

    // 多地址组件/有效期组件引用
    var multiAddressView: MultiAddressListView? = null
        /**
         * Only setupMultiAddressView assigns this, so it stays null before that call and every
         * stop operation falls back to an empty list or does nothing.
         */
        private set
    /**
     * Set together with multiValidityView so a repeated setupMultiValidityTimeUi call does not
     * insert a second validity entry.
     */
    private var multiTimeModeBound: Boolean = false
    private var multiValidityView: InputViewClick? = null

    // 当前编辑的地址索引
    private var editingIndex: Int = -1

    // 从宿主 Fragment 取回的数据
    private val mData: ReqAddOrderForSeniorConsignor get() = host.mData
    private val mOrderCommonInfo get() = host.mOrderCommonInfo
    private val viewModel get() = host.viewModel

    /** 注册多地址列表的数据源，供 viewModel 读取。 */
    fun bindMultiStopsProvider() {
        // The lambda reads the list when the view model calls it rather than now, so stops added
        // later are included; with no list view it yields an empty list, and with no view model
        // nothing is registered.
        viewModel?.multiStopsProvider = { multiAddressView?.getStops() ?: emptyList() }
    }

    // 多次装卸固定的数据默认值；未开放模块的 UI 由 hideUnsupportedMultiFields() 隐藏。
    fun applyMultiFieldDefaults() {
        // Flags are strings, with "0" used throughout as the off value.
        mData.orderInfo.pbPresetSelectFlag = "0"
        mData.orderInfo.bulkCargoFlag = "0"
        mData.orderInfo.batchPublishNum = "1"
        mData.orderInfo.despatchQueueWaitTime = null

        mData.orderInfo.orderModel = "0"
        mData.orderInfo.expectTime = ""

        mData.orderInfo.platformSelectedVehicleSource = "0"
        mData.orderInfo.coldChainTransportationType = "0"
        mData.coldChainInfo = null
        mData.orderInfo.advanceFlag = "0"
        // Clears the advance-check info as well as advanceFlag.
        mData.setRspCheckAdvanceInfo("", "")
        mData.orderInfo.tonRuleId = ""
        mData.orderDeductionDtos = null
        mData.orderInfo.ignoreSmallChangeType = null
        mData.orderInfo.ignoreSmallChangeFlag = null
        mData.orderInfo.receiptFlag = "0"
        mData.orderInfo.policyFlag = "0"
        mData.orderInfo.changePolicyToCarrier = "0"
        mData.orderInfo.agreeChangePolicyToCarrier = true
        // 油卡/电卡/新能源全部复位
        mData.orderInfo.resetOilData()
        mData.orderInfo.resetElectricity()
        mData.orderInfo.resetNewEnergy()
        mData.orderInfo.freightCalculationBase = "1"
        mData.orderInfo.driverConsultSwitch = "0"
        // 未选有效期时，相关的时间字段一并清空，等 applyValidityTime 一起填齐
        if (mData.orderInfo.validityTime.isNullOrEmpty()) {
            mData.orderInfo.despatchStart = null
            mData.orderInfo.despatchEnd = null
            mData.orderInfo.receiveDate = null
        }

        // 多次装卸需要关闭的公共配置
        mOrderCommonInfo.consignorPresetConfigEnable = "0"
        mOrderCommonInfo.presetType = ""
        mOrderCommonInfo.platformSelectedVehicleSourceFlag = "0"
        mOrderCommonInfo.isSupportedColdTestRun = "0"
        mOrderCommonInfo.whetherShowTonRule = "0"
        mOrderCommonInfo.consignorDeductionFlag = "0"
        mOrderCommonInfo.backOrderIgnoreChangeSwitch = "0"
        mOrderCommonInfo.isSupportEnergy = "0"
        mOrderCommonInfo.whetherShowBackOrderChoose = "0"
        mOrderCommonInfo.driverNeedsToConsultPickTheTicketSwitch = "0"
    }

    /**
     * 隐藏多次装卸未开放的字段入口。
     */
    fun hideUnsupportedMultiFields() {
        // addOrderBigCargoView is hidden here and again in applyMultiConstraintsUi, together with
        // its setBigVisew(false) call.
        val directHiddenIds = intArrayOf(
            R.id.input_order_loss,
            R.id.input_add_deductions,
            R.id.addOrderWipeMoneyViewNormal,
            R.id.addOrderDepositView,
            R.id.oilCardView,
            R.id.normal_add_order_electricity_view,
            R.id.normal_add_order_new_energy_view,
            R.id.add_order_policy_view,
            R.id.add_order_person_policy_view,
            R.id.policy_hint_view,
            R.id.input_normal_platform_selected_vehicle_source,
            R.id.iv_normal_platform_selected_vehicle_source,
            R.id.input_normal_cold_luck,
            R.id.input_normal_temperature_control,
            R.id.addNormalOrderHumidityRangeView2,
            R.id.addOrderBigCargoView,
            R.id.check_advance,
            R.id.input_advance_ratio,
            R.id.input_consultation
        )
        directHiddenIds.forEach { ViewUtil.setVisible(id<View>(it), false) }

        // 页面内的保存按钮隐藏
        ViewUtil.setVisible(id(R.id.btn_save), false)
        ViewUtil.setVisible(id(R.id.btn_save_and_commit), false)

        // 运费计算基准控件隐藏
        val freightBasisView = id<View>(R.id.order_total_amount_view)
            .findViewById<View?>(R.id.check_freight_calculation_basis)
        // The freight-basis child is looked up inside its parent and may be null; in that case
        // nothing is hidden.
        freightBasisView?.let { ViewUtil.setVisible(it, false) }

        // 货值单位切换隐藏
        val normalCargoUnitView = id<View>(R.id.order_cargo_money_view)
            .findViewById<View?>(R.id.child_edit_cargo_money_unit)
        normalCargoUnitView?.let { ViewUtil.setVisible(it, false) }
    }

    /** 构建并插入多次装卸地址组件，替代原单地址 addressView */
    fun setupMultiAddressView() {
        // 先隐藏原地址组件，再解除它的监听
        ViewUtil.setVisible(addressView, false)
        // Clearing the listener stops the hidden single-address view from reporting changes while
        // the stop list is in charge.
        addressView.listener = null
        // If the parent is not a ViewGroup the method stops here and no stop list is created,
        // leaving multiAddressView null.
        val parent = addressView.parent as? ViewGroup ?: return
        // Makes repeated calls idempotent: later calls only re-hide the old view and clear its
        // listener.
        if (multiAddressView != null) return
        val ctx = host.requireContext()
        val view = MultiAddressListView(ctx).apply {
            listener = this@DeliverAddOrderMultiUiDelegate
        }
        // Inserting at the old view's index pushes the hidden addressView one slot down, so the
        // stop list appears exactly where the address block was.
        val targetIndex = parent.indexOfChild(addressView)
        parent.addView(view, targetIndex, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        multiAddressView = view
    }

    /** 构建多次装卸有效期 UI：隐藏原时间视图，在其后插入“信息有效期”入口 */
    fun setupMultiValidityTimeUi() {
        // 先隐藏原时间组件，再解除它的监听
        ViewUtil.setVisible(addOrderTimeView, false)
        addOrderTimeView.listener = null
        // Skips the rebuild once the entry exists; the flag is set before the parent check, so a
        // failed parent cast still leaves multiValidityView null and a later call tries again.
        if (multiTimeModeBound && multiValidityView != null) return
        multiTimeModeBound = true
        val parentGroup = addOrderTimeView.parent as? ViewGroup ?: return
        if (multiValidityView != null) return
        val click = LayoutInflater.from(host.requireContext())
            .inflate(R.layout.deliver_multi_info_validity, parentGroup, false) as InputViewClick
        // Placed right after the hidden time view.
        parentGroup.addView(click, parentGroup.indexOfChild(addOrderTimeView) + 1)
        multiValidityView = click
        click.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                LoadTimeRangeDialog().apply {
                    this.setTitle("\u4fe1\u606f\u6709\u6548\u671f")
                    this.setTimeRangeVisible(false)
                    // The earliest selectable hour is at least 1: a validity of "24" gives 24,
                    // while "0" or a non-numeric value gives 1.
                    this.setStartRangeHour(max(1, mOrderCommonInfo.validity.toIntOrNull() ?: 0))
                    // Preselects the stored validity time when it parses in the minute format;
                    // otherwise the dialog gets no initial time.
                    val initCalendar = StringUtil.toCalendar(mData.orderInfo.validityTime, "yyyy-MM-dd HH:mm")
                    this.setInitialTime(initCalendar?.time, null)
                    this.setOnTimeSelected_2 { start, _ ->
                        if (start == null) return@setOnTimeSelected_2
                        val picked = DateUtil.getFormatTime(start, "yyyy-MM-dd HH:mm") ?: return@setOnTimeSelected_2
                        applyValidityTime(picked)
                        // The data is written before the UI refresh so the entry shows the new
                        // value.
                        refreshMultiValidityUi()
                    }
                }.show(host)
            }
        })
        // 已有 validityTime 时初始化显示
        refreshMultiValidityUi()
    }

    /** 统一写入有效期相关字段 */
    fun applyValidityTime(picked: String) {
        // All four fields are written together so the stored despatch window always ends at the
        // chosen validity time.
        mData.orderInfo.validityTime = picked
        // despatchStart 取当前时间 + 1 小时 1 分钟；despatchEnd / receiveDate 等于用户选的截止时间
        mData.orderInfo.despatchStart = buildDespatchStartNowPlus1h()
        mData.orderInfo.despatchEnd = picked
        mData.orderInfo.receiveDate = picked
    }

    /** 刷新多次装卸有效期 UI 展示（基于 mData.orderInfo.validityTime） */
    fun refreshMultiValidityUi() {
        // An unset validity shows as empty text, and any earlier warning is cleared.
        multiValidityView?.content = mData.orderInfo.validityTime ?: ""
        multiValidityView?.setWarning(false)
        // The time view is hidden again on every refresh.
        ViewUtil.setVisible(addOrderTimeView, false)
    }

    // ------------------------------------------------------------------
    // 订单模式 / 时间
    // ------------------------------------------------------------------

    /** 订单模式固定为 "0"，订单模式选择不响应 */
    fun applyMultiOrderModelUi() {
        // Repeats the values from applyMultiFieldDefaults so this method also holds when it is
        // called on its own.
        mData.orderInfo.orderModel = "0"
        mData.orderInfo.expectTime = ""
        // Replaces any listener the host installed, so tapping the mode selector no longer changes
        // orderModel.
        checkOrderMode.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean = false
            override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {}
        })
        // The host redraws the mode UI from the forced values in mData.
        host.refreshOrderModelPublic()
        ViewUtil.setVisible(inputOfferTimeEnd, false)
    }

    // ------------------------------------------------------------------
    // 多次装卸 UI/约束装配
    // ------------------------------------------------------------------

    /** 多次装卸约束装配：固定默认值、隐藏未开放字段、隐藏单地址/时间视图、初始化有效期视图 */
    fun applyMultiConstraintsUi() {
        // Defaults are applied first so the validity setup at the end shows the validityTime they
        // kept.
        applyMultiFieldDefaults()
        hideUnsupportedMultiFields()
        ViewUtil.setVisible(addOrderBigCargoView, false)
        addOrderBigCargoView.setBigVisew(false)
        ViewUtil.setVisible(addressView, false)
        ViewUtil.setVisible(addOrderTimeView, false)
        addOrderTimeView.listener = null
        setupMultiValidityTimeUi()
    }

    /** 结算依据为 "3"/"4" 时回退为 "2" */
    fun clampSettleBasisForMulti() {
        // Example: "3" or "4" becomes "2"; "1", "2", null or any other value is left as is, and
        // the refresh runs in every case.
        if (mData.orderInfo.settleBasisType == "3"
            || mData.orderInfo.settleBasisType == "4") {
            mData.orderInfo.settleBasisType = "2"
        }
        host.refreshSettleBasisTypePublic()
    }

    // ------------------------------------------------------------------
    // 下单/初始数据回填（多地址）
    // ------------------------------------------------------------------

    /** 回填多地址列表（初始化数据） */
    fun applyMultiAddress(data: InitNormalData) {
        applyMultiAddressLists(data.multiDespatchList, data.multiDeliverList)
    }

    /** 回填多地址列表（跳转数据） */
    fun applyMultiAddress(data: JumpNormalData) {
        applyMultiAddressLists(data.multiDespatchList, data.multiDeliverList)
    }

    private fun applyMultiAddressLists(
        despatchList: List<MultiDespatchDto>?,
        deliverList: List<MultiDeliverDto>?
    ) {
        // 两个列表都为空时，用 mData 的起止地址组成一装一卸
        val stops = if (despatchList.isNullOrEmpty() && deliverList.isNullOrEmpty()) {
            listOf(
                MultiStopItem(1, mData.getAddressStart()),
                MultiStopItem(2, mData.getAddressEnd())
            )
        } else {
            DeliverAddOrderMultiModel.toStopsFromInit(despatchList, deliverList)
        }
        // Without a stop list the stops are dropped, and the sync below finds nothing and returns
        // false.
        multiAddressView?.setStops(stops)
        syncOrderAddressFromStops(triggerAddressChange = true)
    }

    /** 多次装卸专用的点击监听：子账号选择、结算依据选择 */
    fun bindMultiOnlyListeners() {
        inputChildAccount.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Sends an empty query; the result is handled through the view model.
                viewModel?.queryChildArray(ReqQueryChildArray())
            }
        })
        inputBalance.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val list = listOf("\u6309\u53d1\u8d27\u78c5\u5355\u7ed3\u7b97", "\u6309\u6536\u8d27\u78c5\u5355\u7ed3\u7b97")
                ChooseDialogV1.instance(list).setTitle("\u8bf7\u9009\u62e9\u7ed3\u7b97\u4f9d\u636e")
                    .setChoose("")
                    .setClick { s: String, _: Int ->
                        // 第一项对应 "1"，其余对应 "2"
                        mData.orderInfo.settleBasisType = if (s == list[0]) "1" else "2"
                        host.refreshSettleBasisTypePublic()
                    }
                    .show(host)
            }
        })
    }

    /**
     * 把当前地址列表的首个装货地和最后一个卸货地同步到 mData.addressStart/addressEnd，
     * 并刷新基类地址组件 UI。
     * @return true 表示地址被成功写入 mData；false 表示首末站缺少有效地址，未写入
     */
    fun syncOrderAddressFromStops(triggerAddressChange: Boolean = false): Boolean {
        // With no stop list this is empty, and the method returns false without touching mData.
        val stops = multiAddressView?.getStops() ?: emptyList()
        // Prefers the first loading stop that has an address. Example: [load A without address,
        // load B, unload C, unload D without address] picks B here and C below. The fallback only
        // matters when no loading stop has an address, and then the hasAddress check still returns
        // false.
        val firstLoad = stops.firstOrNull { it.isLoad() && it.hasAddress() } ?: stops.firstOrNull { it.isLoad() }
        if (firstLoad == null) return false
        val lastUnload = stops.lastOrNull { it.isUnload() && it.hasAddress() } ?: stops.lastOrNull { it.isUnload() }
        if (lastUnload == null) return false
        if (!firstLoad.hasAddress() || !lastUnload.hasAddress()) return false

        // Both ends are written before the host refresh and the optional query, so both see the
        // new addresses.
        mData.setAddressStart(firstLoad.address)
        mData.setAddressEnd(lastUnload.address)
        host.refreshAddressPublic()
        // The submit path passes false, so validation copies the addresses without starting a
        // query.
        if (triggerAddressChange) viewModel?.onAddressChangeQuery(mData)
        return true
    }

    /** 地址列表变化回调：同步首装尾卸到 mData 并触发地址变更查询 */
    fun onStopsChanged() {
        syncOrderAddressFromStops(triggerAddressChange = true)
    }

    // ------------------------------------------------------------------
    // 提交前校验/编辑
    // ------------------------------------------------------------------

    /** 多次装卸提交前校验；通过返回 true */
    fun validateMultiBeforeSubmit(): Boolean {
        val stops = multiAddressView?.getStops() ?: emptyList()
        // Checks run in order, and only the first failure shows a toast.
        if (stops.none { it.isLoad() }) { host.toastMulti("\u81f3\u5c11\u4fdd\u75591\u4e2a\u88c5\u8d27\u5730"); return false }
        if (stops.none { it.isUnload() }) { host.toastMulti("\u81f3\u5c11\u4fdd\u75591\u4e2a\u5378\u8d27\u5730"); return false }
        if (stops.any { it.isLoad() && !it.hasAddress() }) { host.toastMulti("\u8bf7\u5b8c\u5584\u88c5\u8d27\u5730\u5740"); return false }
        if (stops.any { it.isUnload() && !it.hasAddress() }) { host.toastMulti("\u8bf7\u5b8c\u5584\u5378\u8d27\u5730\u5740"); return false }
        // Once the checks above pass, every stop has an address, so this call mainly copies the
        // first and last stops into mData.
        if (!syncOrderAddressFromStops(triggerAddressChange = false)) {
            host.toastMulti("\u8bf7\u5b8c\u5584\u6536\u53d1\u8d27\u5730\u5740")
            return false
        }
        // 有效期必选
        val validityTime = mData.orderInfo.validityTime
        if (validityTime.isNullOrEmpty()) {
            host.toastMulti("\u8bf7\u9009\u62e9\u4fe1\u606f\u6709\u6548\u671f")
            // Only the validity entry is marked with a warning; the other failures just show a
            // toast.
            multiValidityView?.setWarning(true)
            return false
        }
        // Re-applying the stored time moves despatchStart to submit time plus 1 hour 1 minute.
        // Because validityTime is non-empty, the defaults call that follows keeps these fields.
        applyValidityTime(validityTime)
        // 提交前重新固定默认值与约束
        applyMultiFieldDefaults()
        hideUnsupportedMultiFields()
        applyMultiOrderModelUi()
        bindMultiStopsProvider()
        clampSettleBasisForMulti()
        // After clamping, only "1" or "2" passes; null, empty or any other value blocks
        // submission.
        if (mData.orderInfo.settleBasisType != "1"
            && mData.orderInfo.settleBasisType != "2") {
            host.toastMulti("\u8bf7\u9009\u62e9\u7ed3\u7b97\u4f9d\u636e\uff08\u53d1\u8d27\u78c5\u5355/\u6536\u8d27\u78c5\u5355\uff09")
            return false
        }
        return true
    }

    /** 地址编辑页返回后更新对应的地址项 */
    fun handleMultiAddressResult(data: Intent?) {
        val addressData = DeliverAddressMainActivity.obtainData(data)
        val idx = editingIndex
        // copy keeps the stop's type and position and replaces only its address; an index of -1 or
        // out of range skips the update and the sync.
        multiAddressView?.getStops()?.getOrNull(idx)?.let { stops ->
            multiAddressView?.updateStop(idx, stops.copy(address = addressData))
            onStopsChanged()
        }
        // Reset whether or not a stop was updated, so a later result cannot reach an old index.
        editingIndex = -1
    }

    // ------------------------------------------------------------------
    // 监听（MultiAddressListView.Listener）
    // ------------------------------------------------------------------

    override fun onClickAdd() {
        // Does nothing before setupMultiAddressView has created the list.
        val view = multiAddressView ?: return
        // The dialog receives whether another loading or unloading stop is allowed; the first
        // callback toasts when addStop refuses, and the second shows the dialog's own message.
        MultiAddStopDialog()
            .setLimit(view.canAddLoad(), view.canAddUnload())
            .setCallback({ direction ->
                if (!view.addStop(direction)) {
                    host.toastMulti(
                        if (direction == 1) "\u6700\u591a\u53ea\u80fd\u6dfb\u52a03\u4e2a\u88c5\u8d27\u5730"
                        else "\u6700\u591a\u53ea\u80fd\u6dfb\u52a03\u4e2a\u5378\u8d27\u5730"
                    )
                }
            }, { msg ->
                host.toastMulti(msg)
            })
            .show(host)
    }

    override fun onClickItem(index: Int, item: MultiStopItem) {
        // Stored before the address screen opens so handleMultiAddressResult knows which stop to
        // replace.
        editingIndex = index
        // 装货地为 1，卸货地为 2
        val addressType = if (item.isLoad()) 1 else 2
        // An existing address is passed so the screen can show it; a stop without one opens empty.
        DeliverAddressMainActivity.start(
            host,
            addressType,
            if (item.hasAddress()) item.address else null,
            REQ_MULTI_ADDRESS,
            true
        )
    }

    override fun onClickDelete(index: Int, item: MultiStopItem) {
        val view = multiAddressView
        // A missing list and a refused removal show the same toast, and the list is re-synced only
        // after a successful removal.
        if (view == null || !view.removeAt(index)) {
            host.toastMulti("\u9996\u5c3e\u88c5\u5378\u5730\u5740\u4e0d\u53ef\u5220\u9664\uff0c\u8bf7\u81f3\u5c11\u4fdd\u75591\u4e2a\u88c5\u8d27\u5730\u548c1\u4e2a\u5378\u8d27\u5730")
            return
        }
        onStopsChanged()
    }
}
