/*
 * Lets a user edit the cargo, despatch and receive details of an existing order and save them
 * through a chain of asynchronous checks. Three child fragments hold the forms. A multi-address
 * binder can replace the single address pair with a list, and the selected entry is copied back
 * into those forms. One query, TMS or normal as chosen by an argument, fills the forms and the
 * cold-chain controls. On a save event, TMS orders are saved directly after validation and
 * location checks. Normal orders first pass freeze, address, risk-area and short-barge checks, and
 * may then add changed addresses to the address book.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.event.EventRefreshWaybillList
import com.zalravo.cargo_owner.libcomm.widget.OrderBCToastDialog
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDeliverData
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDespatchData
import com.zalravo.cargo_owner.order.change.deliverinfo.event.RxEventDoSave
import com.zalravo.cargo_owner.order.change.deliverinfo.model.OrderChangeModel
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ConsReq
import com.zalravo.cargo_owner.order.change.deliverinfo.req.Req53CheckAddressIsInRiskAreaChangeV2
import com.zalravo.cargo_owner.order.change.deliverinfo.req.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqAddConsignorAddressForChange
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqChangeTmsInfoSave
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqChangeWaybillInfoSave
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqCheckNeedFreezePolicyMoney
import com.zalravo.cargo_owner.order.change.deliverinfo.req.ReqCheckSensitiveAddress
import com.zalravo.cargo_owner.order.change.deliverinfo.req.RsAddressChangeCheck
import com.zalravo.cargo_owner.order.change.deliverinfo.req.Rsp53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.order.change.deliverinfo.req.RspQueryNeedChangeWaybillInfo
import com.zalravo.cargo_owner.order.change.deliverinfo.req.RspQueryTmsNeedChangeWaybillInfo
import com.zalravo.cargo_owner.order.change.deliverinfo.req.setCargoInfo
import com.zalravo.cargo_owner.order.change.deliverinfo.req.setDeliverInfo
import com.zalravo.cargo_owner.order.change.deliverinfo.req.setReceiveInfo
import com.zalravo.cargo_owner.order.change.deliverinfo.req.toReqCheckChangeShortbargeFlag
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget.OrderChangeCargoFView
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget.OrderChangeDespatchFView
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget.OrderChangeMultiAddressBinder
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget.ensureMultiAddressContainer
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget.OrderChangeReceiveFView
import com.zalravo.cargo_owner.order.express.req.RxBusRefreshSuccess
import com.zalravo.comm.data.ColdChainInfo
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.dialog.TemperatureRangeDialog
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.widget.AddOrderHumidityRangeView
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick

class OrderChangeDeliverInfoType2Fragment : BaseFragment<OrderChangeModel>() {

    /**
     * Found lazily by id in the child fragment manager, so the first access must come after the
     * layout has added the child fragment; the cast throws if that id holds a different fragment
     * type.
     */
    private val fragCargo by lazy {
        childFragmentManager.findFragmentById(R.id.fragment_cargo) as OrderChangeCargoFView
    }
    /**
     * Despatch form; the save chain reads it through getData and checkLocation, and the risk-area
     * and freeze checks use its area names and codes.
     */
    private val fragDeliver by lazy {
        childFragmentManager.findFragmentById(R.id.fragment_deliver) as OrderChangeDespatchFView
    }
    /**
     * Receive form; it is read and validated the same way as the despatch form, and it is always
     * checked second in the location chain.
     */
    private val fragReceive by lazy {
        childFragmentManager.findFragmentById(R.id.fragment_receive) as OrderChangeReceiveFView
    }

    // 多地址绑定器，校验提示通过弹窗展示
    private val multiAddressBinder by lazy {
        // The binder gets this fragment and a callback that shows its validation messages as
        // dialog toasts, the same way validateFormData reports its own errors.
        OrderChangeMultiAddressBinder(this) { showDialogToast(it) }
    }

    /**
     * Custom temperature bounds. They are first taken from the loaded cold-chain info. The
     * temperature dialog then sets them for the Customize type and clears them to null for any
     * other type. They are copied into the ColdChainInfo that is saved and used in the temperature
     * range check.
     */
    var temperatureMin: String? = null
    var temperatureMax: String? = null

    /**
     * Save request for normal orders, built once with the order id and blueConsignor 2. Cargo,
     * despatch, receive, multi-address and cold-chain fields are written into it step by step
     * along the save chain. The instance lives as long as the fragment, so a later save attempt
     * overwrites the fields of an earlier one.
     */
    private val mReq: ReqChangeWaybillInfoSave by lazy {
        ReqChangeWaybillInfoSave(
            orderId = eOrderId,
            blueConsignor = "2"
        )
    }
    /**
     * Snapshot of the normal query response. It is compared against the current forms to tell
     * whether either address changed. It is set only by onQueryNeedChangeWaybillInfo, so it stays
     * null until that handler runs.
     */
    private var mRspQueryNeedChangeWaybillInfo: RspQueryNeedChangeWaybillInfo? = null
    /**
     * Order id from the arguments; it becomes an empty string when absent, and that value is then
     * passed to every request.
     */
    private val eOrderId by lazy { arguments?.getString(EXTRA_ORDER_ID) ?: "" }
    /**
     * TMS flag from the arguments, false by default. It selects which query initData starts and
     * which save path the location check takes.
     */
    private val isTms by lazy {
        arguments?.getBoolean(
            "isTms",
            false
        ) ?: false
    }

    /**
     * Layout that holds the three child fragment containers, the cold-chain switch, the
     * temperature field and the humidity range view.
     */
    override fun getLayout(): Int = R.layout.order_change_info_type2_fragment

    /**
     * The multi-address container is created and the binder attached only when the root's first
     * child is a ViewGroup. The container is placed using that child and the cargo card, and the
     * binder gets the despatch and receive card views. Otherwise the binder is never attached.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        (view as? ViewGroup)?.getChildAt(0)?.let { rootChild ->
            if (rootChild is ViewGroup) {
                val cargoCardView = view.findViewById<View>(R.id.fragment_cargo)
                val multiAddressContainer = ensureMultiAddressContainer(rootChild, cargoCardView)
                multiAddressBinder.attach(
                    multiAddressContainer,
                    view.findViewById(R.id.fragment_deliver),
                    view.findViewById(R.id.fragment_receive)
                )
            }
        }

        //温度范围切换
        mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control)
            .setListener(object : InputViewClick.Listener() {
                // Opens the range dialog with every TemperatureControlType. It preselects the type
                // whose title matches the field's current text and prefills the stored custom
                // bounds, so reopening the dialog shows the last choice.
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    TemperatureRangeDialog.instance(TemperatureControlType.values().toMutableList())
                        .setSelected(
                            TemperatureControlType.fromTitle(
                                mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control).getContent()
                            )
                        )
                        .setCustomTemperature(temperatureMin, temperatureMax)
                        .setClick { type, minTemperature, maxTemperature, dialog ->
                            if (AnyUtil.isNull(type)) {
                                // A null selection keeps the dialog open and shows a toast.
                                showToast("请选择温控范围!")
                                return@setClick
                            }
                            // For Customize, at least one bound must be non-empty. For example, an
                            // empty min with max 8 is accepted, but two empty bounds are rejected.
                            // Only after that check are the title and both bounds stored.
                            if (type?.bTitle == TemperatureControlType.Customize.bTitle) {
                                if (TextUtils.isEmpty(minTemperature) && TextUtils.isEmpty(
                                        maxTemperature
                                    )
                                ) {
                                    showToast("请输入正确的温控范围!")
                                    return@setClick
                                }
                                mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control)
                                    .setContent(type.bTitle)
                                temperatureMin = minTemperature
                                temperatureMax = maxTemperature

                            } else {
                                // A preset type stores its title and drops the custom bounds, so
                                // stale bounds are not sent in the saved ColdChainInfo.
                                mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control)
                                    .setContent(type?.bTitle ?: "")
                                temperatureMin = null
                                temperatureMax = null
                            }
                            // The dialog closes only after a valid choice has been stored.
                            dialog.dismiss()
                        }.show(this@OrderChangeDeliverInfoType2Fragment)

                }
            })
    }

    override fun initData() {

        // Starts one of the two queries. The two @LiveDataMatch handlers below take the TMS and
        // the normal response types.
        if (isTms) {
            viewModel?.queryTmsNeedChangeWaybillInfo(eOrderId)
        } else {

            viewModel?.queryNeedChangeWaybillInfo(eOrderId)
        }
    }

    /**
     * 控制冷链温控
     */
    private fun refreshColdLuck(data: RspQueryNeedChangeWaybillInfo) {
        // Bounds are set before any branch, so they hold the loaded values even when the
        // cold-chain controls end up hidden.
        temperatureMin = data.coldChainInfo?.temperatureMin
        temperatureMax = data.coldChainInfo?.temperatureMax
        // The switch cannot be toggled by the user; its state comes only from the response.
        mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).setCanClick(false)

        // Three outcomes: no cold-chain support, support with cold chain enabled (transport type
        // 1), and support without it enabled. The switch value is 2 only in the enabled case and 1
        // otherwise, and validateFormData runs its range checks only for 2.
        if (!data.isSupportedColdTestRun
                .isTrue()
        ) {//运力是否支持冷链，未开启时
            mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck)?.check = 1
            ViewUtil.setVisible(
                mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck),
                false
            )
            ViewUtil.setVisible(
                mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control),
                false
            )
        } else {
            if (data.coldChainTransportationType == "1") {//支持冷链是否已开启，开启了
                mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck)?.check = 2
                ViewUtil.setVisible(
                    mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck),
                    true
                )
                // In the enabled case the switch stays visible but its left image and left text
                // are hidden.
                ViewUtil.setVisible(
                    mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).getImgLeft(),
                    false
                )
                ViewUtil.setVisible(
                    mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).getTvLeft(),
                    false
                )

                ViewUtil.setVisible(
                    mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control),
                    true
                )
                // The humidity view is shown and filled only in this enabled branch.
                ViewUtil.setVisible(
                    mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2),
                    true
                )
                //温度控制
                mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control).setContent(
                    TemperatureControlType.fromValue(data.coldChainInfo?.temperatureControl)?.bTitle
                        ?: ""
                )
                //湿度范围
                mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2)
                    .setHumidityRange(
                        data.coldChainInfo?.humidityMin,
                        data.coldChainInfo?.humidityMax
                    )
            } else {//支持冷链是否已开启，没有开启
                // Supported but not enabled: the switch, the temperature field and the humidity
                // view are all hidden, and the switch value is 1.
                mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck)?.check = 1
                ViewUtil.setVisible(
                    mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck),
                    false
                )
                ViewUtil.setVisible(
                    mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control),
                    false
                )
                ViewUtil.setVisible(
                    mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2),
                    false
                )
            }
        }
    }

    /**
     * Keeps the response for later address comparison and applies the cold-chain state only when
     * it is non-null. The same possibly-null response is passed to all three forms and to the
     * binder, and the receive form gets an extra true flag.
     */
    @LiveDataMatch
    fun onQueryNeedChangeWaybillInfo(data: RspQueryNeedChangeWaybillInfo?) {
        mRspQueryNeedChangeWaybillInfo = data
        data?.let { refreshColdLuck(it) }
        fragCargo.setData(data)
        fragDeliver.setData(data)
        fragReceive.setData(data, true)

        multiAddressBinder.applyFromRsp(data)
    }

    private var tmsRspQueryNeedChangeWaybillInfo: RspQueryTmsNeedChangeWaybillInfo? = null
    private val tmsReq: ReqChangeTmsInfoSave by lazy {
        ReqChangeTmsInfoSave(eOrderId)
    }

    /**
     * Stores the TMS response and copies its consignorState into the TMS save request. The forms
     * get the TMS data and are told that they are in TMS mode. refreshColdLuck and the
     * multi-address binder are not used on this path.
     */
    @LiveDataMatch
    fun onQueryTmsNeedChangeWaybillInfo(data: RspQueryTmsNeedChangeWaybillInfo?) {

        tmsRspQueryNeedChangeWaybillInfo = data
        val consignorState = data?.jumpRepublishTmsSourceResp?.consignorState
        tmsReq.consignorState = consignorState
        fragCargo.setTmsData(data)
        fragDeliver.setTmsData(data)
        fragDeliver.setIsTms(isTms)
        fragReceive.setTmsData(data)
        fragReceive.setIsTms(isTms)

    }

    /**
     * Result of addressChangeCheck, which checkAddressAfterFreezeCheck requests only when an
     * address changed. When whetherOpenFence is true, the prompt text is shown and OK continues.
     * Both branches go on to checkAddress.
     */
    @LiveDataMatch
    fun addressChangeCheckSuccess(data: RsAddressChangeCheck) {
        if (data.whetherOpenFence.isTrue()) {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setMessage(data.promptText)
            builder.setGravity(Gravity.CENTER)
            builder.setOkListener { dialogInterface, _ ->
                dialogInterface?.dismiss()
                checkAddress()
            }
            showDialog(builder)
        } else {
            checkAddress()
        }
    }

    /**
     * Builds the risk-area request from the province, city and district names of both forms; the
     * detail place is not sent. The request is tagged save_and_commit, the same as the one
     * checkAddressIsInRiskArea builds on the unchanged-address path.
     */
    private fun checkAddress() {
        val changeDespatchData = fragDeliver.getData()
        val changeDeliverData = fragReceive.getData()
        viewModel?.checkAddressIsInRiskArea(
            Req53CheckAddressIsInRiskAreaChangeV2(
                Req53CheckAddressIsInRiskAreaV1(
                    changeDespatchData.despatchArea.pro?.areaName,
                    changeDespatchData.despatchArea.city?.areaName,
                    changeDespatchData.despatchArea.area?.areaName
                ),
                Req53CheckAddressIsInRiskAreaV1(
                    changeDeliverData.deliverArea.pro?.areaName,
                    changeDeliverData.deliverArea.city?.areaName,
                    changeDeliverData.deliverArea.area?.areaName
                )
            ), "save_and_commit"
        )
    }

    /**
     * Last step after the address-book request: shows the returned message and closes the screen.
     */
    @LiveDataMatch
    fun addConsignorAddressForChangeSuccess(msg: String) {
        showToast(msg)
        activity?.finish()
    }

    @LiveDataMatch
    fun onChangeWaybillInfoSaveMobileConsistent(message: String?) {
        // A null message is shown as empty text in the mobile-consistency dialog.
        showChangeWaybillMobileConsistentDialog(message ?: "")
    }

    /**
     * Runs after a normal save succeeds. It posts a waybill-list refresh tagged 2 and an
     * RxBusRefreshSuccess with success true. It then decides whether to offer adding the changed
     * addresses, and that step closes the activity.
     */
    @LiveDataMatch
    fun changeWaybillInfoSave() {
        showToast("操作成功")
        RxBusEventManager.postEvent(EventRefreshWaybillList("2"))
        val refreshSuccess = RxBusRefreshSuccess()
        refreshSuccess.success = true
        RxBusEventManager.postEvent(refreshSuccess)

        checkAddressChangeAndPrompt()
    }

    /**
     * 发货地址或收货地址任一变更后，提示用户是否将新地址添加到收/发货人管理中
     */
    private fun checkAddressChangeAndPrompt() {
        val spec = mRspQueryNeedChangeWaybillInfo
        // Without the loaded response there is nothing to compare against, so the screen just
        // closes.
        if (spec == null) {
            activity?.finish()
            return
        }

        val changedDespatchData = fragDeliver.getData()
        val changedDeliverData = fragReceive.getData()

        // A side counts as changed when any of province, city, district name or detail place
        // differs from the loaded values. TextUtils.equals treats two nulls as equal but null and
        // empty as different. For example, the same district with the place changed from "No. 1"
        // to "No. 2" gives despatchChanged true.
        val despatchChanged = spec.let {
            !(TextUtils.equals(changedDespatchData.despatchArea.pro?.areaName, it.despatchPro)
                    && TextUtils.equals(
                changedDespatchData.despatchArea.city?.areaName,
                it.despatchCity
            )
                    && TextUtils.equals(
                changedDespatchData.despatchArea.area?.areaName,
                it.despatchDis
            )
                    && TextUtils.equals(changedDespatchData.despatchPlace, it.despatchPlace))
        }
        val deliverChanged = spec.let {
            !(TextUtils.equals(changedDeliverData.deliverArea.pro?.areaName, it.deliverPro)
                    && TextUtils.equals(
                changedDeliverData.deliverArea.city?.areaName,
                it.deliverCity
            )
                    && TextUtils.equals(changedDeliverData.deliverArea.area?.areaName, it.deliverDis)
                    && TextUtils.equals(changedDeliverData.deliverPlace, it.deliverPlace))
        }

        // With no change on either side, no prompt is shown and the screen closes.
        if (!despatchChanged && !deliverChanged) {
            activity?.finish()
            return
        }

        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage("您已修改地址，该地址是否要添加为收/发货人管理中的新地址？")
        builder.setGravity(Gravity.CENTER)
        builder.setOKText("是")
        builder.setCancelText("否")
        // On yes, the forms are read again. One ConsReq is added for each changed side: consType 1
        // for despatch and 2 for receive. Missing area names and codes become empty strings.
        builder.setOkListener { dialog, _ ->
            dialog?.dismiss()

            val latestDespatchData = fragDeliver.getData()
            val latestDeliverData = fragReceive.getData()

            val addresses: ArrayList<ConsReq> = ArrayList()

            if (despatchChanged) {
                addresses.add(
                    ConsReq(
                        consType = 1,
                        consName = latestDespatchData.despatchName,
                        consMobile = latestDespatchData.despatchMobile,
                        consProvince = latestDespatchData.despatchArea.pro?.areaName ?: "",
                        consCity = latestDespatchData.despatchArea.city?.areaName ?: "",
                        consArea = latestDespatchData.despatchArea.area?.areaName ?: "",
                        consDetailAddr = latestDespatchData.despatchPlace,
                        consCompanyName = latestDespatchData.despatchCompanyName,
                        consCoordinateX = latestDespatchData.despatchCoordinateX,
                        consCoordinateY = latestDespatchData.despatchCoordinateY,
                        consProCode = latestDespatchData.despatchArea.pro?.areaCode ?: "",
                        consCityCode = latestDespatchData.despatchArea.city?.areaCode ?: "",
                        consDisCode = latestDespatchData.despatchArea.area?.areaCode ?: ""
                    )
                )

            }

            if (deliverChanged) {
                addresses.add(
                    ConsReq(
                        consType = 2,
                        consName = latestDeliverData.deliverName,
                        consMobile = latestDeliverData.deliverMobile,
                        consProvince = latestDeliverData.deliverArea.pro?.areaName ?: "",
                        consCity = latestDeliverData.deliverArea.city?.areaName ?: "",
                        consArea = latestDeliverData.deliverArea.area?.areaName ?: "",
                        consDetailAddr = latestDeliverData.deliverPlace,
                        consCompanyName = latestDeliverData.deliverCompanyName,
                        consCoordinateX = latestDeliverData.deliverCoordinateX,
                        consCoordinateY = latestDeliverData.deliverCoordinateY,
                        consProCode = latestDeliverData.deliverArea.pro?.areaCode ?: "",
                        consCityCode = latestDeliverData.deliverArea.city?.areaCode ?: "",
                        consDisCode = latestDeliverData.deliverArea.area?.areaCode ?: ""
                    )
                )
            }
            // The list has one or two entries, because at least one side changed.
            // addConsignorAddressForChangeSuccess then closes the screen.
            viewModel?.addConsignorAddressForChange(ReqAddConsignorAddressForChange(addresses))
        }
            .setCancelListener { dialog, _ ->
                dialog?.dismiss()
                // Declining skips the address book and closes at once.
                activity?.finish()
            }
            .let { showDialog(it) }
    }

    /**
     * Last check before the normal save. On success, ColdChainInfo is rebuilt from the temperature
     * field title mapped back to its bValue, the custom bounds and the humidity view, and then the
     * save is sent. Code 0001 shows the server message and sends the same save after OK. Any other
     * failure does nothing here.
     */
    @LiveDataMatch
    fun checkChangeShortbargeFlag(rsp: BaseRsp<ResultData>) {
        if (rsp.success()) {
            mReq.coldChainInfo = ColdChainInfo(
                TemperatureControlType.fromTitle(
                    mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control)
                        .getContent()
                )?.bValue,
                temperatureMin,
                temperatureMax,
                mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).getMinHumidity(),
                mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).getMaxHumidity()
            )
            viewModel?.changeWaybillInfoSave(mReq)
        } else {
            if (rsp.code == "0001") {
                showDialog(
                    DialogBuilder()
                        .setTitle("提示")
                        .setMessage(rsp.msg)
                        .setOkListener { dialog, _ ->
                            dialog.dismiss()

                            mReq.coldChainInfo = ColdChainInfo(
                                TemperatureControlType.fromTitle(
                                    mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control)
                                        .getContent()
                                )?.bValue,
                                temperatureMin,
                                temperatureMax,
                                mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).getMinHumidity(),
                                mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).getMaxHumidity()
                            )
                            viewModel?.changeWaybillInfoSave(mReq)
                        }
                )
            }
        }
    }

    /**
     * Start of the save chain, triggered by an RxEventDoSave bus event. Each later step is
     * asynchronous and continues in a callback, a dialog listener or a LiveData handler.
     */
    @RxBusEvent(from = "变更发货信息 点击保存")
    fun onRxEventDoSave(event: RxEventDoSave) {
        // 1. 表单数据验证
        if (!validateFormData()) {
            return
        }

        // 2. 敏感地址检查
        checkSensitiveAddress()
    }

    /**
     * Sends only the order id and both detail places. A successful response with prompt flag 1
     * needs confirmation first. Any other outcome, including a failed request, goes straight on to
     * the location checks.
     */
    private fun checkSensitiveAddress() {
        val changeDespatchData = fragDeliver.getData()
        val changeDeliverData = fragReceive.getData()
        val reqCheckSensitiveAddress = ReqCheckSensitiveAddress(
            orderId = eOrderId,
            despatchPlace = changeDespatchData.despatchPlace,
            deliverPlace = changeDeliverData.deliverPlace
        )
        viewModel?.execute(true, reqCheckSensitiveAddress) { result ->
            if (result.success() && result.data?.isPromptFlag == "1") {
                showSensitiveAddressDialog(result.data?.resultMsg)
            } else {
                // 3. 高速限行检查
                checkLocationAndProcess()
            }
        }
    }

    /**
     * Cancel ends the chain with nothing to undo: the loading indicator appears only later, when
     * checkLocationAndProcess subscribes.
     */
    private fun showSensitiveAddressDialog(resultMsg: String? = null) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage(resultMsg ?: "")
        builder.setGravity(Gravity.CENTER)
        builder.setOkListener { dialog, _ ->
            dialog?.dismiss()
            // 3. 高速限行检查
            checkLocationAndProcess()
        }
        builder.setCancelListener { dialog, _ ->
            dialog?.dismiss()
        }
        showDialog(builder)
    }

    /**
     * Returns false at the first failing check after showing its message, so the user sees one
     * problem at a time. The order is: cargo, then either the multi-address list or the single
     * despatch and receive forms, then the cold-chain ranges.
     */
    private fun validateFormData(): Boolean {
        // 必选验证
        val checkCargo = fragCargo.check()
        if (checkCargo.isNotEmpty()) {
            showDialogToast(checkCargo)
            return false
        }

        if (multiAddressBinder.enabled) {
            // 多地址模式：校验多地址列表
            val checkMulti = multiAddressBinder.validate()
            if (checkMulti.isNotEmpty()) {
                showDialogToast(checkMulti)
                return false
            }
            // 多地址模式下需要把选中的一条复制回单地址块，再走后续地址变更链路
            multiAddressBinder.syncToSingle(fragDeliver.getData(), fragReceive.getData())
            // After the copy, both forms re-sync their coordinates from their data objects, before
            // the location checks read them.
            fragDeliver.syncLatLonFromData()
            fragReceive.syncLatLonFromData()
        } else {
            // 单地址模式：走原有的发货/收货验证
            val checkDespatch = fragDeliver.check()
            if (checkDespatch.isNotEmpty()) {
                showDialogToast(checkDespatch)
                return false
            }
            val checkReceive = fragReceive.check()
            if (checkReceive.isNotEmpty()) {
                showDialogToast(checkReceive)
                return false
            }
        }

        // Range checks run only when the switch holds 2, the value refreshColdLuck sets for an
        // enabled cold chain.
        if (mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck)?.check == 2) {
            // 湿度上限为空时不做上下限比较
            val minHumidity = mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).getMinHumidity()
            val maxHumidity = mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).getMaxHumidity()

            if (!maxHumidity.isNullOrEmpty()) {
                val min = minHumidity?.toDoubleOrNull()
                val max = maxHumidity.toDoubleOrNull()
                // An empty or non-numeric min skips the comparison. For example, min 60 and max 60
                // fails, while min 40 and max 60 passes.
                if (min != null && max != null && min >= max) {
                    showDialogToast("湿度下限不能大于或等于上限")
                    return false
                }
            }
            val type = TemperatureControlType.fromTitle(
                mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control)
                    .getContent())
            // Temperature bounds are compared only for the type whose bValue is 0, using the
            // stored custom bounds and the same rule. For example, min 2 and max 8 passes, and min
            // 8 and max 2 fails.
            if (type?.bValue == "0") {
                if (!temperatureMax.isNullOrEmpty()) {
                    val min = temperatureMin?.toDoubleOrNull()
                    val max = temperatureMax?.toDoubleOrNull()
                    if (min != null && max != null && min >= max) {
                        showDialogToast("温度下限不能大于或等于上限")
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * 检查限行信息和位置信息
     */
    private fun checkLocationAndProcess() {
        // The two location checks run in sequence. The receive check runs only if the despatch
        // check emits true; otherwise false is emitted without calling it. Results are handled on
        // the main thread.
        io.reactivex.Observable.just(Unit)
            .flatMap {
                // 检查发货方限行信息和位置信息
                fragDeliver.checkLocation()
            }
            .flatMap {
                // 检查收货方限行信息和位置信息
                val deliverLocationResult = it
                if (deliverLocationResult) {
                    fragReceive.checkLocation()
                } else {
                    io.reactivex.Observable.just(false)
                }
            }

            .doOnSubscribe { showLoading(true) }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Boolean> {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    // 订阅成功
                }

                // Every stage of the save chain below reports completion through a callback, a
                // dialog or a LiveData method, so the loading indicator shown on subscribe is
                // hidden only on a false result, on an error, or later along the chain (a
                // cancelled dialog or a failed freeze check); a true result leaves it showing.
                override fun onNext(locationCheckSuccess: Boolean) {
                    if (!locationCheckSuccess) {
                        hideLoading()
                        return
                    }

                    // The TMS path skips the freeze, address and risk-area checks and saves
                    // straight away.
                    if (isTms) {
                        // TMS 订单变更：直接调用 changeTmsInfoSave
                        changeTmsInfoSave()

                    } else {
                        // 普通订单变更流程
                        processNormalOrderChange()
                    }
                }

                // An error in either check ends the chain, and this method shows no message.
                override fun onError(e: Throwable) {
                    hideLoading()
                }

                override fun onComplete() {
                    // 完成
                }
            })
    }

    /**
     * Compares both addresses with the loaded response and passes one flag, true only when neither
     * side changed. Returns early when the normal response has not been loaded.
     */
    private fun processNormalOrderChange() {
        val changeDespatchData = fragDeliver.getData()
        val changeDeliverData = fragReceive.getData()
        val spec = mRspQueryNeedChangeWaybillInfo ?: return

        val isDespatchAddressSame = isAddressSame(
            newPro = changeDespatchData.despatchArea.pro?.areaName,
            newCity = changeDespatchData.despatchArea.city?.areaName,
            newDis = changeDespatchData.despatchArea.area?.areaName,
            newPlace = changeDespatchData.despatchPlace,
            oldPro = spec.despatchPro,
            oldCity = spec.despatchCity,
            oldDis = spec.despatchDis,
            oldPlace = spec.despatchPlace
        )

        val isDeliverAddressSame = isAddressSame(
            newPro = changeDeliverData.deliverArea.pro?.areaName,
            newCity = changeDeliverData.deliverArea.city?.areaName,
            newDis = changeDeliverData.deliverArea.area?.areaName,
            newPlace = changeDeliverData.deliverPlace,
            oldPro = spec.deliverPro,
            oldCity = spec.deliverCity,
            oldDis = spec.deliverDis,
            oldPlace = spec.deliverPlace
        )

        // 检查是否需要冻结保单金额
        checkNeedFreezePolicyMoney(changeDespatchData, changeDeliverData, isDespatchAddressSame && isDeliverAddressSame)

    }

    /**
     * All four parts must match. For example, the same province, city and place but a null
     * district against a loaded district name counts as changed.
     */
    private fun isAddressSame(
        newPro: String?,
        newCity: String?,
        newDis: String?,
        newPlace: String?,
        oldPro: String?,
        oldCity: String?,
        oldDis: String?,
        oldPlace: String?
    ): Boolean {
        return TextUtils.equals(newPro, oldPro) &&
                TextUtils.equals(newCity, oldCity) &&
                TextUtils.equals(newDis, oldDis) &&
                TextUtils.equals(newPlace, oldPlace)
    }

    /**
     * Sends the current names and codes of both addresses with currentNode 2. The callback's work
     * is posted with runOnUiThread, so the dialogs and later form reads run on the main thread.
     * The unchanged-address flag is passed along to choose the next step.
     */
    private fun checkNeedFreezePolicyMoney(
        changeDespatchData: OrderChangeDespatchData,
        changeDeliverData: OrderChangeDeliverData,
        isAddressUnchanged: Boolean
    ) {
        val reqCheckNeedFreezePolicyMoney = ReqCheckNeedFreezePolicyMoney(
            orderId = eOrderId,
            currentNode = "2",
            despatchPro = changeDespatchData.despatchArea.pro?.areaName,
            despatchProCode = changeDespatchData.despatchArea.pro?.areaCode,
            despatchCity = changeDespatchData.despatchArea.city?.areaName,
            despatchCityCode = changeDespatchData.despatchArea.city?.areaCode,
            despatchDis = changeDespatchData.despatchArea.area?.areaName,
            despatchDisCode = changeDespatchData.despatchArea.area?.areaCode,
            despatchPlace = changeDespatchData.despatchPlace,
            deliverPro = changeDeliverData.deliverArea.pro?.areaName,
            deliverProCode = changeDeliverData.deliverArea.pro?.areaCode,
            deliverCity = changeDeliverData.deliverArea.city?.areaName,
            deliverCityCode = changeDeliverData.deliverArea.city?.areaCode,
            deliverDis = changeDeliverData.deliverArea.area?.areaName,
            deliverDisCode = changeDeliverData.deliverArea.area?.areaCode,
            deliverPlace = changeDeliverData.deliverPlace
        )

        viewModel?.checkNeedFreezePolicyMoney(reqCheckNeedFreezePolicyMoney) { notice, message, isFreezePolicyMoney ->
            activity?.runOnUiThread {
                // The flag is false only when the check request failed (the model has shown its
                // message); the chain then ends here, hides the loading indicator and saves nothing.
                if (isFreezePolicyMoney) {
                    // A true notice needs the user's confirmation first; otherwise the chain
                    // continues at once.
                    if (notice.isTrue()) {
                        showFreezePolicyMoneyDialog(message, changeDespatchData, changeDeliverData, isAddressUnchanged)
                    } else {
                        checkAddressAfterFreezeCheck(changeDespatchData, changeDeliverData, isAddressUnchanged)
                    }
                } else {
                    hideLoading()
                }
            }
        }
    }

    /**
     * OK continues with the same arguments. Cancel hides the loading indicator and saves nothing.
     */
    private fun showFreezePolicyMoneyDialog(
        message: String?,
        changeDespatchData: OrderChangeDespatchData,
        changeDeliverData: OrderChangeDeliverData,
        isAddressUnchanged: Boolean
    ) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("提示")
        dialogBuilder.setMessage(message)
        dialogBuilder.setGravity(Gravity.CENTER)
        dialogBuilder.setOkListener { dialog, _ ->
            dialog?.dismiss()
            checkAddressAfterFreezeCheck(changeDespatchData, changeDeliverData, isAddressUnchanged)
        }
        dialogBuilder.setCancelListener { dialog, _ ->
            dialog?.dismiss()
            hideLoading()
        }
        showDialog(dialogBuilder)
    }

    private fun checkAddressAfterFreezeCheck(
        changeDespatchData: OrderChangeDespatchData,
        changeDeliverData: OrderChangeDeliverData,
        isAddressUnchanged: Boolean
    ) {
        // Unchanged addresses go straight to the risk-area check. Changed addresses first go
        // through addressChangeCheck, whose handler later builds the same risk-area request from
        // the forms in checkAddress.
        if (isAddressUnchanged) {
            checkAddressIsInRiskArea(changeDespatchData, changeDeliverData)
        } else {
            viewModel?.addressChangeCheck(eOrderId)
        }
    }

    private fun checkAddressIsInRiskArea(
        changeDespatchData: OrderChangeDespatchData,
        changeDeliverData: OrderChangeDeliverData
    ) {
        val req53CheckAddressIsInRiskAreaChangeV2 = Req53CheckAddressIsInRiskAreaChangeV2(
            Req53CheckAddressIsInRiskAreaV1(
                changeDespatchData.despatchArea.pro?.areaName,
                changeDespatchData.despatchArea.city?.areaName,
                changeDespatchData.despatchArea.area?.areaName
            ),
            Req53CheckAddressIsInRiskAreaV1(
                changeDeliverData.deliverArea.pro?.areaName,
                changeDeliverData.deliverArea.city?.areaName,
                changeDeliverData.deliverArea.area?.areaName
            )
        )

        // The save_and_commit tag matches the one used in checkAddress, so both paths end in the
        // same result handler.
        viewModel?.checkAddressIsInRiskArea(req53CheckAddressIsInRiskAreaChangeV2, "save_and_commit")
    }

    /**
     * Builds the confirmation text, then branches on the two risk flags. With neither flag set,
     * the request is filled and the short-barge check is sent at once. With either flag set, the
     * user must confirm the text first. Nothing happens when the fragment has no context.
     */
    @LiveDataMatch
    fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskAreaV1) {
        context?.let { ctx ->
            // 创建描述文字
            val descText = "由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认变更，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准"
            val spanText = "《星桥物流平台特殊情况补偿标准》"

            val ssb = android.text.SpannableStringBuilder(descText)

            val span = android.text.SpannableString(spanText)
            // The clickable span covers the whole link text, from 0 to its length. Tapping it
            // opens a dialog with the compensation rates. It is drawn in the given blue with no
            // underline.
            span.setSpan(
                object : android.text.style.ClickableSpan() {
                    override fun onClick(widget: android.view.View) {
                        // 点击后弹出补偿标准说明
                        val dialogBuilder = DialogBuilder()
                        dialogBuilder.setTitle("星桥物流平台特殊情况补偿标准")
                        dialogBuilder.setMessage("特殊情况压车补偿标准：300元/天\n特殊情况变更卸货地补偿标准：10元/公里")
                        dialogBuilder.setGravity(Gravity.CENTER)
                        showDialog(dialogBuilder)
                    }

                    override fun updateDrawState(ds: android.text.TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = android.graphics.Color.parseColor("#5086FC") // 蓝色文字
                        ds.isUnderlineText = false // 去除下划线
                    }
                },
                0,
                span.length,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.append(span)
            ssb.append("，补偿费用与运费一并结算。上述内容如有异议请勿变更，谢谢！")

            if (!data.despatch && !data.deliver) {
                // The forms and the multi-address list are written into mReq before the
                // short-barge request is derived from it, so the later save sends these same
                // values.
                mReq.setCargoInfo(fragCargo.getData())
                mReq.setDeliverInfo(fragDeliver.getData())
                mReq.setReceiveInfo(fragReceive.getData())
                fillMultiAddressToReq()
                viewModel?.checkChangeShortbargeFlag(
                    mReq.toReqCheckChangeShortbargeFlag()
                )
            } else {
                val builder = DialogBuilder()
                builder.setTitle("确认变更")
                builder.setMessage(ssb)
                builder.setGravity(Gravity.CENTER)
                builder.setOkListener { dialog, param ->
                    dialog.dismiss()
                    mReq.setCargoInfo(fragCargo.getData())
                    mReq.setDeliverInfo(fragDeliver.getData())
                    mReq.setReceiveInfo(fragReceive.getData())
                    fillMultiAddressToReq()
                    viewModel?.checkChangeShortbargeFlag(
                        mReq.toReqCheckChangeShortbargeFlag()
                    )
                }
                // This confirmation is shown through OrderBCToastDialog with the fragment context,
                // not through showDialog.
                OrderBCToastDialog.newToastDialog(ctx).showDialog(builder)
            }
        }
    }

    /**
     * 把全局多地址列表写回请求，并把选中的一条地址复制到单地址块
     */
    private fun fillMultiAddressToReq() {
        if (multiAddressBinder.enabled) {
            // 选中值已在 validateFormData 中同步过，这里再确保 syncToSingle 写入单地址块
            multiAddressBinder.syncToSingle(fragDeliver.getData(), fragReceive.getData())
            fragDeliver.syncLatLonFromData()
            fragReceive.syncLatLonFromData()
            // In multi-address mode the whole list goes into the request. In single mode the list
            // is set to null, so the request carries none.
            mReq.multiAddressList = multiAddressBinder.buildMultiAddressList()
        } else {
            mReq.multiAddressList = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed to the binder after the base class handles it.
        multiAddressBinder.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * TMS save: writes the three forms into tmsReq, which already carries consignorState from the
     * TMS query, and sends it. No multi-address or cold-chain data is added here.
     */
    fun changeTmsInfoSave() {
        tmsReq.setCargoInfo(fragCargo.getData())
        tmsReq.setDeliverInfo(fragDeliver.getData())
        tmsReq.setReceiveInfo(fragReceive.getData())
        viewModel?.changeTmsInfoSave(tmsReq)
    }

    /**
     * TMS success posts a refresh tagged WaybillDetailFragment instead of 2 and closes without the
     * address-book prompt.
     */
    @LiveDataMatch
    fun onChangeTmsInfoSave() {
        showToast("操作成功")
        RxBusEventManager.postEvent(EventRefreshWaybillList("WaybillDetailFragment"))
        activity?.finish()
    }

    companion object {
        private const val EXTRA_ORDER_ID = "extra_order_id"

        /**
         * Packs the values that the lazy properties above read from the arguments; a null isTms is
         * stored as false.
         */
        @JvmStatic
        fun instance(
            context: Context,
            orderId: String?,
            queryType: String?,
            isTms: Boolean?
        ): OrderChangeDeliverInfoType2Fragment {
            val bundle = Bundle().apply {
                putString(EXTRA_ORDER_ID, orderId)
                putString("queryType", queryType)
                putBoolean("isTms", isTms ?: false)
            }
            return instantiate(
                context,
                OrderChangeDeliverInfoType2Fragment::class.java.name,
                bundle
            ) as OrderChangeDeliverInfoType2Fragment
        }
    }
}
