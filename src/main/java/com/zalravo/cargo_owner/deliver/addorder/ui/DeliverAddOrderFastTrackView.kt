/*
 * Fills the add-order form's widgets from two subclass-supplied objects: the order request mData
 * and the configuration mOrderCommonInfo. Each refresh method looks up its widget through
 * requireView(), so it may only run while the fragment's view exists. refreshInitData is the entry
 * for a new order and refreshDraftsData the entry for restoring a draft; both fan out to the same
 * per-field refreshers. Most refreshers only read, but refreshDespatchTime and
 * refreshFreightTypeNew also write back into mData.orderInfo. Calling a refresher again after
 * changing mData re-renders that field.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.bean.formatDetailStr
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonTonRuleItem
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp25QueryMobileOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ReqAddOrderForFastTrack
import com.zalravo.cargo_owner.deliver.addorder.req.fast.ex.getVehicleType
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchInvoiceTypeChoiceView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDriverMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.bean.formatDetailStr as formatVehicleDetailStr
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * Subclasses supply the state below and the view model type; this class only moves that state into
 * the layout's widgets.
 */
abstract class DeliverAddOrderFastTrackView<VM : BaseViewModel> : BaseFragment<VM>() {

    abstract var initJump: Boolean

    /**
     * The order request being edited; the refreshers read their field values from it, and two of
     * them write values back.
     */
    abstract val mData: ReqAddOrderForFastTrack
    /**
     * Declared var so a subclass can replace it after a new config response, then call the
     * refreshers again to apply it.
     */
    abstract var mOrderCommonInfo: Rsp25QueryMobileOrderCommonInfo
    abstract val mJumpData: JumpNewGoodsData?

    fun refreshInitData() {
        refreshAddress()
        refreshFreightTypeNew()
        refreshZXHYQ()
        refreshDriverMoney()
        refreshTotalAmount()
        refreshInvoiceType()
        refreshMobileV1()
        refreshDespatchTime()
    }

    fun refreshDraftsData() {
        // The draft path re-renders every field from the saved request, including the freight type
        // already stored in the draft.
        refreshAllView()
    }

    private fun refreshAllView() {
        refreshAddress()
        refreshGoodsDetail()
        refreshTypeLength()
        refreshDespatchTime()
        refreshOrderModel()
        refreshFreightType()
        refreshZXHYQ()
        refreshDriverMoney()
        refreshTotalAmount()
        refreshInvoiceType()
        refreshMobileV1()
    }

