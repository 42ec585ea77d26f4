/*
 * Abstract base fragment for the batch container order form. Subclasses supply the order request
 * (mData) and the switch configuration. The refresh methods read both and push their values into
 * views looked up by id in requireView(), so they may only run while the fragment's view exists.
 * handleCheckResult turns a map of validation failures into red field warnings and a single
 * scroll-and-dialog prompt for the first failure. refreshInitData and refreshAllView group the
 * per-section refreshes so a subclass can redraw part or all of the form after the data changes.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.PolicyTipsData
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.container.formatDetailStr
import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyViewMixin
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req36AddHugeContainerOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.container.Rsp35QueryMobileContainerHugeOrderCommonInfo
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.AddOrderBatchContainerCheckMenu
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkEnableCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.vehicleType
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddContainerBatchFreightAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.bean.formatDetailStr as formatVehicleTypeDetailStr
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

import java.util.Calendar

/**
 * 创建订单集装箱批量单一VM界面
 */
abstract class DeliverAddOrderBatchContainerView<VM : BaseViewModel> : BaseFragment<VM>() {
    /**
     * Order request that every refresh method reads from and that refreshTotalMoney passes whole
     * to the freight view; subclasses own and mutate it, and this class only displays it.
     */
    abstract val mData: Req36AddHugeContainerOrderForSeniorConsignor

    /**
     * 流转的数据
     */
    abstract val mJumpData: JumpNewGoodsData

    /**
     * 开关配置
     */
    abstract var mOrderContainerCommonInfo: Rsp35QueryMobileContainerHugeOrderCommonInfo

    /**
     * Declared for subclasses; nothing in this class reads it.
     */
    abstract var  policyTipsData: PolicyTipsData
    /**
     * Created with the fragment and reused on every refreshAddress call, which hands it the
     * address view together with the current address info.
     */
    protected  val addOrderMobileVerifyMixin = AddOrderMobileVerifyViewMixin()


    /**
     * 刷新必须的數據
     */
    fun refreshInitData() {
        // Covers a subset of refreshAllView: goods detail, vehicle type, despatch and validity
        // time, and the three free-text fields are left as they are. Every call ends with
        // refreshTotalMoney.
        refreshAddress()
        refreshOrderModel()
        refreshCargoMoney()
        refreshReceipt()
        refreshMobile()
        refreshContact()
        refreshTotalMoney()
    }

    /**
     * 刷新数据
     */
    fun refreshAllView() {
        // Each call writes content and clears warnings only on its own views, so calling this
        // after a failed handleCheckResult removes the red marks those refreshes reset.
        // refreshAddress does not clear warnings.
        refreshAddress()
        refreshGoodsDetail()
        refreshTypeLength()
        refreshDespatchTime()
        refreshValidityTime()
        refreshOrderModel()
        refreshCargoMoney()
        refreshReceipt()
        refreshContact()
        refreshMobile()
        refreshZXHYQ()
        refreshZDYBH()
        refreshOrderMark()
        refreshTotalMoney()
    }

    /**
     * 地址信息
     */
    fun refreshAddress() {
        // The same address_view is looked up again for each call; the Anhui flag is a string
        // turned into a Boolean with StringUtil.isTrue before being passed in.
        requireView().findViewById<AddOrderAddressView>(R.id.address_view).setAddress(mData.hugeOrderAddressInfo,StringUtil.isTrue(mOrderContainerCommonInfo.isAnhuiFlag))
        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
            .setShortImg(mOrderContainerCommonInfo.shortFlag)
        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
            .setDistanceData(mOrderContainerCommonInfo.distance)
        // Runs after the view has its address and short/distance data, so the mixin sees the view
        // already filled.
        addOrderMobileVerifyMixin.refreshAddressView(requireView().findViewById(R.id.address_view), mData.hugeOrderAddressInfo)
    }

    /**
     * 货物详情
     */
    fun refreshGoodsDetail() {
        // Content comes from the formatDetailStr extension on the cargo info. The warning is reset
        // so a field marked red by handleCheckResult turns normal once it is redrawn.
        requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setContent(mData.hugeCargoInfo.formatDetailStr())
        requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setWarning(false)
    }

