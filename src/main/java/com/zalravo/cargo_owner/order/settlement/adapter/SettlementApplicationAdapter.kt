/*
 * Binds settlement application rows from SettlementApplicationItemBean into a list layout and
 * tracks which rows are selected. convert fills each row's texts, visibility, tag icons and
 * clickable child ids, and some of these choices depend on the adapter-wide mStatus set through
 * setStatus. mStatus is read only while binding, so setStatus must be called before data is shown,
 * or followed by a refresh, for rows to reflect it. selectAll and unSelectAll set every item's
 * selected flag and redraw, and convert then copies that flag into each row's checkbox.
 */
package com.zalravo.cargo_owner.order.settlement.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayout
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationItemBean
import com.zalravo.cargo_owner.order.settlement.bean.formatPlace
import com.zalravo.cargo_owner.order.settlement.bean.getCouponMoney
import com.zalravo.cargo_owner.order.settlement.bean.getReturnMoneyTime
import com.zalravo.cargo_owner.order.settlement.bean.showGoodsSource
import com.zalravo.cargo_owner.order.settlement.bean.showReturnMoneyTime
import com.zalravo.cargo_owner.order.settlement.bean.showSelfComment
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.toDoubleRoundDownString

/**
 * checkBoxVisible decides on each bind whether a row shows a clickable, checked checkbox or hides
 * it entirely.
 */
