/*
 * Binds each RspBatchGoodsOrderItem to one row of a batch cargo order list: route, weights and
 * progress bars, a state label, prices with an optional preset-price countdown, label icons, a
 * collapsible canceled reason and a set of action buttons. All binding happens in convert, which
 * reads the three fields stored by the setters plus login and sub-account permissions, so those
 * setters must run before rows bind. Action buttons pass through a local helper that keeps the
 * first three shown inline and moves the texts of the rest into a list stored as the more button's
 * tag. Button clicks are registered as adapter child clicks, while the time label and the reason
 * toggle set their own listeners.
 */
package com.zalravo.cargo_owner.deliver.batch.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItem
import com.zalravo.cargo_owner.deliver.drafts.req.formatEndAddress
import com.zalravo.cargo_owner.deliver.drafts.req.formatFreightType
import com.zalravo.cargo_owner.deliver.drafts.req.formatGoodSource
import com.zalravo.cargo_owner.deliver.drafts.req.formatStartAddress
import com.zalravo.cargo_owner.deliver.drafts.req.formatVehicleWeight
import com.zalravo.cargo_owner.deliver.drafts.req.formatWeight
import com.zalravo.cargo_owner.deliver.drafts.req.formatWeight2
import com.zalravo.cargo_owner.deliver.drafts.req.fullBag
import com.zalravo.cargo_owner.deliver.drafts.req.getDrawable
import com.zalravo.cargo_owner.deliver.drafts.req.selfIsNotEmpty
import com.zalravo.cargo_owner.deliver.drafts.req.showBtnCancel
import com.zalravo.cargo_owner.deliver.drafts.req.showBtnEnd
import com.zalravo.cargo_owner.deliver.drafts.req.showBtnPlan
import com.zalravo.cargo_owner.deliver.drafts.req.showBtnSet
import com.zalravo.cargo_owner.deliver.drafts.req.showBtnUploadInvoice
import com.zalravo.cargo_owner.deliver.drafts.req.showQr
import com.zalravo.cargo_owner.deliver.drafts.req.showReason
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.utils.refreshTimePreset
import com.zalravo.cargo_owner.order.confirm.toDoubleRoundString
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayout
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Rows are reused for different items, so any view that convert leaves untouched keeps the state
 * it had for the item it showed before.
 */
class DeliverBatchManageAdapter : BaseQuickAdapter<RspBatchGoodsOrderItem, BaseViewHolder>(R.layout.deliver_batch_manage_item) {
    // 子账号查看报价标识
    private var moSubUserSeeBidFlag: String? = ""
    /**
     * Passed unchanged to showBtnSet when deciding whether the settings button shows.
     */
    private var addBatchOrder: String? = ""
    /**
     * Compared with "2", "3" and "4" during binding: "4" hides the batch waybill link, and "2" or
     * "3" offers the change-range button for every row.
     */
    private var queryType = ""
    /**
     * Called with the row's item when the price-effective-time label icon is tapped; that icon is
     * added only when priceEffectTimeStr is not empty.
     */
    var onClickBlock: (item: RspBatchGoodsOrderItem) -> Unit = {}
    /**
     * Invoked at the start of every bind, before any view is set, so a recycled row calls it again
     * for its new item.
     */
    var onItemViewCallback: (item: RspBatchGoodsOrderItem) -> Unit = {}

