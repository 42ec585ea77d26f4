/*
 * Binds each DeliverMyOrderListData into a deliver_main_mine_item row: order id, route, goods
 * text, tag cards, state text, order-model icon, price, action buttons and up to two countdowns.
 * convert fills the plain fields and then runs the refresh helpers in a fixed order. refreshPreset
 * must come after refreshMoney, because while a preset period is open it replaces the tv_money
 * text that refreshMoney set. Each countdown measures its remaining time as a server period minus
 * the cached systemTime. The countdowns are stopped when a row leaves the window and recomputed
 * when it returns, since recycled views get bound to other items.
 */
package com.zalravo.cargo_owner.deliver.main.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import cn.iwgang.countdownview.CountdownView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.bean.DeliverMyOrderListData
import com.zalravo.cargo_owner.deliver.bean.formatEndAddress
import com.zalravo.cargo_owner.deliver.bean.formatStartAddress
import com.zalravo.cargo_owner.libcomm.utils.refreshTimePreset
import com.zalravo.cargo_owner.libcomm.utils.refreshTimeSource
import com.zalravo.comm.CommServer
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.ex.toDoubleRoundDownString

@Deprecated(message = "移至运单列表模块中")
class DeliverMineAdapter : BaseQuickAdapter<DeliverMyOrderListData, BaseViewHolder>(R.layout.deliver_main_mine_item) {

    /**
     * Restarts the countdowns of a row that comes back on screen, because onViewDetachedFromWindow
     * stopped them. The index check skips holders whose adapterPosition is -1 or no longer falls
     * inside data.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val index = holder.adapterPosition
        if (index in 0 until data.size) {
            val item = data[index]
            // Countdowns are refreshed only when the inflated layout actually contains the
            // countdown view.
            if (holder.getView<View>(R.id.tv_count_down) != null) {
                refreshDownTime(holder, item)
            }
            if (holder.getView<View>(R.id.tv_count_down_preset) != null) {
                refreshPreset(holder, item)
            }
        }
    }

    /**
     * Stops both timers so that rows off screen do not keep ticking; the safe calls cover layouts
     * that lack either view.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.getView<CountdownView>(R.id.tv_count_down)?.stop()
        holder.getView<CountdownView>(R.id.tv_count_down_preset)?.stop()
    }

    override fun convert(helper: BaseViewHolder, item: DeliverMyOrderListData) {
        // An empty advanceRatio gives the bare "预付" label, while "30" gives "预付30%"; the label
        // appears on tv_card_3 only when advanceFlag is true.
        val chooseInsurance = if (item.advanceRatio.isEmpty()) "预付" else "预付${item.advanceRatio}%"
        // setGone(id, true) makes a view visible and false makes it gone, so each card shows only
        // when its flag is set. tv_card_1 appears if either oil card flag is true.
        helper.setText(R.id.tv_order_id, item.orderId)
                .addOnClickListener(R.id.tv_copy)
                .setText(R.id.tv_origin, item.formatStartAddress())
                .setText(R.id.tv_end, item.formatEndAddress())
                .setText(R.id.tv_vehicle_info, item.goodsDescription)
                .setGone(R.id.tv_specify_carriers, item.specifyFlag == "1")
                .setText(R.id.tv_specify_carriers, "司机：${item.specifyCarriers}")
                .setGone(R.id.tv_card_1, item.oilCardFlag.isTrue() || item.sdOilCardFlag.isTrue())
                .setGone(R.id.tv_card_2, item.receiptFlag.isTrue())
                .setGone(R.id.tv_card_3, item.advanceFlag.isTrue())
                .setText(R.id.tv_card_3, chooseInsurance)

        // Order matters here: refreshMoney sets the visibility and text of tv_money first, and
        // refreshPreset may then overwrite that text with the preset price.
        refreshState(helper, item)

        refreshModel(helper, item)

        refreshMoney(helper, item)

        refreshBtn(helper, item)

        refreshDownTime(helper, item)

        refreshPreset(helper, item)
    }

    /**
     * Shows the preset offer while its window is open, using remaining = presetPeriod − systemTime
     * − minIntervalHour in ms. For example, minIntervalHour "2" is 7,200,000 ms; with presetPeriod
     * 10,000,000 and systemTime 1,000,000, the remaining time is 1,800,000 and the offer shows.
     * Numbers that cannot be parsed count as 0.
     */
    private fun refreshPreset(helper: BaseViewHolder, item: DeliverMyOrderListData) {
        val deltaTime = CommServer.getCacheServer().systemTime
        val m = (item.minIntervalHour.toIntOrNull() ?: 0) * 60 * 60 * 1000 //最小间隔小时数换算为毫秒
        val presetEndTime = (item.presetPeriod.toLongOrNull() ?: 0L) -
                deltaTime - m //预付剩余时间，不大于0时隐藏预付信息
        val textMoneyOr: TextView = helper.getView(R.id.tv_money_or)
        val countPreset: CountdownView = helper.getView(R.id.tv_count_down_preset)
        // Assigning paint.flags replaces every existing flag with strike-through plus
        // anti-aliasing, so tv_money_or always draws as a crossed-out original price.
        textMoneyOr.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG // 删除线
        // The offer needs both the flag and a positive remaining time; at 0 or below, every preset
        // view is hidden.
        if (item.orderPresetFlag.isTrue() && presetEndTime > 0) {
            helper.setGone(R.id.tv_card_4, true)
            helper.setGone(R.id.tv_money_preset, true)
            textMoneyOr.setVisible(true)
            countPreset.setVisible(true)
            countPreset.refreshTimePreset(presetEndTime)
            if (item.freightType == "0") {
                textMoneyOr.text = "${item.displayMoney.toDoubleRoundDownString()}元"
                helper.setText(R.id.tv_money,
                        getMoney(item.pbConsignorPresetDisplayMoney.toDoubleRoundDownString()))
            } else {
                textMoneyOr.text = "${item.pbConsignorUnitMoney.toDoubleRoundDownString()}元"
                helper.setText(R.id.tv_money,
                        getMoney(item.pbConsignorPresetDisplayUnitMoney.toDoubleRoundDownString()))
            }
        } else {
            textMoneyOr.setVisible(false)
            countPreset.setVisible(false)
            helper.setGone(R.id.tv_money_preset, false)
            helper.setGone(R.id.tv_card_4, false)
        }
    }