    fun refreshAddress() {
        // The flag is cleared first so it is already false when setAddress runs.
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).showAddressOfUnit = false
        // The second argument is isAnhuiFlag from the config, turned into a Boolean by
        // StringUtil.isTrue.
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).setAddress(mData.orderAddressInfo,
                StringUtil.isTrue(mOrderCommonInfo.isAnhuiFlag))
    }

    /**
     *  刷新货物明细
     */
    fun refreshGoodsDetail() {
        // formatDetailStr here is the cargo-list extension from the addorder bean package.
        requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setContent(mData.cargoList.formatDetailStr())
    }

    /**
     * 刷新车型车长
     */
    fun refreshTypeLength() {
        // formatVehicleDetailStr is an import alias for the other package's formatDetailStr, so
        // the two same-named extensions don't clash.
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).setContent(mData.getVehicleType().formatVehicleDetailStr())
    }

    /**
     * 隐藏推荐车型提示
     */
    fun refreshRecommendedCarModels() {
        // This only hides the hint; nothing in this class makes it visible.
        ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvRecommendedCarModels), false)
    }

    /**
     *  刷新时间
     */
    fun refreshDespatchTime() {
        // 平台选车开关配置，主要影响提货与到达时间的展示
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).platformSelectedVehicleSource =
                StringUtil.isTrue(mData.orderInfo.platformSelectedVehicleSource)

        // Dispatch start and end form one range shown in the first time slot.
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setTime1(mData.orderInfo.despatchStart, mData.orderInfo.despatchEnd)
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setTime2(mData.orderInfo.receiveDate)
        // The warning is cleared on each refresh.
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setWarning(false)

        // For modeType "2" the receive time is hidden and receiveDate in the request is set to "",
        // so the hidden value is not kept; for any other modeType it stays visible.
        val isVisibility = mData.orderInfo.modeType != "2"
        if (!isVisibility) mData.orderInfo.receiveDate = ""
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setReceiveTimeVisible(isVisibility)
        // setTime2 already ran above with the old receiveDate, so the shown value is cleared here
        // to match.
        if (!isVisibility) requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view).setTime2("")

    }

    /**
     *  刷新发票信息
     */
    fun refreshInvoiceType() {
        // Mode type is passed along with the config.
        requireView().findViewById<AddBatchInvoiceTypeChoiceView>(R.id.addBatchInvoiceTypeChoiceView).setInvoiceTypeInfo(mOrderCommonInfo, mData.orderInfo.modeType)
    }

    /**
     *  刷新预付运费信息
     */
    fun refreshDriverMoney() {
        //把配置的信息传到UI层
        requireView().findViewById<AddOrderDriverMoneyView>(R.id.addOrderDriverMoneyView)
                .initConfig(mOrderCommonInfo)
        //从data层里面获取数据，然后刷新UI，底层都是使用orderInfo的数据
        requireView().findViewById<AddOrderDriverMoneyView>(R.id.addOrderDriverMoneyView)
                .setData(mData.orderInfo)
    }

    /**
     *  刷新总金额
     */
    fun refreshTotalAmount() {
        // Shows the stored total amount as the field's text.
        requireView().findViewById<InputViewEdit>(R.id.input_sjdsj).setContent(mData.orderInfo.totalAmount)
    }

    /**
     *  刷新指定模式
     */
    fun refreshOrderModel() {
        // Mapping: "0" checks option 1, "1" checks option 2, and any other value, empty included,
        // checks option 3.
        val orderModel = mData.orderInfo.orderModel
        if (orderModel == "0") {
            requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(1)
        } else if (orderModel == "1") {
            requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(2)
        } else {
            requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(3)
        }
        // The warning is cleared after the option is set.
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(false)
    }

    /**
     *  刷新付款条件
     */
    fun refreshFreightType() {
        // Same mapping as the order mode; this reads the draft's value and does not change it.
        val freightType = mData.orderInfo.freightType
        if (freightType == "0") {
            requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(1)
        } else if (freightType == "1") {
            requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(2)
        } else {
            requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(3)
        }
    }

    /**
     * 使用最新的付款选择的条款
     */
    fun refreshFreightTypeNew() {
        // The request is updated before the UI; a null latestFreightType is stored as "", and both
        // null and "" fall to the else branch and check option 3.
        mData.orderInfo.freightType = mOrderCommonInfo.latestFreightType ?: ""
        when (mOrderCommonInfo.latestFreightType) {
            "0" -> {
                requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(1)
            }
            "1" -> {
                requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(2)
            }
            else -> {
                requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(3)
            }
        }

    }

    private fun List<OrderCommonTonRuleItem>.hasTonRuleId(tonRuleId: String): OrderCommonTonRuleItem? {
        val find = this.filter { TextUtils.equals(it.tonRuleId, tonRuleId) }
        return if (find.isEmpty()) {
            null
        } else {
            find[0]
        }
    }

    fun refreshMobileV1() {
        // Shows delistConsultMobile from the request.
        requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setContent(mData.orderInfo.delistConsultMobile)
    }

    fun refreshZXHYQ() {
        // The warning is cleared on each refresh.
        requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setWarning(false)

        //处理质押装卸货要求必填选填功能
        if(StringUtil.isTrue(mData.orderInfo.pbPresetSelectFlag)){
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContentHint("必填")
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setTitle("装卸货要求", true)
            requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContent(mData.orderInfo.prompt)
        }else{
            //根据货主预设配置决定是否必填
            if (StringUtil.isTrue(mOrderCommonInfo.consignorPresetConfigEnable)) {
                requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContentHint("必填")
                requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setTitle("装卸货要求", true)
                requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContent(mData.orderInfo.prompt)
            } else {
                requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContentHint("选填")
                requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setTitle("装卸货要求", false)
                requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setContent(mData.orderInfo.prompt)
            }
        }
    }

    fun refreshZDCYF() {
        // An empty label is shown when appointCarrierInfo is null or has no name string.
        requireView().findViewById<TextView>(R.id.tv_zd_cyf).text = mData.appointCarrierInfo?.appointCarrierNameListStr ?: ""
    }

}