class SettlementApplicationAdapter(
    var checkBoxVisible: Boolean = true
) :
    BaseQuickAdapter<SettlementApplicationItemBean, BaseViewHolder>(R.layout.order_settlement_application_list_item) {

    /**
     * Nullable status shared by all rows. It starts at 0, so coupons start hidden and the release
     * button stays off until setStatus supplies 2 or -1.
     */
    private var mStatus: Int? = 0

    /**
     * Runs on every row bind, and views are recycled, so most visibility toggles here are set in
     * both directions to keep a previous row's state from leaking into this one.
     */
    override fun convert(helper: BaseViewHolder?, item: SettlementApplicationItemBean) {
        helper?.run {
            setText(R.id.tvCoupons, item.getCouponMoney())
            setText(R.id.tvSettleErrorMsg,item.remark)
            // setGone shows the view when its flag is true, so the error message appears only when
            // remark has text.
            setGone(R.id.tvSettleErrorMsg,!item.remark.isNullOrEmpty())

            getView<TextView>(R.id.tvPlaceOfStart).text = item.formatPlace(item.startPlace ?: "")
            getView<TextView>(R.id.tvPlaceOfEnd).text = item.formatPlace(item.endPlace ?: "")
            // Both branches fill the same views. The only difference is that slipLoad is inserted
            // into the goods line when showGoodsSource is false.
            if (item.showGoodsSource()) {
                setText(R.id.tvRemainingBalance, item.consignorCheckMoney.toDoubleRoundDownString())
                    .setText(
                        R.id.tvWaybillGoodsInfo,
                        item.allCargoName + " | 发单运费：" + item.orgBackMoney.toDoubleRoundDownString() + "元"
                    )
                    .setText(R.id.tvExpiryDateStr, "回款到期日：" + item.getReturnMoneyTime())
                    .setGone(R.id.tvExpiryDateStr, item.showReturnMoneyTime())
            } else {
                setText(R.id.tvRemainingBalance, item.consignorCheckMoney.toDoubleRoundDownString())
                    .setText(
                        R.id.tvWaybillGoodsInfo,
                        item.allCargoName + " | " + item.slipLoad + " | 发单运费：" + item.orgBackMoney.toDoubleRoundDownString() + "元"
                    )
                    .setText(R.id.tvExpiryDateStr, "回款到期日：" + item.getReturnMoneyTime())
                    .setGone(R.id.tvExpiryDateStr, item.showReturnMoneyTime())
            }

            setText(R.id.tvWaybillDriverInfo1, "承运方：" + item.carrierCustomerName + " ")
            // The second driver info view is visible only when carrierUserType equals "3".
            // TextUtils.equals treats a null type as not equal.
            setGone(R.id.tvWaybillDriverInfo2, TextUtils.equals(item.carrierUserType, "3"))
            setText(R.id.tvWaybillDriverInfo3, " | 车牌号：" + item.plateNumber + " ")
            setText(R.id.tvSelfComment, item.showSelfComment())
            // The self comment view is always visible, even when its text is empty.
            setGone(R.id.tvSelfComment, true)

            //运单预支付文案展示
            if (item.specifyFlag.isTrue()) {
                // A null or empty advance amount falls back to a fixed zero-amount label, so null
                // is never concatenated into the text.
                if (item.hzAdvanceMoney.isNullOrEmpty()) {
                    setText(R.id.tvPrepaymentAmount, "预支付金额：0.00元")
                } else {
                    setText(
                        R.id.tvPrepaymentAmount,
                        "预支付金额：" + item.hzAdvanceMoney + "元"
                    )
                }
                setGone(R.id.tvPrepaymentAmount, true)
            } else {
                setGone(R.id.tvPrepaymentAmount, false)
            }


            // Tags are rebuilt from scratch on every bind.
            bindOrderTag( this, item)
            setGone(R.id.ivLTLOrderFlag,item.lTLOrder.isTrue())
            // Registering the checkbox as a click child lets the adapter's child click listener
            // handle selection. The checked state comes from item.selected.
            if (checkBoxVisible) {
                addOnClickListener(R.id.cbSettlementApplication)
                    .setChecked(R.id.cbSettlementApplication, item.selected)

            } else {
                // checkBoxVisible is false in this branch, so this call hides the checkbox.
                setGone(R.id.cbSettlementApplication, checkBoxVisible)
            }

            val text = getView<TextView>(R.id.tvSettlementPlatform)
            text.text  = SpannableHepler()
                .append(SpannableHepler.Txt("结算平台：","#666666"))
                .append(SpannableHepler.Txt(item.consignorSubsidiaryName,"#5086FC"))
                .builder()
            addOnClickListener(R.id.clCoupons)
            setText(R.id.tvOrderId, item.orderId)
            addOnClickListener(R.id.tvReturnedOrderCopy)
            // The coupon area is hidden for status 0 and 2 and shown for any other status. A null
            // status leaves it as it was last set.
            mStatus?.let {
                when (it) {
                    0 -> {
                        setGone(R.id.clCoupons,false)
                    }
                    2 -> {
                        setGone(R.id.clCoupons,false)
                    }
                    else -> {
                        setGone(R.id.clCoupons,true)
                    }
                }
            }
            // The state is shown only when settleApplyState is "1" and consignorSettleState has
            // text. In that case "1" selects the settled label, and any other value selects the
            // unsettled one.
            val showSettleState = TextUtils.equals(item.settleApplyState, "1") && !item.consignorSettleState.isNullOrEmpty()
            getView<TextView>(R.id.tvSettleState).run {
                visibility = if (showSettleState){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                if (showSettleState){
                    setText(if ("1" == item.consignorSettleState){
                        "结算状态：已结算"
                    }else{
                        "结算状态：未结算"
                    })
                }
            }
            // Example: flag "1" with status -1 shows the button, while flag "1" with status 0
            // hides it. The click child is registered only when the button is visible.
            val isShowReleaseAccidentLimit = TextUtils.equals(item.showReleaseAccidentButtonFlag,"1") && (mStatus == 2 || mStatus == -1)
            getView<View>(R.id.tvReleaseAccidentLimit).visibility = if(isShowReleaseAccidentLimit) View.VISIBLE else View.GONE
            if(isShowReleaseAccidentLimit){
                addOnClickListener(R.id.tvReleaseAccidentLimit)
            }
        }
    }

    /**
     * Marks every item as selected, then redraws all rows so their checkboxes update.
     */
    fun selectAll() {
        data.forEach { it.selected = true }
        notifyDataSetChanged()
    }

    /**
     * Returns a new list holding the same item objects. Changing an item's fields affects the
     * adapter's data, but adding to or removing from the returned list does not.
     */
    fun getArrayListAll(): ArrayList<SettlementApplicationItemBean> {
        var mlist = ArrayList<SettlementApplicationItemBean>()
        data.forEach { mlist.add(it) }
        return mlist
    }

    fun unSelectAll() {
        data.forEach { it.selected = false }
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so rows already bound keep their old coupon and release-button
     * state until they are rebound.
     */
    fun setStatus(status: Int) {
        mStatus = status
    }



    /**
     * Clears the tag container, appends one icon for each true flag in a fixed order, then hides
     * the container when no icon was added.
     */
    private fun bindOrderTag(helper: BaseViewHolder, item: SettlementApplicationItemBean){
        val flexboxLayout = helper.getView<FlexboxLayout>(R.id.orderTag)
        flexboxLayout.removeAllViews()
        // 油卡标签
        if (item.oilCardFlag.isTrue()) {
            addLabelImage(flexboxLayout,R.drawable.order_list_comm_item_label_1)
        }
        // 回单标签（需要回单）
        if (item.receiptFlag.isTrue()) {
            addLabelImage(flexboxLayout,R.drawable.order_return_pay)
        }
        //预支付标签
        if (item.advenceFlag.isTrue()) {
            addLabelImage(flexboxLayout,R.drawable.order_return_prepaid)
        }
        // 风险险标签
        if (item.riskReceiveValue.isTrue()) {
            addLabelImage(flexboxLayout,R.drawable.order_list_comm_item_label_6)
        }
        // 备用单
        if (item.isBackUpFlag.isTrue()) {
            addLabelImage(flexboxLayout,R.drawable.backup)
        }
        // 冷链货物标签
        if (item.coldChainTransportationType.isTrue()) {
            addLabelImage(flexboxLayout,R.drawable.iv_cold_luck_icon_1)
        }

        if (item.platformSelectedFlag.isTrue()){
            addLabelImage(flexboxLayout,R.drawable.icon_iv_jxcy)
        }
        ViewUtil.setVisible(flexboxLayout,flexboxLayout.childCount != 0)
    }

    /**
     * Each icon shows its drawable with an 8dp end margin and 5dp top and bottom margins,
     * converted to pixels.
     */
    private fun addLabelImage(parent: FlexboxLayout, resId: Int) {
        val imageView = ImageView(mContext).apply {
            setImageResource(resId)
        }
        val layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        layoutParams.marginEnd = ResUtil.dp2px(8f)
        layoutParams.bottomMargin = ResUtil.dp2px(5f)
        layoutParams.topMargin = ResUtil.dp2px(5f)
        imageView.layoutParams = layoutParams
        parent.addView(imageView)
    }


}