    /**
     * Shows the main countdown only for consignorState "3", choosing its end from the order model
     * and current state. Bidding orders in state "2" and assigned orders in state "2" count down
     * to validityPeriod, while assigned orders in state "1" count down to expectPeriod. Any other
     * state hides both the head and the timer.
     */
    private fun refreshDownTime(helper: BaseViewHolder, item: DeliverMyOrderListData) {
        if (item.consignorState in listOf("3")) {
            helper.setGone(R.id.tv_count_down_head, true)
                    .setGone(R.id.tv_count_down, true)
            when (item.orderModel) {
                "0" -> {// 竞价
                    when (item.orderCurrentStateId) {
                        "2" -> {
                            val countDown: CountdownView = helper.getView(R.id.tv_count_down)
                            // The remaining time is the period minus the cached systemTime. A
                            // period that cannot be parsed becomes 0, which passes a negative
                            // remaining time to refreshTimeSource.
                            val deltaTime = CommServer.getCacheServer().systemTime
                            val endTime = (item.validityPeriod.toLongOrNull() ?: 0L) -
                                    deltaTime //距有效期结束的剩余时间
                            countDown.refreshTimeSource(endTime)
                        }
                        else -> helper.setGone(R.id.tv_count_down_head, false).setGone(R.id.tv_count_down, false)
                    }
                }
                "1" -> {// 指派
                    when (item.orderCurrentStateId) {
                        "1" -> {
                            helper.setGone(R.id.tv_count_down_head, true)
                                    .setGone(R.id.tv_count_down, true)
                            val countDown: CountdownView = helper.getView(R.id.tv_count_down)
                            val deltaTime = CommServer.getCacheServer().systemTime
                            val endTime = (item.expectPeriod.toLongOrNull() ?: 0L) -
                                    deltaTime //距期望时间的剩余时间
                            countDown.refreshTimeSource(endTime)
                        }
                        "2" -> {
                            helper.setGone(R.id.tv_count_down_head, true)
                                    .setGone(R.id.tv_count_down, true)
                            val countDown: CountdownView = helper.getView(R.id.tv_count_down)
                            val deltaTime = CommServer.getCacheServer().systemTime
                            val endTime = (item.validityPeriod.toLongOrNull() ?: 0L) -
                                    deltaTime //距有效期结束的剩余时间
                            countDown.refreshTimeSource(endTime)
                        }
                        else -> helper.setGone(R.id.tv_count_down_head, false).setGone(R.id.tv_count_down, false)
                    }
                }
                else -> {
                }
            }
        } else helper.setGone(R.id.tv_count_down_head, false)
                .setGone(R.id.tv_count_down, false)
    }

