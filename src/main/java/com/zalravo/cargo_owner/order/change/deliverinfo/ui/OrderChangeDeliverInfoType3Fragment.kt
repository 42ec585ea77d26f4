/*
 * Edits the cargo, despatch, receive, enclosure and cold-chain details of one existing order and
 * saves them. initData queries the order through either the normal path or the TMS path. The
 * @LiveDataMatch callbacks then fill the child fragments, the multi-address binder and the
 * cold-chain views. A save starts from an RxBus event and runs as a chain: form validation, a
 * sensitive-address check, location checks in both address fragments, and then either the TMS
 * contract and save path or the normal path, which is freeze-money check, address-change or
 * risk-area check, shortbarge check and save. The lazily built mReq/tmsReq, the stored query
 * response used as the address baseline, and temperatureMin/temperatureMax are shared by every
 * step of that chain.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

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
import com.zalravo.cargo_owner.order.change.deliverinfo.req.setEnclosure
import com.zalravo.cargo_owner.order.change.deliverinfo.req.toReqCheckChangeShortbargeFlag
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget.OrderChangeCargoFView
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget.OrderChangeDespatchFView
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget.OrderChangeEnclosureFView
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget.OrderChangeMultiAddressBinder
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget.ensureMultiAddressContainer
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget.OrderChangeReceiveFView
import com.zalravo.cargo_owner.order.change.model.req.ReqQueryTmsChangeContractFlag
import com.zalravo.cargo_owner.order.detail.WaybillContractDetailActivity
import com.zalravo.cargo_owner.order.detail.bean.RxSignContract
import com.zalravo.cargo_owner.order.express.req.RxBusRefreshSuccess
import com.zalravo.comm.data.ColdChainInfo
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.dialog.TemperatureRangeDialog
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.AddOrderHumidityRangeView
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class OrderChangeDeliverInfoType3Fragment : BaseFragment<OrderChangeModel>() {

    companion object {
        /**
         * These keys are written by instance() and read back by the lazy
         * eOrderId/eQueryType/modeType/isTms properties; if the two sides disagree, the reader
         * silently falls back to "" or false.
         */
        private const val EXTRA_ORDER_ID = "extra_order_id"
        private const val EXTRA_QUERY_TYPE = "extra_query_type"
        private const val MODE_TYPE = "modeType"
        private const val IS_TMS = "isTms"

        @JvmStatic
        fun instance(
            context: Context,
            orderId: String,
            queryType: String?,
            isTms: Boolean,
            modeType: String
        ): OrderChangeDeliverInfoType3Fragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_ORDER_ID, orderId)
            bundle.putString(EXTRA_QUERY_TYPE, queryType)
            bundle.putString(MODE_TYPE, modeType)
            bundle.putBoolean(IS_TMS, isTms)
            // The fragment is created with an arguments bundle rather than constructor fields, so
            // all four values come back from arguments when the fragment is recreated; a null
            // queryType reads back as an empty string.
            return Fragment.instantiate(context, OrderChangeDeliverInfoType3Fragment::class.java.name, bundle) as OrderChangeDeliverInfoType3Fragment
        }
    }

    /**
     * The layout must contain the four child fragments looked up by id below plus the cold-chain
     * views; if a lookup finds nothing, the non-null cast in the lazy properties throws on first
     * access.
     */
    override fun getLayout(): Int = R.layout.order_change_info_type3_fragment

    /**
     * Baseline copy of the normal-order query response, used to decide whether despatch or receive
     * addresses changed; it stays null until onQueryNeedChangeWaybillInfo runs, and while null
     * processNormalOrderChange stops early and checkAddressChangeAndPrompt treats both addresses
     * as unchanged.
     */
    private var mRspQueryNeedChangeWaybillInfo: RspQueryNeedChangeWaybillInfo? = null
    /**
     * TMS query response; of its contents only consignorState is copied into tmsReq.
     */
    private var tmsRspQueryNeedChangeWaybillInfo: RspQueryTmsNeedChangeWaybillInfo? = null

    /**
     * Each child fragment is looked up once on first use and then cached, so the first access must
     * come after the layout's child fragments exist.
     */
    private val fragCargo by lazy { childFragmentManager.findFragmentById(R.id.fragment_cargo) as OrderChangeCargoFView }
    private val fragDeliver by lazy { childFragmentManager.findFragmentById(R.id.fragment_deliver) as OrderChangeDespatchFView }
    private val fragReceive by lazy { childFragmentManager.findFragmentById(R.id.fragment_receive) as OrderChangeReceiveFView }
    private val fragEnclosure by lazy { childFragmentManager.findFragmentById(R.id.fragment_enclosure) as OrderChangeEnclosureFView }

    /**
     * The binder receives this fragment and a callback that shows its messages through
     * showDialogToast; it handles the multi-destination UI and its data, and this class only asks
     * it to validate, sync and build lists.
     */
    private val multiAddressBinder: OrderChangeMultiAddressBinder by lazy {
        OrderChangeMultiAddressBinder(this) { message -> showDialogToast(message) }
    }

    /**
     * The multi-address container is inserted into the first child of the root view, next to the
     * cargo fragment's view, and tied to the despatch and receive fragment views; if that first
     * child is not a ViewGroup, attach is skipped and no container is added.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // 注入多目的地容器
        val vg = (view as? ViewGroup)?.getChildAt(0) as? ViewGroup
        if (vg != null) {
            val container = ensureMultiAddressContainer(vg, view.findViewById(R.id.fragment_cargo))
            multiAddressBinder.attach(
                container,
                view.findViewById(R.id.fragment_deliver),
                view.findViewById(R.id.fragment_receive)
            )
        }

        // Tapping temperature control opens a dialog listing every TemperatureControlType,
        // preselects the type whose title matches the field text, and passes in the current custom
        // range; on confirm the chosen min/max replace the fields and the field shows the type's
        // title, or empty text when no type was chosen.
        mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    TemperatureRangeDialog.instance(TemperatureControlType.values().toMutableList())
                        .setSelected(
                            TemperatureControlType.fromTitle(
                                mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control).content
                            )
                        )
                        .setCustomTemperature(temperatureMin, temperatureMax)
                        .setClick { type, min, max, _ ->
                            temperatureMin = min
                            temperatureMax = max
                            mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control)
                                .content = type?.bTitle ?: ""
                        }
                        .show(this@OrderChangeDeliverInfoType3Fragment)
                }
            })
    }

    /**
     * Syncs the cold-chain section from the query. temperatureMin/Max are copied even when the
     * section ends up hidden, and they are later sent in ColdChainInfo. The check value set here
     * also decides whether validateFormData checks humidity and temperature, because that check
     * only runs when it equals 2.
     */
    private fun refreshColdLuck(data: RspQueryNeedChangeWaybillInfo) {
        temperatureMin = data.coldChainInfo?.temperatureMin
        temperatureMax = data.coldChainInfo?.temperatureMax
        // Only isSupportedColdTestRun true together with coldChainTransportationType "1" shows the
        // section with check 2; any other combination, for example support true with type "0",
        // sets check 1 and hides the check view, the temperature field and the humidity view.
        if (!data.isSupportedColdTestRun.isTrue()) {
            mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).check = 1
            mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).setVisible(false)
            mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control).setVisible(false)
            mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).setVisible(false)
        } else {
            if (data.coldChainTransportationType == "1") {
                mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).check = 2
                mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).setVisible(true)
                mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).imgLeft.setVisible(false)
                mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).tvLeft.setVisible(false)
                mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control).setVisible(true)
                mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).setVisible(true)

                // The stored control value is mapped to its display title; a missing or unknown
                // value leaves the field empty, and checkChangeShortbargeFlag later maps this
                // title back to a value.
                mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control)
                    .content = TemperatureControlType.fromValue(data.coldChainInfo?.temperatureControl)?.bTitle ?: ""

                mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2)
                    .setHumidityRange(data.coldChainInfo?.humidityMin, data.coldChainInfo?.humidityMax)
            } else {
                mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).check = 1
                mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).setVisible(false)
                mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control).setVisible(false)
                mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).setVisible(false)
            }
        }
    }

    /**
     * Only one query is sent, chosen by the TMS flag, and its result arrives in
     * onQueryTmsNeedChangeWaybillInfo or onQueryNeedChangeWaybillInfo; on the TMS path the
     * enclosure child fragment also gets setMenuVisibility(false), and the enclosure is left out
     * of the TMS save request.
     */
    override fun initData() {
        if (isTms) {
            fragEnclosure.setMenuVisibility(false)
            viewModel?.queryTmsNeedChangeWaybillInfo(eOrderId)
        } else {
            viewModel?.queryNeedChangeWaybillInfo(eOrderId)
        }
    }

    /**
     * The custom temperature range is kept as strings. It is written by refreshColdLuck and by the
     * temperature dialog, read back into the dialog, parsed as numbers only in validateFormData,
     * and sent as is in ColdChainInfo.
     */
    var temperatureMin: String? = null
    var temperatureMax: String? = null

    /**
     * One request object is reused for every save attempt in this fragment; each attempt
     * overwrites its cargo, address, enclosure, multi-address and cold-chain fields just before
     * the request is sent.
     */
    private val mReq by lazy {
        ReqChangeWaybillInfoSave(
            eOrderId,
            queryType = eQueryType
        )
    }

    /**
     * The TMS save request, reused like mReq; consignorState is set when the TMS query returns,
     * and the other fields are set in changeTmsInfoSave2.
     */
    private val tmsReq by lazy { ReqChangeTmsInfoSave(eOrderId) }
    /**
     * A missing argument gives an empty id, so both queries and all requests are then sent with
     * "".
     */
    private val eOrderId by lazy { arguments?.getString(EXTRA_ORDER_ID) ?: "" }
    private val eQueryType by lazy { arguments?.getString(EXTRA_QUERY_TYPE) ?: "" }
    private val modeType by lazy { arguments?.getString(MODE_TYPE) ?: "" }
    private val isTms by lazy { arguments?.getBoolean(IS_TMS, false) ?: false }

    /**
     * A null response is still passed to the cargo, despatch and receive fragments and to the
     * binder, but the cold-chain section keeps its previous state because refreshColdLuck needs
     * non-null data.
     */
    @LiveDataMatch
    fun onQueryNeedChangeWaybillInfo(data: RspQueryNeedChangeWaybillInfo?) {
        mRspQueryNeedChangeWaybillInfo = data
        if (data != null) {
            refreshColdLuck(data)
        }
        // The receive fragment is given an extra true flag, and the TMS path does not pass it; the
        // binder is filled from the same response so multi-destination data starts from the query.
        fragCargo.setData(data)
        fragDeliver.setData(data)
        fragReceive.setData(data, true)
        multiAddressBinder.applyFromRsp(data)
    }

    @LiveDataMatch
    fun onQueryTmsNeedChangeWaybillInfo(data: RspQueryTmsNeedChangeWaybillInfo?) {
        tmsRspQueryNeedChangeWaybillInfo = data
        // consignorState is copied before the fragments are filled so tmsReq already carries it
        // when changeTmsInfoSave2 runs.
        tmsReq.consignorState = data?.jumpRepublishTmsSourceResp?.consignorState
        fragCargo.setTmsData(data)
        fragDeliver.setTmsData(data)
        // setIsTms receives true here, because this callback only follows the TMS query that
        // initData sends when isTms is set.
        fragDeliver.setIsTms(isTms)
        fragReceive.setTmsData(data)
        fragReceive.setIsTms(isTms)
    }

    /**
     * Final step after the user agreed to store changed addresses: a toast with the server
     * message, then the host activity closes.
     */
    @LiveDataMatch
    fun addConsignorAddressForChangeSuccess(msg: String) {
        showToast(msg)
        activity?.finish()
    }

    @LiveDataMatch
    fun onChangeWaybillInfoSaveMobileConsistent(message: String?) {
        // A null message is passed on as an empty string.
        showChangeWaybillMobileConsistentDialog(message ?: "")
    }

    /**
     * The normal save succeeded: a success toast, two refresh events for other screens (the list
     * event is tagged with eQueryType), and then the address prompt, which decides when the
     * activity closes.
     */
    @LiveDataMatch
    fun changeWaybillInfoSave() {
        showToast("操作成功")
        RxBusEventManager.postEvent(EventRefreshWaybillList(eQueryType))
        RxBusEventManager.postEvent(RxBusRefreshSuccess().also { it.success = true })
        checkAddressChangeAndPrompt()
    }

    /**
     * 检查地址是否有变化，如有变化则弹窗询问是否添加到地址管理
     */
    private fun checkAddressChangeAndPrompt() {
        // An address counts as changed when any of province name, city name, district name or
        // detail place differs from the baseline. TextUtils.equals treats two nulls as equal but
        // null and "" as different. For example, a baseline with city "A" and place "P1" against
        // form values "A" and "P2" marks the side changed.
        var isDespatchChanged = false
        var isDeliverChanged = false
        val rspData = mRspQueryNeedChangeWaybillInfo

        if (rspData != null) {
            val fragDeliverData = fragDeliver.getData()
            val fragReceiveData = fragReceive.getData()

            // ===== 检查发货地址是否有变化 =====
            isDespatchChanged = !(TextUtils.equals(fragDeliverData.despatchArea.pro?.areaName, rspData.despatchPro)
                    && TextUtils.equals(fragDeliverData.despatchArea.city?.areaName, rspData.despatchCity)
                    && TextUtils.equals(fragDeliverData.despatchArea.area?.areaName, rspData.despatchDis)
                    && TextUtils.equals(fragDeliverData.despatchPlace, rspData.despatchPlace))

            // ===== 检查目的地地址是否有变化 =====
            isDeliverChanged = !(TextUtils.equals(fragReceiveData.deliverArea.pro?.areaName, rspData.deliverPro)
                    && TextUtils.equals(fragReceiveData.deliverArea.city?.areaName, rspData.deliverCity)
                    && TextUtils.equals(fragReceiveData.deliverArea.area?.areaName, rspData.deliverDis)
                    && TextUtils.equals(fragReceiveData.deliverPlace, rspData.deliverPlace))
        }

        // ===== 任意一个地址有变化则弹窗提示 =====
        if (isDespatchChanged || isDeliverChanged) {
            // The Yes button re-reads both forms at click time and sends only the sides that
            // changed, type 1 for despatch and 2 for deliver, with null names or codes sent as "".
            // The activity then closes only when addConsignorAddressForChangeSuccess arrives. No
            // closes it at once.
            DialogBuilder().apply {
                setTitle("提示")
                setMessage("您已修改地址，该地址是否要添加为收/发货人管理中的新地址？")
                setGravity(Gravity.CENTER)
                setOkText("是")
                setCancelText("否")
                setOkListener { dialog, _ ->
                    dialog?.dismiss()
                    val fd = fragDeliver.getData()
                    val fr = fragReceive.getData()
                    val list = arrayListOf<ConsReq>()

                    if (isDespatchChanged) {
                        // ConsReq takes its arguments by position, so the order name, mobile,
                        // three area names, place, company, two nulls, two coordinates and three
                        // area codes must match its constructor.
                        list.add(ConsReq(
                            1,
                            fd.despatchName,
                            fd.despatchMobile,
                            fd.despatchArea.pro?.areaName ?: "",
                            fd.despatchArea.city?.areaName ?: "",
                            fd.despatchArea.area?.areaName ?: "",
                            fd.despatchPlace,
                            fd.despatchCompanyName,
                            null,
                            null,
                            fd.despatchCoordinateX,
                            fd.despatchCoordinateY,
                            fd.despatchArea.pro?.areaCode ?: "",
                            fd.despatchArea.city?.areaCode ?: "",
                            fd.despatchArea.area?.areaCode ?: ""
                        ))
                    }

                    if (isDeliverChanged) {
                        list.add(ConsReq(
                            2,
                            fr.deliverName,
                            fr.deliverMobile,
                            fr.deliverArea.pro?.areaName ?: "",
                            fr.deliverArea.city?.areaName ?: "",
                            fr.deliverArea.area?.areaName ?: "",
                            fr.deliverPlace,
                            fr.deliverCompanyName,
                            null,
                            null,
                            fr.deliverCoordinateX,
                            fr.deliverCoordinateY,
                            fr.deliverArea.pro?.areaCode ?: "",
                            fr.deliverArea.city?.areaCode ?: "",
                            fr.deliverArea.area?.areaCode ?: ""
                        ))
                    }

                    viewModel?.addConsignorAddressForChange(ReqAddConsignorAddressForChange(list))
                }
                setCancelListener { dialog, _ ->
                    dialog?.dismiss()
                    activity?.finish()
                }
            }.also { showDialog(it) }
        } else {
            // 没有地址变化，直接退出
            activity?.finish()
        }
    }

    /**
     * On success the cold-chain data is rebuilt from the current UI and the save is sent. Code
     * "0001" first shows the server message and sends the same save only after OK. Any other
     * failure ends the chain here with no dialog. A control title with no matching type sends a
     * null control value.
     */
    @LiveDataMatch
    fun checkChangeShortbargeFlag(rsp: BaseRsp<ResultData>) {
        if (rsp.success()) {
            mReq.coldChainInfo =
                ColdChainInfo(
                    TemperatureControlType.fromTitle(
                        mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control).content
                    )?.bValue,
                    temperatureMin,
                    temperatureMax,
                    mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).getMinHumidity(),
                    mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).getMaxHumidity()
                )
            viewModel?.changeWaybillInfoSave(mReq)
        } else if (rsp.code == "0001") {
            DialogBuilder()
                .setTitle("提示")
                .setMessage(rsp.msg)
                .setOkListener { dialog, _ ->
                    dialog.dismiss()
                    mReq.coldChainInfo =
                        ColdChainInfo(
                            TemperatureControlType.fromTitle(
                                mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control).content
                            )?.bValue,
                            temperatureMin,
                            temperatureMax,
                            mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).getMinHumidity(),
                            mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).getMaxHumidity()
                        )
                    viewModel?.changeWaybillInfoSave(mReq)
                }
                .also { showDialog(it) }
        }
    }

    /**
     * Entry point of the save chain, triggered by a bus event; nothing is sent to the server when
     * local validation fails.
     */
    @RxBusEvent(from = "变更发货信息 点击保存")
    fun onRxEventDoSave(event: RxEventDoSave) {
        if (!validateFormData()) return
        checkSensitiveAddress()
    }

    /**
     * 检查敏感地址
     */
    private fun checkSensitiveAddress() {
        // Only the two detail place strings and the order id are sent, so area changes alone do
        // not affect this check.
        val despatchData = fragDeliver.getData()
        val deliverData = fragReceive.getData()
        val reqCheckSensitiveAddress = ReqCheckSensitiveAddress(
            orderId = eOrderId,
            despatchPlace = despatchData.despatchPlace,
            deliverPlace = deliverData.deliverPlace
        )
        // The callback only moves forward: an isPromptFlag of "1" asks the user first, and any
        // other value, or a failed request, goes straight on to checkLocationAndProcess.
        viewModel?.execute(true, reqCheckSensitiveAddress) { rsp ->
            if (rsp.success()) {
                val checkData = rsp.data
                // 是否弹窗提示，1是 0否
                if (checkData?.isPromptFlag == "1") {
                    showSensitiveAddressDialog(rsp.data?.resultMsg)
                } else {
                    // 继续后续流程
                    checkLocationAndProcess()
                }
            } else {
                // 接口失败，不阻断流程，继续后续操作
                checkLocationAndProcess()
            }
        }
    }

    /**
     * 显示敏感地址提示弹窗
     */
    private fun showSensitiveAddressDialog(resultMsg: String? = null) {
        // OK continues the save chain, while Cancel only dismisses, which stops this save attempt.
        DialogBuilder().apply {
            setTitle("提示")
            setMessage(resultMsg)
            setGravity(Gravity.CENTER)
            setOkListener { dialog, _ ->
                dialog?.dismiss()
                checkLocationAndProcess()
            }
            setCancelListener { dialog, _ ->
                dialog?.dismiss()
            }
        }.also { showDialog(it) }
    }

    /**
     * 校验表单数据
     * @return 校验是否通过
     */
    private fun validateFormData(): Boolean {
        // 校验货物信息
        var text = fragCargo.check()
        if (text.isNotEmpty()) {
            showDialogToast(text)
            return false
        }

        // 校验发货和收货信息（多目的地模式下走 binder，单地址走固定 fragment）
        if (multiAddressBinder.enabled) {
            val multiText = multiAddressBinder.validate()
            if (multiText.isNotEmpty()) {
                showDialogToast(multiText)
                return false
            }
            // 把多目的地数据同步到 fragDeliver/fragReceive
            multiAddressBinder.syncToSingle(fragDeliver.getData(), fragReceive.getData())
            fragDeliver.syncLatLonFromData()
            fragReceive.syncLatLonFromData()
        } else {
            text = fragDeliver.check()
            if (text.isNotEmpty()) {
                showDialogToast(text)
                return false
            }

            text = fragReceive.check()
            if (text.isNotEmpty()) {
                showDialogToast(text)
                return false
            }
        }

        // 校验湿度
        if (mRoot.findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck).check == 2) {
            val humidityMin =
                mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).getMinHumidity()
            val humidityMax =
                mRoot.findViewById<AddOrderHumidityRangeView>(R.id.addChangeOrderHumidityRangeView2).getMaxHumidity()

            // An empty maximum skips the humidity rule. Otherwise both bounds are parsed as
            // numbers and the save stops when min >= max. For example, 60 and 50 fail, 50 and 50
            // fail, and 40 and 50 pass. An unparsable minimum such as "abc" skips the comparison.
            if (humidityMax.isNullOrEmpty()) {} else {
                val minValue = humidityMin?.toDoubleOrNull()
                val maxValue = humidityMax.toDoubleOrNull()

                if (minValue != null && maxValue != null && minValue >= maxValue) {
                    showDialogToast("湿度下限不能大于或等于上限")
                    return false
                }
            }

            // 温控类型为 "0" 时，校验温度范围：下限不能大于等于上限
            val temperatureControlType = TemperatureControlType
                .fromTitle(mRoot.findViewById<InputViewClick>(R.id.input_normal_temperature_control).content)
            // The same rule applies to temperature, but only for the control type whose value is
            // "0" and when a maximum is set; for example, min "5" with max "5" is rejected, while
            // "2" with "8" passes.
            if (temperatureControlType?.bValue == "0" && !temperatureMax.isNullOrEmpty()) {
                val minTemp = temperatureMin?.toDoubleOrNull()
                val maxTemp = temperatureMax?.toDoubleOrNull()

                if (minTemp != null && maxTemp != null && minTemp >= maxTemp) {
                    showDialogToast("温度下限不能大于或等于上限")
                    return false
                }
            }
        }

        return true
    }

    /**
     * 校验位置信息并处理后续逻辑
     */
    private fun checkLocationAndProcess() {
        // The despatch location is checked first, and the receive location is checked only when
        // the first check returns true. Loading is shown when the chain is subscribed. A false
        // result or an error hides loading and stops. A true result leaves loading shown and
        // continues on the main thread, to the TMS save or to the normal flow.
        Observable.just(Unit)
            .flatMap { fragDeliver.checkLocation() }
            .flatMap { isSuccess ->
                if (isSuccess) fragReceive.checkLocation()
                else Observable.just(false)
            }
            .doOnSubscribe { showLoading(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<Boolean> {

                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }

                    override fun onComplete() {}

                    override fun onNext(isSuccess: Boolean) {
                        if (!isSuccess) {
                            hideLoading()
                            return
                        }

                        if (isTms) {
                            changeTmsInfoSave()
                            return
                        }

                        processNormalOrderChange()
                    }
                }
            )
    }

    /**
     * 处理普通订单变更
     */
    private fun processNormalOrderChange() {
        // Both sides are compared with the query baseline, and addressUnchanged is true only when
        // neither the despatch nor the receive address differs; that flag later chooses between
        // the direct risk-area check and the address-change check.
        val changeDespatchData = fragDeliver.getData()
        val changeDeliverData = fragReceive.getData()
        val rspData = mRspQueryNeedChangeWaybillInfo ?: return

        // 检查发货方是否有变更
        val isDespatchSame = isAddressSame(
            changeDespatchData.despatchArea.pro?.areaName,
            changeDespatchData.despatchArea.city?.areaName,
            changeDespatchData.despatchArea.area?.areaName,
            changeDespatchData.despatchPlace,
            rspData.despatchPro,
            rspData.despatchCity,
            rspData.despatchDis,
            rspData.despatchPlace
        )

        // 检查收货方是否有变更
        val isDeliverSame = isAddressSame(
            changeDeliverData.deliverArea.pro?.areaName,
            changeDeliverData.deliverArea.city?.areaName,
            changeDeliverData.deliverArea.area?.areaName,
            changeDeliverData.deliverPlace,
            rspData.deliverPro,
            rspData.deliverCity,
            rspData.deliverDis,
            rspData.deliverPlace
        )

        // 检查是否需要冻结政策保证金
        checkNeedFreezePolicyMoney(
            despatchData = changeDespatchData,
            deliverData = changeDeliverData,
            addressUnchanged = isDespatchSame && isDeliverSame
        )
    }

    /**
     * 比较地址是否相同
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
        // The result is true only when all four parts match; null equals null, so a field that was
        // empty on both sides counts as unchanged.
        return TextUtils.equals(newPro, oldPro) &&
                TextUtils.equals(newCity, oldCity) &&
                TextUtils.equals(newDis, oldDis) &&
                TextUtils.equals(newPlace, oldPlace)
    }

    /**
     * 检查是否需要冻结政策保证金
     * @param addressUnchanged 地址是否均无变化（发货方+收货方均无变化时为 true）
     */
    private fun checkNeedFreezePolicyMoney(
        despatchData: OrderChangeDespatchData,
        deliverData: OrderChangeDeliverData,
        addressUnchanged: Boolean
    ) {
        // The request carries the order id, a fixed currentNode of "2", and the name and code of
        // each area level plus the detail place for both sides, all read from the data objects
        // captured before this step.
        val reqCheckNeedFreezePolicyMoney = ReqCheckNeedFreezePolicyMoney(
            orderId = eOrderId,
            currentNode = "2",
            despatchPro = despatchData.despatchArea.pro?.areaName,
            despatchProCode = despatchData.despatchArea.pro?.areaCode,
            despatchCity = despatchData.despatchArea.city?.areaName,
            despatchCityCode = despatchData.despatchArea.city?.areaCode,
            despatchDis = despatchData.despatchArea.area?.areaName,
            despatchDisCode = despatchData.despatchArea.area?.areaCode,
            despatchPlace = despatchData.despatchPlace,
            deliverPro = deliverData.deliverArea.pro?.areaName,
            deliverProCode = deliverData.deliverArea.pro?.areaCode,
            deliverCity = deliverData.deliverArea.city?.areaName,
            deliverCityCode = deliverData.deliverArea.city?.areaCode,
            deliverDis = deliverData.deliverArea.area?.areaName,
            deliverDisCode = deliverData.deliverArea.area?.areaCode,
            deliverPlace = deliverData.deliverPlace
        )

        // The result is handled inside runOnUiThread on the host activity, so nothing happens if
        // the activity is already gone. A failed HTTP call hides loading and ends the chain. A
        // true business result shows the prompt before going on. Anything else goes on directly.
        viewModel?.checkNeedFreezePolicyMoney(reqCheckNeedFreezePolicyMoney) { isBusinessSuccess, promptMessage, isHttpSuccess ->
            activity?.runOnUiThread {
                if (!isHttpSuccess) {
                    hideLoading()
                    return@runOnUiThread
                }
                if (isBusinessSuccess.isTrue()) {
                    showFreezePolicyMoneyDialog(promptMessage, despatchData, deliverData, addressUnchanged)
                } else {
                    checkAddressAfterFreezeCheck(despatchData, deliverData, addressUnchanged)
                }
            }
        }
    }

    /**
     * 显示政策保证金冻结提示弹窗
     */
    private fun showFreezePolicyMoneyDialog(
        promptMessage: String?,
        despatchData: OrderChangeDespatchData,
        deliverData: OrderChangeDeliverData,
        addressUnchanged: Boolean
    ) {
        // OK continues to the address step, and Cancel hides the loading that has been shown since
        // the location check and ends this attempt.
        DialogBuilder().apply {
            setTitle("提示")
            setMessage(promptMessage)
            setGravity(Gravity.CENTER)
            setOkListener { dialog, _ ->
                dialog?.dismiss()
                checkAddressAfterFreezeCheck(despatchData, deliverData, addressUnchanged)
            }
            setCancelListener { dialog, _ ->
                dialog?.dismiss()
                hideLoading()
            }
        }.also { showDialog(it) }
    }

    /**
     * 政策保证金冻结检查后，根据地址是否均无变化决定下一步
     */
    private fun checkAddressAfterFreezeCheck(
        despatchData: OrderChangeDespatchData,
        deliverData: OrderChangeDeliverData,
        addressUnchanged: Boolean
    ) {
        // The unchanged path sends the risk check with the data captured earlier, while the
        // changed path waits for addressChangeCheckSuccess, which rebuilds the same risk request
        // from fresh form data.
        if (addressUnchanged) {
            // 地址均无变化，直接进入风险地址检查
            checkAddressIsInRiskArea(despatchData, deliverData)
        } else {
            // 地址有变化，先走变更风控提示
            viewModel?.addressChangeCheck(eOrderId)
        }
    }

    /**
     * 检查风险地址
     */
    private fun checkAddressIsInRiskArea(
        despatchData: OrderChangeDespatchData,
        deliverData: OrderChangeDeliverData
    ) {
        // Only province, city and district names are sent for each side; the "save_and_commit" tag
        // is passed to the model, and the result arrives in checkAddressIsInRiskAreaSuccess.
        val param = Req53CheckAddressIsInRiskAreaChangeV2(
            despatch = Req53CheckAddressIsInRiskAreaV1(
                despatchData.despatchArea.pro?.areaName,
                despatchData.despatchArea.city?.areaName,
                despatchData.despatchArea.area?.areaName
            ),
            deliver = Req53CheckAddressIsInRiskAreaV1(
                deliverData.deliverArea.pro?.areaName,
                deliverData.deliverArea.city?.areaName,
                deliverData.deliverArea.area?.areaName
            ),
        )
        viewModel?.checkAddressIsInRiskArea(param, "save_and_commit")
    }

    @LiveDataMatch
    fun addressChangeCheckSuccess(data: RsAddressChangeCheck) {
        // When whetherOpenFence is true, the server prompt is shown with only an OK listener,
        // which continues to checkAddress; otherwise the risk check runs at once.
        val isWhetherOpenFence = data.whetherOpenFence
        if (isWhetherOpenFence.isTrue()) {
            DialogBuilder().apply {
                setTitle("提示")
                setMessage(data.promptText)
                setGravity(Gravity.CENTER)
                setOkListener { dialog, _ ->
                    dialog?.dismiss()
                    checkAddress()
                }
            }.also { showDialog(it) }
        } else {
            checkAddress()
        }
    }

    /**
     * 检查地址是否在风险区域
     */
    private fun checkAddress() {
        // This builds the same request as checkAddressIsInRiskArea, but reads the despatch and
        // receive forms again instead of using data passed along the chain.
        val changeDespatchData = fragDeliver.getData()
        val changeDeliverData = fragReceive.getData()

        val changeData = Req53CheckAddressIsInRiskAreaChangeV2(
            despatch = Req53CheckAddressIsInRiskAreaV1(
                changeDespatchData.despatchArea.pro?.areaName,
                changeDespatchData.despatchArea.city?.areaName,
                changeDespatchData.despatchArea.area?.areaName
            ),
            deliver = Req53CheckAddressIsInRiskAreaV1(
                changeDeliverData.deliverArea.pro?.areaName,
                changeDeliverData.deliverArea.city?.areaName,
                changeDeliverData.deliverArea.area?.areaName
            ),
        )

        viewModel?.checkAddressIsInRiskArea(changeData, "save_and_commit")
    }

    @LiveDataMatch
    fun checkAddressIsInRiskAreaSuccess(data: Rsp53CheckAddressIsInRiskAreaV1) {
        // The result may arrive after the fragment has detached; with no context, no dialog can be
        // built, so the chain stops.
        if (context == null)
            return

        var message = "由于近期疫情管控，您的运单可能会出现无法下高速等影响卸货的情况。如您确认变更，表示此单您已确认运输线路通畅且目的地可以卸货，如因疫情管控产生的压车补偿及变更卸货地而产生的运输和装卸成本由您自行承担。具体补偿标准以各方协商一致或国家规定为准。若发生纠纷，可参照平台特殊情况下的补偿标准"

        // The confirmation text is built in three parts: the leading notice, then a clickable link
        // span, then a closing sentence; the link opens its own dialog and does not affect the
        // save.
        val variable = SpannableStringBuilder(message)
        val clickableSpan = SpannableString("《安途平台特殊情况补偿标准》")

        clickableSpan.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 处理点击事件
                    DialogBuilder().apply {
                        setTitle("安途平台特殊情况补偿标准")
                        setMessage("特殊情况压车补偿标准：300元/天\n" +
                                "特殊情况变更卸货地补偿标准：10元/公里")
                        setGravity(Gravity.CENTER)
                    }.also { showDialog(it) }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link is drawn in a fixed color without underline; the span covers the
                    // whole link string.
                    ds.color = Color.parseColor("#5086FC")
                    ds.isUnderlineText = false
                }
            },
            0,
            clickableSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        variable.append(clickableSpan)

        message = "，补偿费用与运费一并结算。上述内容如有异议请勿变更，谢谢！"
        variable.append(message)

        // When neither side is flagged, mReq is filled from all four child fragments and the
        // binder and the shortbarge check is sent without asking. When either side is flagged, the
        // same fill and request wait for OK in the confirmation dialog, so the form is read at
        // confirm time.
        if (!data.despatch && !data.deliver) {
            mReq.setCargoInfo(fragCargo.getData())
            mReq.setDeliverInfo(fragDeliver.getData())
            mReq.setReceiveInfo(fragReceive.getData())
            mReq.setEnclosure(fragEnclosure.getData())
            // The multi-address list is written after the single address fields; in single-address
            // mode it is set to null, which clears any list a previous attempt left on the reused
            // mReq.
            fillMultiAddressToReq()
            viewModel?.checkChangeShortbargeFlag(mReq.toReqCheckChangeShortbargeFlag())
            return
        }

        DialogBuilder().apply {
            setTitle("确认变更")
            setMessage(variable)
            setGravity(Gravity.CENTER)
            setOkListener { dialog, _ ->
                dialog.dismiss()
                mReq.setCargoInfo(fragCargo.getData())
                mReq.setDeliverInfo(fragDeliver.getData())
                mReq.setReceiveInfo(fragReceive.getData())
                mReq.setEnclosure(fragEnclosure.getData())
                fillMultiAddressToReq()
                viewModel?.checkChangeShortbargeFlag(mReq.toReqCheckChangeShortbargeFlag())
            }
        }.also {
            // This dialog is shown through OrderBCToastDialog created from the context, unlike the
            // other dialogs here, which use showDialog.
            OrderBCToastDialog.newToastDialog(context).showDialog(it)
        }
    }

    /**
     * 多目的地时把 binder 生成的地址列表写入 mReq.multiAddressList，
     * 单地址时置 null。
     */
    private fun fillMultiAddressToReq() {
        if (multiAddressBinder.enabled) {
            // The binder data is synced into the address fragments again before the list is built,
            // so the single address fields and the coordinates match the list sent in the same
            // request.
            multiAddressBinder.syncToSingle(fragDeliver.getData(), fragReceive.getData())
            fragDeliver.syncLatLonFromData()
            fragReceive.syncLatLonFromData()
            mReq.multiAddressList = multiAddressBinder.buildMultiAddressList()
        } else {
            mReq.multiAddressList = null
        }
    }

    /** 转发 onActivityResult 给 binder。 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first, and then every result is forwarded to the binder whatever its
        // requestCode.
        super.onActivityResult(requestCode, resultCode, data)
        multiAddressBinder.onActivityResult(requestCode, resultCode, data)
    }

    fun changeTmsInfoSave() {
        // The contract flag is queried with mReq's order id, which comes from the same argument as
        // eOrderId. A modeType or eQueryType of "2" saves directly. Otherwise the save needs an
        // existing contract. Without one, the contract detail screen opens, and its RxSignContract
        // event later calls changeTmsInfoSave2. A failed query shows the server message.
        viewModel?.execute(true, ReqQueryTmsChangeContractFlag(mReq.orderId)) { rsp ->
            if (rsp.success()) {
                val haveTmsContractFlag =
                    rsp.data?.haveTmsContractFlag ?: false

                if (TextUtils.equals("2", modeType) || TextUtils.equals("2", eQueryType)) {
                    changeTmsInfoSave2()
                } else {
                    if (haveTmsContractFlag) {
                        changeTmsInfoSave2()
                    } else {
                        WaybillContractDetailActivity.start(
                            context,
                            mReq.orderId,
                            true,
                            true,
                            true
                        )
                    }
                }
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    fun changeTmsInfoSave2() {
        // The TMS request takes cargo, despatch and receive data but no enclosure, and its result
        // arrives in onChangeTmsInfoSave.
        tmsReq.setCargoInfo(fragCargo.getData())
        tmsReq.setDeliverInfo(fragDeliver.getData())
        tmsReq.setReceiveInfo(fragReceive.getData())
        viewModel?.changeTmsInfoSave(tmsReq)
    }

    @RxBusEvent(from = "签署合同成功")
    fun onSignContractSuccess(event: RxSignContract) {
        // The save is sent directly here, without running validateFormData or the location checks
        // again.
        changeTmsInfoSave2()
    }

    @LiveDataMatch
    fun onChangeTmsInfoSave() {
        showToast("操作成功")
        // The TMS success posts a list refresh with a fixed tag instead of eQueryType and closes
        // at once, without the address prompt of the normal path.
        RxBusEventManager.postEvent(EventRefreshWaybillList("WaybillDetailFragment"))
        activity?.finish()
    }
}