    /**
     * 车型
     */
    fun refreshTypeLength() {
        // Uses the vehicle-type formatter imported under an alias, so it is not the cargo
        // formatDetailStr used just above.
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).setContent(mData.vehicleType.formatVehicleTypeDetailStr())
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).setWarning(false)
    }

    /**
     * 刷新推荐车型
     */
    fun refreshRecommendedCarModels() {
        // Always hides the recommended-models label; nothing here ever shows it again.
        ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvRecommendedCarModels),false)
    }

    /**
     * 车型、车长、运费、签票  --》待运费报价
     */
    fun refreshTotalMoney() {
        // Both warning kinds are cleared before new data is set, so stale red marks never survive
        // a redraw.
        requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view)
            .setWarning(false)
        requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view)
            .setDriverPriceWarning(false)
        requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view)
            .setData(mData,mOrderContainerCommonInfo.supportConsignorNoTaxMoneyFlag,mOrderContainerCommonInfo.shortFlag)
        // checkEnableTotalAmount returns something with isEmpty(); the freight input stays
        // editable only when it is empty. A non-empty result locks editing but still shows the
        // data set above.
        mData.checkEnableTotalAmount().apply {
            val isEnable = isEmpty()
            requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view)
                .setEditEnable(isEnable)
        }
    }


    /**
     * 车型、车长、运费、签票
     */
    fun refreshTotalMoneyV1() {
        // Only clears the freight view's data. Unlike refreshTotalMoney, it neither resets
        // warnings nor changes the edit-enabled state.
        requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view).clearData()
    }

    /**
     * 装货时间
     */
    fun refreshDespatchTime() {
        // Shows the stored despatchStart string as it is, with no parsing or reformatting.
        requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start)
            .setContent(mData.hugeOrderInfo.despatchStart)
        requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start).setWarning(false)
    }

    /**
     * 有效期
     */
    fun refreshValidityTime() {
        requireView().findViewById<InputViewClick>(R.id.input_validity_time)
            .setContent(mData.hugeOrderInfo.validityTime)
        // The remaining steps restyle inputEffectiveTime to grey 16f text on every call. They then
        // fill it from the same validityTime, so the two fields stay in step.
        requireView().findViewById<InputViewClick>(R.id.input_validity_time).setWarning(false)
        //组合抢单有效期默认有效期加一个小时
        requireView().findViewById<InputViewClick>(R.id.inputEffectiveTime).tvTitle.textSize =
            16f
        requireView().findViewById<InputViewClick>(R.id.inputEffectiveTime).tvTitle.setTextColor(
            Color.parseColor("#999999")
        )
        requireView().findViewById<InputViewClick>(R.id.inputEffectiveTime).tvContent.textSize =
            16f
        requireView().findViewById<InputViewClick>(R.id.inputEffectiveTime).tvContent.setTextColor(
            Color.parseColor("#999999")
        )
        requireView().findViewById<InputViewClick>(R.id.inputEffectiveTime).tvContent.setHintTextColor(
            Color.parseColor("#999999")
        )
        // validityTime is parsed with the pattern yyyy-MM-dd HH:mm, moved one hour later, and
        // formatted back with the same pattern. For example, 10:30 becomes 11:30, and 23:30 rolls
        // to 00:30 of the next day through Calendar. If parsing yields null, the hour is not added
        // and a null time is passed on.
        requireView().findViewById<InputViewClick>(R.id.inputEffectiveTime).setContent(
            DateUtil.getFormatTime(
                StringUtil.toCalendar(
                    mData.hugeOrderInfo.validityTime, "yyyy-MM-dd HH:mm"
                )?.apply { add(Calendar.HOUR, 1) }?.time, "yyyy-MM-dd HH:mm"
            )
        )
    }

    /**
     * 定价模式
     */
    fun refreshOrderModel() {
        // Hides the left image and text and disables clicking, so the pricing-mode row is shown
        // read-only. Its warning is cleared like the other fields.
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).imgLeft.apply {
            ViewUtil.setVisible(this, false)
        }
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).tvLeft.apply {
            ViewUtil.setVisible(this, false)
        }
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCanClick(false)
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setWarning(false)
    }

    /**
     * 单位货值
     */
    fun refreshCargoMoney() {
        // Editing of unit cargo value is allowed only when checkEnableCargoMoney returns an empty
        // result. The stored cargoUnitMoney is shown either way.
        mData.checkEnableCargoMoney().apply {
            val isEnable = isEmpty()
            requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view)
                .setEditEnable(isEnable)
            requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view)
                .setData(mData.hugeOrderInfo.cargoUnitMoney)
        }

        // The title depends on cargoCategory from the cargo info, so it changes when the goods
        // detail changes even if the money value does not.
        requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view)
            .setCargoMoneyTitle(mData.hugeCargoInfo.cargoCategory)
    }

    /**
     * 回单
     */
    fun refreshReceipt() {
        // All receipt rendering is delegated to the deposit view, which gets both the order and
        // the switch configuration.
        requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView)
            .refreshBatchContainerReceiptView(mData, mOrderContainerCommonInfo)
    }

    /**
     * 联系人
     */
    fun refreshContact() {
        // Contact name and phone are copied into edit fields. Anything the user typed there is
        // overwritten with the values stored in mData.
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_name)
            .setContent(mData.hugeOrderInfo.contactName)
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone)
            .setContent(mData.hugeOrderInfo.contactPhone)
    }

    /**
     * 咨询电话
     */
    fun refreshMobile() {
        // Two separate consult numbers fill two fields: one for delisting and one for settlement.
        requireView().findViewById<InputViewEdit>(R.id.input_zdzxdh)
            .setContent(mData.hugeOrderInfo.delistConsultMobile)
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh)
            .setContent(mData.hugeOrderInfo.settleConsultMobile)
    }

    /**
     * 注意事项
     */
    fun refreshZXHYQ() {
        // Shows the prompt text stored in the order info.
        requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
            .setContent(mData.hugeOrderInfo.prompt)
    }

    /**
     * 备注信息
     */
    fun refreshZDYBH() {
        // Shows selfComment; the method name does not match the field it fills.
        requireView().findViewById<InputViewClick>(R.id.input_zdybh)
            .setContent(mData.hugeOrderInfo.selfComment)
    }

    /**
     * 标签信息
     */
    fun refreshOrderMark() {
        // Shows orderMark in the batch tag field.
        requireView().findViewById<InputViewClick>(R.id.input_order_mark_batch)
            .setContent(mData.hugeOrderInfo.orderMark)
    }


    /**
     *处理校验结果
     * @param map 校验结果
     * @param needScroll 是否滚动
     * @param needRed 是否红色标记
     * @param block 自定义 回调
     * @return 是否通过校验
     */
    fun handleCheckResult(
        map: Map<AddOrderBatchContainerCheckMenu, String>,
        needScroll: Boolean = true,
        needRed: Boolean = true,
        block:()->Unit = {}
    ): Boolean {
        // All three helpers return false every time. They scroll scroll_view to view.top and show
        // a dialog only when show and needScroll are both true; this one shows a plain dialog with
        // no callback.
        val scrollOnly:(Boolean,View,String) -> Boolean = { show, view, msg ->
            if (show && needScroll) {
                requireView().findViewById<NestedScrollView>(R.id.scroll_view)
                    .scrollTo(0,view.top)
                DialogBuilder().apply {
                    setTitle("提示")
                    setHideCancel(true)
                    setMessage(msg)
                }.also {
                    showDialog(it)
                }
                OnEventUtil.showDialogEvent(msg)
            }
            false
        }
        // Like scrollOnly, but block runs after the user taps the OK button labelled 我知道了 and the
        // dialog is dismissed.
        val scrollWithOk:(Boolean,View,String) -> Boolean = { show, view, msg ->
            if (show && needScroll) {
                requireView().findViewById<NestedScrollView>(R.id.scroll_view)
                    .scrollTo(0,view.top)
                DialogBuilder().apply {
                    setTitle("提示")
                    setHideCancel(true)
                    setMessage(msg)
                    setOKText("我知道了")
                    setOkListener { di, _ ->
                        di.dismiss()
                        block.invoke()
                    }
                }.also {
                    showDialog(it)
                }
                OnEventUtil.showDialogEvent(msg)
            }
            false
        }

        // The dialog cannot be cancelled by back or outside touch. Cancel only dismisses it, while
        // 继续发布 dismisses it and runs block, so block is how the caller continues publishing.
        val scrollWithConfirm :(Boolean,View,String) -> Boolean = { show, view, msg ->
            if (show && needScroll) {
                requireView().findViewById<NestedScrollView>(R.id.scroll_view)
                    .scrollTo(0,view.top)
                DialogBuilder().apply {
                    setTitle("提示")
                    setCancelable(false)
                    setMessage(msg)
                    setOKText("继续发布")
                    setCancelText("取消")
                    setCancelListener { di, _ ->
                        di.dismiss()
                    }
                    setOkListener { di, _ ->
                        di.dismiss()
                        block.invoke()
                    }
                }.also {
                    showDialog(it)
                }
                OnEventUtil.showDialogEvent(msg)
            }
            false
        }
        // 所有项都标红，只有第一项滚动并弹窗
        var canShow = true
        // Since each helper returns false, canShow becomes false after the first handled entry,
        // and later entries get red marks but no scroll or dialog. Take a map holding 批_到 and then
        // 批_单位货值: the end address and cargo money are both marked red. Only address_view is
        // scrolled to and shown in a dialog, and the result is false. Which entry is first follows
        // the map's own iteration order.
        map.forEach {
            canShow = when (it.key) {
                AddOrderBatchContainerCheckMenu.批_从 -> {
                    if (needRed) {
                        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
                            .setStartWarning(true)
                    }
                    // With needRed false nothing is marked red. With needScroll false no scroll or
                    // dialog happens, yet every handled entry still clears canShow.
                    scrollOnly(canShow,requireView().findViewById(R.id.address_view),it.value)
                }

                AddOrderBatchContainerCheckMenu.批_到 -> {
                    if (needRed) {
                        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
                            .setEndWarning(true)
                    }
                    scrollOnly(canShow,requireView().findViewById(R.id.address_view),it.value)
                }

                AddOrderBatchContainerCheckMenu.批_货物明细 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.input_goods_detail)
                            .setWarning(true)
                    }
                    scrollOnly(canShow,requireView().findViewById(R.id.input_goods_detail),it.value)
                }

                AddOrderBatchContainerCheckMenu.批_车长车型 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type)
                            .setWarning(true)
                    }
                    scrollOnly(canShow,requireView().findViewById(R.id.input_vehicle_type),it.value)
                }

                // Both the empty and the failed-check despatch-time keys point at the same field.
                AddOrderBatchContainerCheckMenu.批_装货时间,
                AddOrderBatchContainerCheckMenu.批_装货时间_校验 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start)
                            .setWarning(true)
                    }
                    scrollOnly(canShow,requireView().findViewById(R.id.input_despatch_time_start),it.value)
                }

                // Both validity-time keys mark and scroll to input_validity_time, not
                // inputEffectiveTime.
                AddOrderBatchContainerCheckMenu.批_有效期,
                AddOrderBatchContainerCheckMenu.批_有效期_校验 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewClick>(R.id.input_validity_time)
                            .setWarning(true)
                    }
                    scrollOnly(canShow,requireView().findViewById(R.id.input_validity_time),it.value)
                }

                AddOrderBatchContainerCheckMenu.批_定价模式 -> {
                    if (needRed) {
                        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode)
                            .setWarning(true)
                    }
                    scrollOnly(canShow,requireView().findViewById(R.id.check_order_mode),it.value)
                }

                AddOrderBatchContainerCheckMenu.批_运费报价 -> {
                    if (needRed) {
                        requireView().findViewById<AddContainerBatchFreightAmountView>(R.id.container_batch_freight_amount_view)
                            .setWarning(true)
                    }
                    scrollOnly(canShow,requireView().findViewById(R.id.container_batch_freight_amount_view),it.value)
                }

                AddOrderBatchContainerCheckMenu.批_单位货值 -> {
                    if (needRed) {
                        requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view)
                            .setWarning(true)
                    }
                    scrollOnly(canShow,requireView().findViewById(R.id.batch_cargo_money_view),it.value)
                }

                // This shares its field with 批_单位货值 but uses the confirm dialog, so the user can
                // still go ahead through block.
                AddOrderBatchContainerCheckMenu.批_高货值阈值判定 -> {
                    if (needRed) {
                        requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view)
                            .setWarning(true)
                    }
                    scrollWithConfirm(canShow,requireView().findViewById(R.id.batch_cargo_money_view),it.value)
                }
                // No field is marked red for this key. It scrolls to address_view and shows the OK
                // dialog, whose button runs block.
                AddOrderBatchContainerCheckMenu.集装箱_结算税率校验 -> {
                    scrollWithOk(canShow,requireView().findViewById(R.id.address_view),it.value)
                }
                else -> canShow
            }
        }
        // Any entry at all makes the result false, including keys that fall into the else branch.
        // Those keys get no mark or dialog, so the check fails with nothing shown.
        return map.isEmpty()
    }

}