    /**
     * States "1" and "2" leave the state label blank; every other state shows the server's
     * orderCurrentState text.
     */
    private fun refreshState(helper: BaseViewHolder, item: DeliverMyOrderListData) {
        if (item.orderCurrentStateId == "1" || item.orderCurrentStateId == "2")
            helper.setText(R.id.tv_state, "")
        else helper.setText(R.id.tv_state, item.orderCurrentState)
    }

    /**
     * An unknown orderModel makes the icon invisible rather than gone, so the icon still takes up
     * its space.
     */
    private fun refreshModel(helper: BaseViewHolder, item: DeliverMyOrderListData) {
        helper.setVisible(R.id.img_type, true)
        when (item.orderModel) {
            "0" -> { //竞价
                helper.setImageResource(R.id.img_type, R.drawable.base_flag_1)
            }
            "1" -> { //指派
                helper.setImageResource(R.id.img_type, R.drawable.base_flag_2)
            }
            else -> helper.setVisible(R.id.img_type, false)
        }
    }

    /**
     * Each button follows its buttonDto flag. Registering child clicks lets the adapter's child
     * click listener tell from the view id which button was tapped.
     */
    private fun refreshBtn(helper: BaseViewHolder, item: DeliverMyOrderListData) {
        helper.setGone(R.id.btn_delete, item.buttonDto.delete)
                .addOnClickListener(R.id.btn_delete)
                .setGone(R.id.btn_again, item.buttonDto.republish)
                .addOnClickListener(R.id.btn_again)
                .setGone(R.id.btn_cancel, item.buttonDto.cancelRelease)
                .addOnClickListener(R.id.btn_cancel)
                .setGone(R.id.btn_choose, item.buttonDto.chooseCarrier)
                .addOnClickListener(R.id.btn_choose)
                .setGone(R.id.btn_change, item.buttonDto.changeInfo)
                .addOnClickListener(R.id.btn_change)
    }

    /**
     * A price shows only for bidding orders (model "0") in states "1", "2" or "26", so model "1"
     * always hides it. freightType "0" labels the price as the charter price from displayMoney;
     * otherwise it is the unit price from pbConsignorUnitMoney.
     */
    private fun refreshMoney(helper: BaseViewHolder, item: DeliverMyOrderListData) {
        if (item.orderModel == "0" && (item.orderCurrentStateId == "1" || item.orderCurrentStateId == "2"
                        || item.orderCurrentStateId == "26")) {
            helper.setGone(R.id.tv_money_hint, true)
                    .setGone(R.id.tv_money, true)
            if (item.freightType == "0") {//0统一出价
                helper.setText(R.id.tv_money_hint, "包车价")
                        .setText(R.id.tv_money, getMoney(item.displayMoney))
            } else {
                helper.setText(R.id.tv_money_hint, "单价")
                        .setText(R.id.tv_money, getMoney(item.pbConsignorUnitMoney))
            }
        } else helper.setGone(R.id.tv_money_hint, false)
                .setGone(R.id.tv_money, false)
    }

    /**
     * Styles the whole amount dark grey (#333333), 17dp and bold, then appends an unstyled "元".
     * For example, "1200" becomes a bold "1200" followed by a plain "元", because the spans end
     * exclusively before the appended suffix.
     */
    private fun getMoney(money: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val colorSpan = SpannableString(money)
        colorSpan.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, colorSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        colorSpan.setSpan(AbsoluteSizeSpan(17, true), 0, colorSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        colorSpan.setSpan(StyleSpan(Typeface.BOLD), 0, colorSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(colorSpan)
        builder.append("元")

        return builder
    }

}