    /**
     * In this adapter's setGone the boolean means visible: true shows the view, false makes it
     * GONE. Order matters here: btn_more is hidden before the first HandlerButton call, and its
     * tag is written after the last one.
     */
    override fun convert(helper: BaseViewHolder, item: RspBatchGoodsOrderItem) {
        onItemViewCallback(item)
        // tv_money_title shows only for orderModel "0" when childAccountHidePrice is not "1".
        // tv_price_time and the pb_weight, pb_weight3 and pb_weight4 bars start hidden so later
        // steps reveal only what they need. The ids in the addOnClickListener chain are reported
        // to the host through the adapter's child click listener.
        helper.setText(R.id.tv_time, item.hugeOrderId)
            .setText(R.id.tv_origin, item.formatStartAddress())
            .setText(R.id.tv_end, item.formatEndAddress())
            .setText(R.id.tv_vehicle_info, item.goodsDescription)
            .setGone(R.id.tv_price_time, false)
            .setText(R.id.tv_money_title, item.formatFreightType())
            .setGone(R.id.tv_money_title, item.orderModel == "0" && !TextUtils.equals("1", item.childAccountHidePrice))
            .setText(R.id.tv_weight, item.formatWeight())
            .setText(R.id.tv_weight2, item.formatWeight2())
            .setGone(R.id.tv_entity, !TextUtils.isEmpty(item.consignorSubsidiaryName))
            .setText(R.id.tv_entity, "业务主体：${item.consignorSubsidiaryName}")
            .setText(R.id.tv_money_title, item.formatFreightType())
            .setGone(R.id.tv_money_title, item.orderModel == "0" && !TextUtils.equals("1", item.childAccountHidePrice))
            .setText(R.id.tv_v, item.formatVehicleWeight())
            .setGone(R.id.tv_v, false)
            .setGone(R.id.btn_qr, item.showQr())
            .setGone(R.id.tv_mark, !TextUtils.isEmpty(item.orderMark))
            .setText(R.id.tv_mark, item.orderMark)
            .setGone(R.id.tv_lanbiaojia, !TextUtils.isEmpty(item.blockMoney))
            .setGone(R.id.ly_zidingyi, item.selfIsNotEmpty())
            .setGone(R.id.tv_zidingyi, item.selfIsNotEmpty())
            .setGone(R.id.et_edit, item.selfIsNotEmpty())
            .setText(R.id.et_edit, "修改")
            .setText(R.id.tv_zidingyi, item.selfComment)
            .setGone(R.id.ll_batch_waybill_link, !TextUtils.equals(queryType,"4"))
            .addOnClickListener(R.id.tv_batch_waybill_view)

            .addOnClickListener(R.id.tv_state)
            .addOnClickListener(R.id.tv_copy)
            .addOnClickListener(R.id.btn_change_carr)
            .addOnClickListener(R.id.btn_choose)
            .addOnClickListener(R.id.btn_cancel)
            .addOnClickListener(R.id.btn_edit)
            .addOnClickListener(R.id.btn_time_edit)
            .addOnClickListener(R.id.btn_pause)
            .addOnClickListener(R.id.btn_start)
            .addOnClickListener(R.id.btn_qr)
            .addOnClickListener(R.id.btn_more)
            .addOnClickListener(R.id.btn_end)
            .addOnClickListener(R.id.btn_upload_invoice)
            .addOnClickListener(R.id.btn_goods_plan)
            .addOnClickListener(R.id.btn_setting)
            .addOnClickListener(R.id.et_edit)
            .addOnClickListener(R.id.btn_change_range)
            .addOnClickListener(R.id.tv_view_vehicle_progress)
            .addOnClickListener(R.id.tv_cargo_car)
            .addOnClickListener(R.id.tv_cargo_eye)
            .addOnClickListener(R.id.selfEditBtn)
            .addOnClickListener(R.id.tvViewDriverQuote)
            .addOnClickListener(R.id.btn_convert_non_prior)
            .setGone(R.id.pb_weight4, false)
            .setGone(R.id.pb_weight3, false)
            .setGone(R.id.pb_weight, false)

        // Shows orderOffReason collapsed to one line with an expand toggle, or hides the whole
        // reason block when there is no reason.
        bindCanceledReason(helper, item)

        // The block price is masked for childAccountHidePrice "1" and "2", while its visibility
        // depends only on blockMoney being non-empty.
        if (item.childAccountHidePrice != "1" && item.childAccountHidePrice != "2") {
            helper.setText(R.id.tv_lanbiaojia, "拦标价:${item.blockMoney}")
        } else {
            helper.setText(R.id.tv_lanbiaojia, "拦标价: ****")
        }

        // Null or unparsable counts read as 0, so "abc" is shown as 0 when showEye allows real
        // numbers.
        val carCount = item.nearbyVehicleCount?.toIntOrNull() ?: 0
        // 绑定附近车辆数
        val carCarView = helper.getView<TextView>(R.id.tv_cargo_car)
        // All four find-vehicle views share one flag; showEye then decides whether real counts or
        // an asterisk appear, with icon 1 for counts and icon 2 for the masked form.
        helper.setGone(R.id.tv_cargo_car, StringUtil.isTrue(item.findVehicleProgressFlag))
        helper.setGone(R.id.tv_cargo_eye, StringUtil.isTrue(item.findVehicleProgressFlag))
        helper.setGone(R.id.tv_view_vehicle_progress, StringUtil.isTrue(item.findVehicleProgressFlag))
        helper.setGone(R.id.ll_cargo_eye_info, StringUtil.isTrue(item.findVehicleProgressFlag))

        if (item.showEye) {
            helper.setText(R.id.tv_cargo_car, "附近车辆数：$carCount")
            carCarView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.looking_car_icon_1, 0, 0, 0)
        } else {
            helper.setText( R.id.tv_cargo_car, "附近车辆数：*")
            carCarView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.looking_car_icon_2, 0, 0, 0)
        }
        // 绑定近5天司机浏览数
        val eyeCount = item.orderViewCount?.toIntOrNull() ?: 0
        // Same rule as the nearby-vehicle count: orderViewCount is parsed to int, defaulting to 0,
        // and masked when showEye is false.
        val eyeView = helper.getView<TextView>(R.id.tv_cargo_eye)
        if (item.showEye) {
            helper.setText(R.id.tv_cargo_eye, "近5天司机浏览数：$eyeCount")
            eyeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.looking_car_icon_1, 0, 0, 0)
        } else {
            helper.setText( R.id.tv_cargo_eye, "近5天司机浏览数：*")
            eyeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.looking_car_icon_2, 0, 0, 0)
        }

        // getDrawable returns a view id here, naming the progress bar to show after the three were
        // hidden above. Values are parsed as doubles and truncated: weightStr "32.7" and
        // remainWeightStr "10.9" give max 32 and progress 10; unparsable text gives 0.
        val vProgress = helper.getView<ProgressBar>(item.getDrawable())
        vProgress.visibility = View.VISIBLE
        vProgress.max = (item.weightStr.toDoubleOrNull() ?: 0.0).toInt()
        vProgress.progress = (item.remainWeightStr.toDoubleOrNull() ?: 0.0).toInt()

        // pb_weight2 uses the same truncation for received against dealt weight; its visibility is
        // not set here.
        val vProgress2 = helper.getView<ProgressBar>(R.id.pb_weight2)
        vProgress2.max = (item.dealWeight.toDoubleOrNull() ?: 0.0).toInt()
        vProgress2.progress = (item.receiveWeight.toDoubleOrNull() ?: 0.0).toInt()
        // Only orderModel "0" and "1" set a type flag image; other values set none.
        when (item.orderModel) {
            "0" -> {
                helper.setImageResource(R.id.img_type, R.drawable.base_flag_1)
            }
            "1" -> {
                helper.setImageResource(R.id.img_type, R.drawable.base_flag_2)
            }
        }

        // Hidden before any HandlerButton call; it becomes visible only when a fourth shown button
        // overflows.
        helper.setGone(R.id.btn_more, false)
        // Both are local, so each bind starts with no buttons counted and an empty overflow list.
        var count = 0
        val moreList = mutableListOf<String>()

        // The pre-increment keeps the first three shown buttons inline and moves the fourth onward
        // to moreList. Example: start, end and edit shown give count 3; a shown cancel makes count
        // 4, so its text joins moreList and btn_more appears. Call order therefore decides which
        // buttons stay inline, and hidden buttons never advance count.
        fun HandlerButton(res: Int, isShow: Boolean, text: String) {
            if (isShow) {
                if (++count >= 4) {
                    moreList.add(text)
                    helper.setGone(res, false).setGone(R.id.btn_more, true)
                } else {
                    // Inline buttons are registered as child clicks here, which also covers
                    // btn_add and btn_more_order.
                    helper.setGone(res, true).addOnClickListener(res)
                }
            } else {
                helper.setGone(res, false)
            }
        }
        // State "5" offers start and state "3" offers pause; publishUserType "13" excludes both.
        HandlerButton(R.id.btn_start, item.consignorState == "5" && item.publishUserType != "13", "开始")
        HandlerButton(R.id.btn_pause, item.consignorState == "3" && item.publishUserType != "13", "暂停")
        HandlerButton(R.id.btn_add, item.consignorState == "0", "重新发布")
        HandlerButton(R.id.btn_end, item.showBtnEnd(), "取消")


        // 子账号按修改运价权限控制
        val canEdit = if (item.consignorState == "5") {
            // Freight edit applies only in state "5". A sub-account passes only when
            // getChildPermission returns an empty result for batchCargoModifyFreightRate; other
            // accounts always pass.
            if (SubUserAuthUtils.isChild()) StringUtils.getChildPermission(SubUserAuthUtils.get().batchCargoModifyFreightRate).isEmpty() else true
        } else {
            false
        }
        // True for childAccountHidePrice "1", publishUserType "13" or a full-bag order; it blocks
        // both edit buttons.
        val editHidden = TextUtils.equals("1", item.childAccountHidePrice) || TextUtils.equals("13", item.publishUserType) || item.fullBag()
        HandlerButton(R.id.btn_edit, canEdit && !editHidden, "修改")

        val canTimeEdit = if (item.consignorState == "5") {
            // Timed edit checks the same freight-rate permission in state "5", but in state "3" it
            // is allowed with no permission check; every other state denies it.
            if (SubUserAuthUtils.isChild()) StringUtils.getChildPermission(SubUserAuthUtils.get().batchCargoModifyFreightRate).isEmpty() else true
        } else {
            item.consignorState == "3"
        }
        HandlerButton(R.id.btn_time_edit, canTimeEdit && !editHidden, "定时修改")

        // The remaining buttons follow the same inline/overflow rule in this order, so the
        // settings button lands in moreList whenever three earlier buttons already showed.
        HandlerButton(R.id.btn_cancel, item.showBtnCancel() && item.publishUserType != "13", "取消发布")
        HandlerButton(R.id.btn_goods_plan, item.showBtnPlan(), "维护发货计划")
        HandlerButton(R.id.btn_change_carr, item.showChangeCarrier(), "修改承运方")
        HandlerButton(R.id.btn_upload_invoice, item.showBtnUploadInvoice(), "发货单上传")
        HandlerButton(R.id.btn_more_order, item.goodsSource == "1", "再来一单")
        HandlerButton(R.id.btn_change_range, TextUtils.equals(queryType,"2") || TextUtils.equals(queryType,"3"), "变更装卸货范围")
        HandlerButton(R.id.btn_setting, item.showBtnSet(addBatchOrder), "设置")
        if(moreList.isNotEmpty()){
            helper.getView<View>(R.id.btn_more).tag = moreList
        }else{
            helper.getView<View>(R.id.btn_more).tag = null
        }

        // 选择承运人
        if (item.consignorState != "8") {
            if ((item.expectNum.toIntOrNull() ?: 0) > 0) {
                val relation = CommServer.getUserServer().login.relation
                if (TextUtils.equals(moSubUserSeeBidFlag, "0") && relation.isChildAccount) {
                    helper.setGone(R.id.btn_choose, false)
                } else if (item.childAccountHidePrice != "1" && item.childAccountHidePrice != "2") {
                    helper.setGone(R.id.btn_choose, true)
                } else {
                    helper.setGone(R.id.btn_choose, false)
                }
            }
        }
        // selfEditBtn passes true, so it always takes either an inline slot or an overflow entry.
        HandlerButton(R.id.btn_choose, item.showChoose() && item.publishUserType != "13", "选择承运人")
        HandlerButton(R.id.selfEditBtn, true, "自定义编号")

        val tvState = helper.getView<TextView>(R.id.tv_state)
        // Maps consignorState codes to label text and colour; state "3" with nodeId "101" gets
        // different text plus an icon. Unknown states only clear the drawables, so their text and
        // colour are not set here.
        when (item.consignorState) {
            "2" -> {
                helper.setText(R.id.tv_state, "发布中")
                    .setTextColor(R.id.tv_state, ResUtil.getResColor(R.color.text_orange))
                tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            "3" -> {
                if (TextUtils.equals("101", item.nodeId)) {
                    helper.setText(R.id.tv_state, "挂单中")
                        .setTextColor(R.id.tv_state, ResUtil.getResColor(R.color.text_orange))
                    tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.order_waybill_icon_1), null)
                } else {
                    helper.setText(R.id.tv_state, "进行中")
                        .setTextColor(R.id.tv_state, ResUtil.getResColor(R.color.text_orange))
                    tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
            "5" -> {
                helper.setText(R.id.tv_state, "已暂停")
                    .setTextColor(R.id.tv_state, ResUtil.getResColor(R.color.text_orange))
                tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            "0" -> {
                helper.setText(R.id.tv_state, "发布失败")
                    .setTextColor(R.id.tv_state, ResUtil.getResColor(R.color.text_red))
                tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.deliver_info_3), null)
            }
            "8" -> {
                helper.setText(R.id.tv_state, "已完成")
                    .setTextColor(R.id.tv_state, ResUtil.getResColor(R.color.text_66))
                tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            "4" -> {
                helper.setText(R.id.tv_state, "已取消")
                    .setTextColor(R.id.tv_state, ResUtil.getResColor(R.color.text_66))
                tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            else -> {
                tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }


        // These hides repeat conditions already passed to HandlerButton, so the buttons they hide
        // were never counted or added to the "more" list.
        if (item.publishUserType == "13") {
            helper.setGone(R.id.btn_start, false)
                .setGone(R.id.btn_pause, false)
                .setGone(R.id.btn_cancel, false)
                .setGone(R.id.btn_choose, false)
        }

        // The same condition is passed to HandlerButton, so edit buttons hidden here are never in
        // the overflow list.
        if (TextUtils.equals("1", item.childAccountHidePrice) || TextUtils.equals("13", item.publishUserType) || item.fullBag()) {
            helper.setGone(R.id.btn_edit, false)
            helper.setGone(R.id.btn_time_edit, false)
        }

        // Runs after the action buttons are settled; it only touches the price views and the
        // countdown.
        initMoney(helper, item)

        // 剩余吨位预警提示
        if (TextUtils.equals("1", item.needWarningFlag) && TextUtils.equals("2", item.remainWeightIsWarning)) {
            // The warning shows only when needWarningFlag is "1" and remainWeightIsWarning is "2".
            helper.setGone(R.id.tvEarlyWarning, true)
        } else {
            helper.setGone(R.id.tvEarlyWarning, false)
        }

        // Visibility follows bondAdjustRemark, but the text comes from showReason(), so the two
        // are derived separately.
        if (item.bondAdjustRemark.isNotNullOrNotEmpty()) {
            helper.setGone(R.id.tvBondAdjustRemark, true)
        } else {
            helper.setGone(R.id.tvBondAdjustRemark, false)
        }
        helper.setText(R.id.tvBondAdjustRemark, item.showReason())

        val tvSpecialAmount = helper.getView<TextView>(R.id.tvSpecialAmount)
        // Background, colour and drawables are set on every bind; preferenceIsHasExpect "1" picks
        // the orange text and arrow, anything else the grey text and black arrow.
        tvSpecialAmount.setBackgroundResource(R.drawable.file_f5f5f5_4radius)
        if (TextUtils.equals(item.preferenceIsHasExpect, "1")) {
            tvSpecialAmount.setTextColor(Color.parseColor("#FF7A00"))
            tvSpecialAmount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.order_waybill_special_capacity), null, ContextCompat.getDrawable(mContext, R.drawable.order_waybill_orange_right), null)
        } else {
            tvSpecialAmount.setTextColor(Color.parseColor("#666666"))
            tvSpecialAmount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.order_waybill_special_capacity), null, ContextCompat.getDrawable(mContext, R.drawable.order_waybill_black_right), null)
        }
        // Visible only when preferenceFreightType is non-empty; the amount is
        // preferenceCarrierMoney with the yuan suffix appended.
        helper.setGone(R.id.tvSpecialAmount, !TextUtils.isEmpty(item.preferenceFreightType))
            .setText(R.id.tvSpecialAmount, item.preferenceCarrierMoney + "元")
            .addOnClickListener(R.id.tvSpecialAmount)

        val llLable = helper.getView<FlexboxLayout>(R.id.llLable)
        // Cleared first because the row may be recycled; without it, labels from earlier items
        // would pile up. Labels appear in the order of the checks below.
        llLable.removeAllViews()
        if (StringUtil.isTrue(item.oilCardFlag)) {
            addLabelImage(llLable, R.drawable.order_list_comm_item_label_1)
        }
        if (StringUtil.isTrue(item.receiptFlag)) {
            addLabelImage(llLable, R.drawable.order_list_comm_item_label_2)
        }
        if (StringUtil.isTrue(item.advanceFlag)) {
            // The prepaid label is a text view, while every other label is an image.
            val textView = TextView(mContext)
            textView.text = "预付"
            textView.setBackgroundResource(R.drawable.base_order_card_shape)
            addLabelView(llLable, textView)
        }
        if (item.fullBag()) {
            addLabelImage(llLable, R.drawable.icon_whole_pack)
        }
        if (item.formatGoodSource()) {
            addLabelImage(llLable, R.drawable.deliver_container_orange_tag)
        }
        if (item.orderPresetFlag()) {
            addLabelImage(llLable, R.drawable.order_list_comm_item_label_4)
        }
        if (item.priceEffectTimeStr.isNotEmpty()) {
            // The only clickable label: tapping it passes this item to onClickBlock.
            addLabelImage(llLable, R.drawable.batch_manage_time_icon) { onClickBlock(item) }
        }
        // 散货标记
        if (TextUtils.equals("1", item.bulkCargoFlag)) {
            addLabelImage(llLable, R.drawable.order_list_comm_item_label_10)
        }
        if (TextUtils.equals("1", item.coldChainTransportationType)) {
            // 冷链运输标记
            addLabelImage(llLable, R.drawable.iv_cold_luck_icon_1)
        }

        if (TextUtils.equals("1", item.shortBargeFlag)) {
            // 短驳标记
            addLabelImage(llLable, R.drawable.add_deliver_order_icon_1)
        }
        // 精选车源标记
        if (TextUtils.equals("1", item.priorSelectFlag)) {
            addLabelImage(llLable, R.drawable.icon_iv_jxcy)
        }

        // 司机报价
        helper.setGone(R.id.clDriverQuoting, TextUtils.equals("1",item.canAddPriceFlag))

        // 转非精选车源按钮 convertNonPriorSelect=1
        HandlerButton(R.id.btn_convert_non_prior, TextUtils.equals("1", item.convertNonPriorSelect), "转非精选车源")
        // Final tag write, after btn_convert_non_prior, so the overflow list includes it; null
        // drops a list left by an earlier item.
        helper.getView<View>(R.id.btn_more).tag = if (moreList.isNotEmpty()) moreList else null
    }


    /**
     * Each label is a new ImageView whose size comes from its background drawable under
     * WRAP_CONTENT.
     */
    private fun addLabelImage(container: FlexboxLayout, resId: Int, onClick: (() -> Unit)? = null) {
        ImageView(mContext).apply {
            setBackgroundResource(resId)
            if (onClick != null) setOnClickListener { onClick() }
            addLabelView(container, this)
        }
    }

    private fun addLabelView(container: FlexboxLayout, view: View) {
        // Margins are converted from 5dp to pixels, giving labels a gap on the end side and below
        // when the flex layout wraps them.
        view.layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginEnd = ResUtil.dp2px(5f)
            bottomMargin = ResUtil.dp2px(5f)
        }
        container.addView(view)
    }

    /**
     * Stops the countdown when a row leaves the window so it no longer ticks off screen; the ?.
     * call skips a row where the view is null.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val view = holder.getView<CountdownView>(R.id.tv_price_time)
        view?.stop()
    }

    /**
     * Both price views are shown first, then one branch decides: bidding hides both and returns
     * early, skipping the final overrides; a preset price shows a countdown or falls back;
     * otherwise displayMoney shows plainly. The last block then hides both prices for
     * childAccountHidePrice "1" and forces the plain price for freightType "0".
     */
    private fun initMoney(helper: BaseViewHolder, data: RspBatchGoodsOrderItem) {
        helper.setGone(R.id.tv_price_old, true)
        helper.setGone(R.id.tv_price, true)
        when {
            data.biddingType() -> {
                helper.setGone(R.id.tv_price, false)
                helper.setGone(R.id.tv_price_old, false)
                return
            }
            data.orderPresetFlag() -> {
                //预挂价信息
                val systemTime = CommServer.getCacheServer().systemTime
                // Remaining preset time in milliseconds: presetPeriod minus systemTime minus
                // minIntervalHour converted to ms. Example: presetPeriod five hours after
                // systemTime and minIntervalHour "2" give 3 × 3,600,000 = 10,800,000 ms, so the
                // countdown runs; unparsable values count as 0.
                val timeLong = (data.presetPeriod.toLongOrNull() ?: 0) - systemTime -
                        (data.minIntervalHour.toIntOrNull() ?: 0) * 60 * 60 * 1000
                if (timeLong > 0) {
                    val countdownView = helper.getView<CountdownView>(R.id.tv_price_time)
                    helper.setGone(R.id.tv_price_time, true)
                    countdownView.visibility = View.VISIBLE
                    countdownView.refreshTimePreset(timeLong)
                    //原价加删除线展示
                    val tvPriceOld = helper.getView<TextView>(R.id.tv_price_old)
                    if (TextUtils.equals("1", data.childAccountHidePrice)) {
                        tvPriceOld.visibility = View.GONE
                    } else {
                        tvPriceOld.visibility = View.VISIBLE
                    }
                    // Assigning flags replaces every paint flag, anti-aliasing included, which is
                    // why the next line turns anti-aliasing back on.
                    tvPriceOld.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    tvPriceOld.paint.isAntiAlias = true
                    tvPriceOld.text = data.displayMoney

                    val str = data.pbConsignorPresetDisplayUnitMoneyStr
                    helper.setGone(R.id.tv_price, true)
                    helper.setText(R.id.tv_price, String.format("预挂价%s元", str.toDoubleRoundString(2)))
                } else {
                    //预挂价已过期，恢复正常显示
                    helper.setGone(R.id.tv_price_time, false)
                    // Once the preset time has run out, the countdown and the struck-through price
                    // hide and displayMoney shows as usual.
                    helper.setGone(R.id.tv_price_old, false)
                    helper.setGone(R.id.tv_price, true)
                    helper.setText(R.id.tv_price, data.displayMoney)
                }
            }
            else -> {
                helper.setGone(R.id.tv_price_old, false)
                helper.setGone(R.id.tv_price, true)
                helper.setText(R.id.tv_price, data.displayMoney)
            }
        }
        // Reached by every branch except bidding. For freightType "0" it hides the old price and
        // shows displayMoney even after a preset countdown was set up, while tv_price_time keeps
        // its visibility.
        if (TextUtils.equals("1", data.childAccountHidePrice)) {
            helper.setGone(R.id.tv_price_old, false)
            helper.setGone(R.id.tv_price, false)
        } else {
            if (TextUtils.equals(data.freightType, "0")) {
                helper.setGone(R.id.tv_price_old, false)
                helper.setGone(R.id.tv_price, true)
                helper.setText(R.id.tv_price, data.displayMoney)
            }
        }
    }

    /**
     * These setters only store values; rows already on screen keep their state until they are
     * bound again.
     */
    fun setMoSubUserSeeBidFlag(moSubUserSeeBidFlag: String?) {
        this.moSubUserSeeBidFlag = moSubUserSeeBidFlag
    }

    fun setAddBatchOrder(addBatchOrder: String?) {
        this.addBatchOrder = addBatchOrder
    }

    fun setQueryType(queryType: String) {
        this.queryType = queryType
    }


    /**
     * Completed ("8") and canceled ("4") orders never offer carrier choice. canAddPriceFlag "1"
     * goes straight to the permission check; otherwise only orderModel "1" does.
     */
    private fun RspBatchGoodsOrderItem.showChoose(): Boolean {
        if (consignorState == "4" || consignorState == "8") {
            return false
        }
        return if (TextUtils.equals("1", canAddPriceFlag)) {
            hasChooseCarrierPermission()
        } else if (orderModel == "0") {
            false
        } else if (orderModel == "1") {
            hasChooseCarrierPermission()
        } else {
            false
        }
    }

    /**
     * Sub-accounts per SubUserAuthUtils are judged only by the batchCargoSelectCarrier permission.
     * Other accounts are refused only when moSubUserSeeBidFlag is "0" and the login relation marks
     * a child account.
     */
    private fun hasChooseCarrierPermission(): Boolean {
        // 子账号按选择承运方权限控制
        val relation = CommServer.getUserServer().login.relation
        val canChooseCarrier = !TextUtils.equals(moSubUserSeeBidFlag, "0") || !relation.isChildAccount
        return if (SubUserAuthUtils.isChild()) {
            StringUtils.getChildPermission(SubUserAuthUtils.get().batchCargoSelectCarrier).isEmpty()
        } else {
            canChooseCarrier
        }
    }

    private fun RspBatchGoodsOrderItem.showChangeCarrier(): Boolean {
        return StringUtil.isTrue(selectAppointFlag)
    }

    /**
     * With no reason the tag is cleared, so a posted overflow check from an earlier bind no longer
     * matches and does nothing.
     */
    private fun bindCanceledReason(helper: BaseViewHolder, item: RspBatchGoodsOrderItem) {
        val llCanceledReason = helper.getView<View>(R.id.ll_canceledReason)
        val tvCanceledReason = helper.getView<TextView>(R.id.tv_canceledReason)
        val tvExpand = helper.getView<TextView>(R.id.tv_canceledReason_expand)
        val reason = item.orderOffReason
        if (reason.isNullOrEmpty()) {
            llCanceledReason.visibility = View.GONE
            tvCanceledReason.tag = null
            return
        }
        llCanceledReason.visibility = View.VISIBLE
        tvCanceledReason.text = reason
        // The tag records which item this view now shows; the posted overflow check compares
        // against it.
        tvCanceledReason.tag = item
        applyCanceledReasonExpandState(tvCanceledReason, tvExpand, item)
        // The listener is replaced on every bind so it toggles the current item. The expanded flag
        // lives on the item, so it survives scrolling and rebinding.
        tvExpand.setOnClickListener {
            item.canceledReasonExpanded = !item.canceledReasonExpanded
            applyCanceledReasonExpandState(tvCanceledReason, tvExpand, item)
        }
    }

    /**
     * Expanded means no line limit, no ellipsis and a visible collapse toggle. Collapsed means one
     * line ending in an ellipsis, with the toggle hidden until a posted check finds the text
     * overflows.
     */
    private fun applyCanceledReasonExpandState(tvCanceledReason: TextView, tvExpand: TextView, item: RspBatchGoodsOrderItem) {
        if (item.canceledReasonExpanded) {
            tvCanceledReason.maxLines = Int.MAX_VALUE
            tvCanceledReason.ellipsize = null
            tvExpand.text = "收起"
            tvExpand.visibility = View.VISIBLE
            return
        }
        tvCanceledReason.maxLines = 1
        tvCanceledReason.ellipsize = TextUtils.TruncateAt.END
        tvExpand.text = "展开"
        tvExpand.visibility = View.GONE
        // Posted so the check runs after layout has given the view a width and a Layout. If the
        // row was rebound to another item meanwhile, its tag differs and the check is dropped.
        tvCanceledReason.post {
            if (tvCanceledReason.tag != item) return@post
            tvExpand.visibility = if (isCanceledReasonOverflow(tvCanceledReason, item.orderOffReason)) View.VISIBLE else View.GONE
        }
    }

    private fun isCanceledReasonOverflow(tvCanceledReason: TextView, reason: String?): Boolean {
        if (TextUtils.isEmpty(reason)) return false
        if (reason!!.indexOf('\n') >= 0) return true
        val layout = tvCanceledReason.layout
        if (layout != null && layout.lineCount > 0) {
            if (layout.lineCount > 1 || layout.getEllipsisCount(0) > 0 || layout.getLineEnd(0) < reason.length) {
                return true
            }
        }
        // layout 为空时按文本宽度判断
        val availableWidth = tvCanceledReason.width - tvCanceledReason.paddingLeft - tvCanceledReason.paddingRight
        // Also reached when a layout exists but showed no overflow. A width of zero or less, as
        // before measuring, counts as no overflow. Example: width 300 with 10px padding on each
        // side leaves 280, so text measuring 320px overflows.
        if (availableWidth <= 0) return false
        return tvCanceledReason.paint.measureText(reason) > availableWidth
    }
}
