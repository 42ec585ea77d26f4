/*
 * Binds the rows of the returned-receipt order list. The screen-level status string chooses which
 * status texts, links and action buttons appear. convert fills the common fields, rebuilds the
 * label icons through bindReturnedOrderLabels, and picks the order-type tag and the exception
 * styling. It then calls setOrderStatus, setButtonText and setReturnOrderStatus in that order,
 * with setBreachEntry deciding the breach button. Child click listeners are registered on every
 * bind for the host to tell apart by view id. selectAll and unSelectAll change each item's
 * selected flag and rebind everything.
 */
package com.zalravo.cargo_owner.order.confirm.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderItemBean
import com.zalravo.cargo_owner.order.confirm.bean.showBackUp
import com.zalravo.cargo_owner.order.confirm.bean.showDtIcon
import com.zalravo.cargo_owner.order.confirm.bean.showEnergyType
import com.zalravo.cargo_owner.order.confirm.bean.showGoodsSource
import com.zalravo.cargo_owner.order.confirm.bean.showPlatformSelected
import com.zalravo.cargo_owner.order.confirm.bean.showZhiYa
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayout
import com.zalravo.comm.utils.ResUtil
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalravo.cargo_owner.order.confirm.bean.getColdChainTransportationType
import com.zalravo.cargo_owner.order.confirm.bean.getExceptionStateTag
import com.zalravo.cargo_owner.order.confirm.bean.getReturnMoneyTime
import com.zalravo.cargo_owner.order.confirm.bean.showExceptionStateTag
import com.zalravo.cargo_owner.order.confirm.bean.showReturnMoneyTime
import com.zalravo.cargo_owner.order.confirm.bean.showSelfComment
import com.zalravo.cargo_owner.order.violate.BreachEntryUtil
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.imageselector.ImageSelectView

/**
 * Clears the label strip before adding icons, so a recycled holder does not keep icons from an
 * earlier item. Icons are appended in a fixed order: energy type, dt, backup, goods source, zhiya,
 * then platform-selected.
 */
fun BaseViewHolder.bindReturnedOrderLabels(item: ReturnedOrderItemBean) {
    val ll = getView<FlexboxLayout>(R.id.flOrderLabel)
    ll.removeAllViews()
    if (item.showEnergyType()) {
        addLabelImage(ll, R.drawable.order_list_comm_item_label_1)
    }
    if (item.showDtIcon()) {
        addLabelImage(ll, R.drawable.iv_dt_icon)
    }
    if (item.showBackUp()) {
        addLabelImage(ll, R.drawable.backup)
    }
    if (item.showGoodsSource()) {
        addLabelImage(ll, R.drawable.iv_container)
    }
    if (item.showZhiYa()) {
        addLabelImage(ll, R.drawable.icon_zhiya)
    }
    if (item.showPlatformSelected()) {
        addLabelImage(ll, R.drawable.icon_iv_jxcy)
    }
}

/**
 * Adds a wrap-content icon with a 6dp start and top margin, converted to pixels by ResUtil.dp2px.
 */
private fun addLabelImage(parent: FlexboxLayout, @DrawableRes resId: Int) {
    val iv = ImageView(parent.context)
    iv.setImageResource(resId)
    val lp = FlexboxLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    lp.marginStart = ResUtil.dp2px(6f)
    lp.topMargin = ResUtil.dp2px(6f)
    iv.layoutParams = lp
    parent.addView(iv)
}

/**
 * status selects the per-screen rules. Branches exist for "2" through "7", and any other value
 * takes the else paths. itemBottomBtnVisible enables the bottom buttons for every status except
 * "2", which always gets them.
 */
class ReturnedOrderAdapter(
    private val status: String,
    private val checkBoxVisible: Boolean = false,
    private val itemBottomBtnVisible: Boolean = false,
    private val showRejectedButton: Int = 0,
    private val showApplyBreachOfContractBtn: Int = 0 // 0 展示违约入口按钮，非 0 不展示
) : BaseQuickAdapter<ReturnedOrderItemBean, BaseViewHolder>(R.layout.order_returned_confirm_item) {

    override fun convert(helper: BaseViewHolder?, item: ReturnedOrderItemBean) {
        helper?.run {
            // In this adapter library, setGone's boolean means visible: true shows the view and
            // false makes it gone.
            if (checkBoxVisible) {
                getView<ImageView>(R.id.cbChosenReturnedOrder).isSelected = item.selected
                setGone(R.id.cbChosenReturnedOrder, true)
            } else setGone(R.id.cbChosenReturnedOrder, false)
            // The auto-receive text is set even when automaticReceiveDays is empty. Both day views
            // are shown only for a non-empty value. tvSelfComment is always shown, and the expiry
            // date follows showReturnMoneyTime.
            setText(R.id.tvReturnOrderNo, item.orderId)
                .setText(R.id.tvSelfComment, item.showSelfComment())
                .setText(
                    R.id.tvAutomaticReceiveDays, "距离自动确认收货还有${item.automaticReceiveDays}天"
                )
                .setGone(R.id.tvAutomaticReceiveDays, !TextUtils.isEmpty(item.automaticReceiveDays))
                .setGone(R.id.tvAutomaticReceiveDays1, !TextUtils.isEmpty(item.automaticReceiveDays))
                .setGone(R.id.tvSelfComment, true)
                .setText(R.id.tvPlaceOfStart, item.despatchCity + item.despatchDis)
                .setText(R.id.tvPlaceOfEnd, item.deliverCity + item.deliverDis)
                .setText(R.id.tvExpiryDate, "回款到期日：${item.getReturnMoneyTime()}")
                .setGone(R.id.tvExpiryDate, item.showReturnMoneyTime())
                .setText(R.id.tv_cargo_remark, "运单标识：${item.orderMark}")
                .setGone(R.id.tv_cargo_remark, !TextUtils.isEmpty(item.orderMark))
                .setText(R.id.tvColdChainTransportationType, "是否冷运：${item.getColdChainTransportationType()}")
                .setText(R.id.tvMoneyV1, "回单确认金额：${item.finConsignorBackMoney}元")
                .setGone(R.id.tvMoneyV1, !TextUtils.isEmpty(item.finConsignorBackMoney))
                .addOnClickListener(R.id.exceptionStateTag)

            bindReturnedOrderLabels(item)

            // The checks run in a fixed order: lTLOrder wins over orderModel, and the grab-order
            // tag is the fallback. An item flagged both ways shows only the lTLOrder tag.
            if (StringUtil.isTrue(item.lTLOrder)) {
                helper?.setImageResource(R.id.imgGrabOrder, R.drawable.deliver_order_nil_tag)
            } else if (StringUtil.isTrue(item.orderModel)) {
                helper?.setImageResource(
                    R.id.imgGrabOrder,
                    R.drawable.order_waybill_jj,
                )
            } else {
                helper?.setImageResource(
                    R.id.imgGrabOrder,
                    R.drawable.order_confirm_grab_the_order,
                )
            }


            // llView2 is hidden first and re-shown by either of the two checks below. It ends up
            // visible exactly when the track-replay link or the expedite link is visible. For
            // example, status "3" with backCheck "2" shows the track link only, so llView2 stays
            // visible. Status "4" shows neither, so llView2 is gone.
            helper?.setGone(R.id.llView2, false)
            if (TextUtils.equals(status, "3") || TextUtils.equals(status, "6")) {
                helper?.setGone(R.id.tvgjhf, true)
                helper?.setGone(R.id.llView2, true)
                helper?.setText(R.id.tvgjhf, "轨迹回放")
            } else {
                helper?.setGone(R.id.tvgjhf, false)
            }

            // 状态 3 或 2 且平台回单未审核通过时显示"催平台审核"
            if ((TextUtils.equals(status, "3") || TextUtils.equals(status, "2")) && !TextUtils.equals(
                    item.backCheck, "2"
                )
            ) {
                helper?.setGone(R.id.tvExpeditingAudits, true)
                helper?.setGone(R.id.llView2, true)
                helper?.setText(R.id.tvExpeditingAudits, "催平台审核")
            } else {
                helper?.setGone(R.id.tvExpeditingAudits, false)
            }


            // llView3 is visible only when showExceptionStateTag is true. The colours follow
            // exceptionStateTag: "0" and "3" green, "1" orange, "2" red. Only "2" also shows the
            // second exception-detail link. Other values only hide that link and set no background
            // or colour.
            val isShowExceptionStateTag = item.showExceptionStateTag()
            helper?.setGone(R.id.llView3, isShowExceptionStateTag)
            if (isShowExceptionStateTag) {
                helper?.setText(R.id.exceptionStateTag, item.getExceptionStateTag())
                when (item.exceptionStateTag) {
                    "0", "3" -> {
                        helper?.setBackgroundRes(
                            R.id.llView3,
                            R.drawable.shape_order_return_1
                        )
                        helper?.setBackgroundRes(
                            R.id.ivExceptionStateTag,
                            R.drawable.base_order_return_icon_1
                        )
                        helper?.setTextColor(
                            R.id.exceptionStateTag,
                            ContextCompat.getColor(mContext, R.color.color_24BD62)
                        )
                        helper?.setGone(R.id.tvExceptionLook2, false)
                    }

                    "1" -> {
                        helper?.setBackgroundRes(
                            R.id.llView3,
                            R.drawable.shape_order_return_3
                        )
                        helper?.setBackgroundRes(
                            R.id.ivExceptionStateTag,
                            R.drawable.base_order_return_icon_4
                        )
                        helper?.setTextColor(
                            R.id.exceptionStateTag,
                            ContextCompat.getColor(mContext, R.color.color_ED7C00)
                        )
                        helper?.setGone(R.id.tvExceptionLook2, false)
                    }

                    "2" -> {
                        helper?.setBackgroundRes(
                            R.id.llView3,
                            R.drawable.shape_order_return_2
                        )
                        helper?.setBackgroundRes(
                            R.id.ivExceptionStateTag,
                            R.drawable.base_order_return_icon_3
                        )
                        helper?.setTextColor(
                            R.id.exceptionStateTag,
                            ContextCompat.getColor(mContext, R.color.color_F44E4E)
                        )
                        helper?.setGone(R.id.tvExceptionLook2, true)
                    }

                    else -> {
                        helper?.setGone(R.id.tvExceptionLook2, false)
                    }
                }
            }

            // Null name, load and money fields become "--". The unit follows cargoCategory: "1"
            // gives 吨 and "2" gives 方, and any other value gives an empty unit. For example,
            // category "2" with slipLoad "12" passes "12" and "方" into the order_goods_info
            // format.
            setText(
                R.id.tvWaybillGoodsInfo, String.format(
                    mContext.resources.getString(R.string.order_goods_info),
                    item.cargoName ?: "--",
                    item.slipLoad ?: "--",
                    when (item.cargoCategory) {
                        "1" -> "吨"
                        "2" -> "方"
                        else -> ""
                    },
                    item.orgBackMoney ?: "--"
                )
            )
            // The warning row appears only with a non-empty backRejectReason. Its prefix comes
            // from dealFlag: "2" means rejected by the cargo owner and "3" means rejected by the
            // platform. Any other flag shows the reason with no prefix.
            helper?.setGone(R.id.jmyl_warning, !item.backRejectReason.isNullOrEmpty())
            if (!TextUtils.isEmpty(item.backRejectReason)) {
                val errorInfo = when (item.dealFlag) {
                    "2" -> "货主打回，打回原因:"
                    "3" -> "平台打回，打回原因:"
                    else -> ""
                }
                helper?.setText(R.id.tv_warning_jmyl, errorInfo + item.backRejectReason)
            }
            // The tax-free price line is hidden first. It is shown only for freightType "1" with a
            // non-empty xgDisplayNoRateUnitMoney, and only on status "2", "3" or "6".
            setGone(R.id.tvWaybillUnitPriceXg, false)
            if (item.freightType == "1") {
                setGone(R.id.tvWaybillUnitPrice, true)
                // Status "5" uses the order_unit_price_info_no format and every other status uses
                // order_unit_price_info. A null unit price is shown as "0.00".
                val priceTextFormat =
                    if (TextUtils.equals("5", status)) R.string.order_unit_price_info_no else R.string.order_unit_price_info
                val priceText =
                    String.format(mContext.resources.getString(priceTextFormat), item.pbConsignorUnitMoneyAndUnit ?: "0.00")
                setText(R.id.tvWaybillUnitPrice, priceText)

                if (!TextUtils.isEmpty(item.xgDisplayNoRateUnitMoney) && (TextUtils.equals(
                        "3",
                        status
                    ) || TextUtils.equals("6", status)||TextUtils.equals("2", status))
                ) {
                    setGone(R.id.tvWaybillUnitPriceXg, true)
                    setText(
                        R.id.tvWaybillUnitPriceXg,
                        "单价(不含税)：" + item.xgDisplayNoRateUnitMoney
                    )
                }
            } else {
                setGone(R.id.tvWaybillUnitPrice, false)
            }

            setText(R.id.tvWaybillDriverInfo1, "承运方：${item.carrierCustomerName} ")
            // The second driver-info view is shown only when carrierUserType is "3".
            setGone(
                R.id.tvWaybillDriverInfo2, TextUtils.equals(item.carrierUserType, "3")
            )
            setText(R.id.tvWaybillDriverInfo3, " | 车牌号：${item.plateNumber} ")
            // A null list is treated as empty, which hides the image view. Null URLs are dropped
            // before each remaining one is wrapped as a network EImage.
            val pictureUrls = item.pictureUrls ?: emptyList()
            if (pictureUrls.isEmpty()) {
                setGone(R.id.isvReturnedOrderAllImage, false)
            } else {
                setVisible(R.id.isvReturnedOrderAllImage, true)
                val imgView = getView<ImageSelectView>(R.id.isvReturnedOrderAllImage)
                imgView.setImgList(ArrayList(pictureUrls.filterNotNull().map { EImage(netUrl = it) }))
            }

            // Sets the status caption before the buttons, because only status "5" writes a caption
            // and the buttons below depend on the same status.
            setOrderStatus(this, item)

            // The change-info button exists only on status "3".
            helper?.setGone(R.id.btnChangeInfo, TextUtils.equals(status, "3"))

            // Status "2" always gets buttons, and other statuses get them only when
            // itemBottomBtnVisible is true. Otherwise only btnMiddle and btnRight are hidden here.
            if (TextUtils.equals(status, "2")) {
                setButtonText(helper, item)
            } else if (itemBottomBtnVisible) {
                setButtonText(helper, item)
            } else {
                helper?.setGone(R.id.btnMiddle, false)
                helper?.setGone(R.id.btnRight, false)
            }

            // These child listeners are registered on every bind. The host's item-child click
            // handler must tell the actions apart by view id.
            addOnClickListener(R.id.tvReturnedOrderCopy)
            addOnClickListener(R.id.tv_copy_n)
            addOnClickListener(R.id.btnLeft)
            addOnClickListener(R.id.btnMiddle)
            addOnClickListener(R.id.btnRight)
            addOnClickListener(R.id.tvReturnedOrderDetail)
            addOnClickListener(R.id.tvgjhf)
            addOnClickListener(R.id.tvExpeditingAudits)
            addOnClickListener(R.id.tvExceptionLook1)
            addOnClickListener(R.id.tvExceptionLook2)
            addOnClickListener(R.id.btnReConfirm)
            addOnClickListener(R.id.btnChangeInfo)


            // The row background tracks item.selected, which selectAll and unSelectAll change
            // before they rebind.
            if (item.selected) {
                setBackgroundRes(R.id.layoutReturnedOrderItem, R.drawable.order_returned_item_sel)
            } else {
                setBackgroundRes(R.id.layoutReturnedOrderItem, R.drawable.order_returned_item_unsel)
            }
            // Runs last because it may show tvExceptionLook1, which nothing earlier in convert
            // touches.
            setReturnOrderStatus(this, item)
        }
    }

    /**
     * Styles the platform receipt-review badge from backCheck. "0" and "1" are pending (orange),
     * "2" is passed (green), "3" is rejected (grey), and "4" and "5" are exception (red). Only "4"
     * and "5" show the first exception-detail link. A null or any other value hides both the badge
     * and that link.
     */
    private fun setReturnOrderStatus(
        helper: BaseViewHolder,
        item: ReturnedOrderItemBean
    ) {
        if (item.backCheck != null) {
            when (item.backCheck) {
                "0", "1" -> {
                    helper.setBackgroundRes(
                        R.id.view_returned_order_status,
                        R.drawable.shape_order_return_3
                    )
                    helper.setBackgroundRes(
                        R.id.iv_returned_order_status,
                        R.drawable.base_order_return_icon_4
                    )
                    helper.setText(R.id.returned_order_status, "平台回单：待审核")
                    helper.setTextColor(
                        R.id.returned_order_status,
                        ContextCompat.getColor(mContext, R.color.color_ED7C00)
                    )
                    helper.setGone(R.id.view_returned_order_status, true)
                    helper.setGone(R.id.tvExceptionLook1, false)
                }

                "2" -> {
                    helper.setBackgroundRes(
                        R.id.view_returned_order_status,
                        R.drawable.shape_order_return_1
                    )
                    helper.setBackgroundRes(
                        R.id.iv_returned_order_status,
                        R.drawable.base_order_return_icon_1
                    )
                    helper.setText(R.id.returned_order_status, "平台回单：通过")
                    helper.setTextColor(
                        R.id.returned_order_status,
                        ContextCompat.getColor(mContext, R.color.color_24BD62)
                    )
                    helper.setGone(R.id.view_returned_order_status, true)
                    helper.setGone(R.id.tvExceptionLook1, false)
                }

                "3" -> {
                    helper.setBackgroundRes(
                        R.id.view_returned_order_status,
                        R.drawable.shape_order_return_4
                    )
                    helper.setBackgroundRes(
                        R.id.iv_returned_order_status,
                        R.drawable.base_order_return_icon_2
                    )
                    helper.setText(R.id.returned_order_status, "平台回单：打回")
                    helper.setTextColor(
                        R.id.returned_order_status,
                        ContextCompat.getColor(mContext, R.color.color_666666)
                    )
                    helper.setGone(R.id.view_returned_order_status, true)
                    helper.setGone(R.id.tvExceptionLook1, false)
                }

                "4", "5" -> {
                    helper.setBackgroundRes(
                        R.id.view_returned_order_status,
                        R.drawable.shape_order_return_2
                    )
                    helper.setBackgroundRes(
                        R.id.iv_returned_order_status,
                        R.drawable.base_order_return_icon_3
                    )
                    helper.setText(R.id.returned_order_status, "平台回单：异常")
                    helper.setTextColor(
                        R.id.returned_order_status,
                        ContextCompat.getColor(mContext, R.color.color_F44E4E)
                    )
                    helper.setGone(R.id.view_returned_order_status, true)
                    helper.setGone(R.id.tvExceptionLook1, true)
                }

                else -> {
                    helper.setGone(R.id.view_returned_order_status, false)
                    helper.setGone(R.id.tvExceptionLook1, false)
                }
            }
        } else {
            helper.setGone(R.id.view_returned_order_status, false)
            helper.setGone(R.id.tvExceptionLook1, false)
        }
    }

    /**
     * Only status "5" writes a caption, chosen from backOrderReconsiderState "1" to "4". Any other
     * reconsider state sets no text. Every other status clears the caption.
     */
    private fun setOrderStatus(
        helper: BaseViewHolder,
        bean: ReturnedOrderItemBean
    ) {
        when (status) {
            "5" -> {
                when (bean.backOrderReconsiderState) {
                    "1" -> helper.setText(R.id.tvReturnedOrderStatus, "待承运方确认")
                    "2" -> helper.setText(R.id.tvReturnedOrderStatus, "待平台介入")
                    "3" -> helper.setText(R.id.tvReturnedOrderStatus, "待货主重新议价")
                    "4" -> helper.setText(R.id.tvReturnedOrderStatus, "待货主确认")
                }
            }

            "3", "6" -> helper.setText(R.id.tvReturnedOrderStatus, "")
            else -> {
                helper.setText(R.id.tvReturnedOrderStatus, "")
            }
        }
    }

    /**
     * Chooses the bottom buttons per status. The breach entry goes through setBreachEntry, so it
     * appears only when a title exists and showApplyBreachOfContractBtn is 0. Statuses "3" and "6"
     * hide btnLeft, btnMiddle, btnRight and btnUploadPhoto.
     */
    private fun setButtonText(helper: BaseViewHolder?, item: ReturnedOrderItemBean) {
        when (status) {
            "2" -> {
                setBreachEntry(helper, R.id.btnMiddle, item)
                helper?.setGone(R.id.btnRight, false)
                helper?.setGone(R.id.btnUploadPhoto, false)
                // The re-confirm button is shown unless settleApplyState is "1".
                helper?.setGone(R.id.btnReConfirm, !TextUtils.equals("1", item.settleApplyState))
            }

            "3" -> {
                helper?.setGone(R.id.btnLeft, false)
                helper?.setGone(R.id.btnRight, false)
                helper?.setGone(R.id.btnMiddle, false)
                helper?.setGone(R.id.btnUploadPhoto, false)
            }

            "4" -> {
                setBreachEntry(helper, R.id.btnMiddle, item)
                helper?.setGone(R.id.btnUploadPhoto, false)
                // In status "4", the right button becomes the receipt-photo upload only when
                // consignorCanUploadImg is "1".
                when (item.consignorCanUploadImg) {
                    "1" -> {
                        helper?.setGone(R.id.btnRight, true)
                        helper?.setText(R.id.btnRight, "上传回单照片")
                    }

                    else -> {
                        helper?.setGone(R.id.btnRight, false)
                    }
                }
            }

            "5" -> {
                // In states "1" and "2" the middle button is hidden and the breach entry moves to
                // btnRight.
                when (item.backOrderReconsiderState) {
                    "1" -> {
                        helper?.setGone(R.id.btnMiddle, false)
                        helper?.setGone(R.id.btnUploadPhoto, false)
                        setBreachEntry(helper, R.id.btnRight, item)
                    }

                    "2" -> {
                        helper?.setGone(R.id.btnMiddle, false)?.setGone(R.id.btnUploadPhoto, false)
                        setBreachEntry(helper, R.id.btnRight, item)
                    }

                    "3" -> {
                        setBreachEntry(helper, R.id.btnMiddle, item)
                        // In states "3" and "4", btnRight gets its text and is shown.
                        helper?.setText(R.id.btnRight, "重新议价")
                        helper?.setGone(R.id.btnRight, true)
                        helper?.setGone(R.id.btnUploadPhoto, false)
                    }

                    "4" -> {
                        setBreachEntry(helper, R.id.btnMiddle, item)
                        helper?.setText(R.id.btnRight, "同意调整")
                        helper?.setGone(R.id.btnRight, true)
                        helper?.setGone(R.id.btnUploadPhoto, false)
                    }

                    else -> {
                        helper?.setGone(R.id.btnMiddle, false)
                        helper?.setGone(R.id.btnRight, false)
                        helper?.setGone(R.id.btnUploadPhoto, false)
                    }
                }
            }

            "6" -> {
                helper?.setGone(R.id.btnLeft, false)
                helper?.setGone(R.id.btnRight, false)
                helper?.setGone(R.id.btnMiddle, false)
                helper?.setGone(R.id.btnUploadPhoto, false)
            }

            "7" -> {
                helper?.setGone(R.id.btnLeft, false)
                helper?.setGone(R.id.btnRight, false)
                setBreachEntry(helper, R.id.btnMiddle, item)
                // Status "7" is the only case that shows btnUploadPhoto, and it registers that
                // button's click listener here rather than in convert.
                helper?.setGone(R.id.btnUploadPhoto, true)
                helper?.addOnClickListener(R.id.btnUploadPhoto)
            }

            else -> {
                // Statuses with no branch of their own put the breach entry on btnMiddle and hide
                // btnRight and btnUploadPhoto.
                setBreachEntry(helper, R.id.btnMiddle, item)
                helper?.setGone(R.id.btnRight, false)
                helper?.setGone(R.id.btnUploadPhoto, false)
            }
        }
    }


    /** 有违约入口标题且允许展示违约入口时显示该按钮，否则隐藏 */
    private fun setBreachEntry(helper: BaseViewHolder?, btnId: Int, item: ReturnedOrderItemBean) {
        // A null title from BreachEntryUtil means there is no breach entry for these consignor
        // states.
        val breachEntryText = BreachEntryUtil.consignorBreachEntryTitleWithFallback(
            item.consignorState,
            item.consignorSettleState,
            null,
            false
        )
        // For example, a non-null title with showApplyBreachOfContractBtn set to 1 still hides the
        // button.
        val showBreachEntry =
            breachEntryText != null && showApplyBreachOfContractBtn == 0
        if (showBreachEntry) {
            helper?.setText(btnId, breachEntryText)
            helper?.setGone(btnId, true)
        } else {
            helper?.setGone(btnId, false)
        }
    }


    /**
     * Names for the backOrderReconsiderState values "1" to "4", which setOrderStatus and
     * setButtonText match as literals.
     */
    companion object {

        /**
         * 待承运方确认
         */
        private const val WAITING_FOR_CONFIRMATION_BY_THE_CARRIER = "1"

        /**
         * 待平台介入
         */
        private const val WAITING_FOR_PLATFORM_INTERVENTION = "2"

        /**
         * 待货主重新议价
         */
        private const val WAITING_FOR_THE_OWNER_TO_RENEGOTIATE = "3"

        /**
         * 待货主确认
         */
        private const val WAITING_FOR_THE_OWNER_TO_CONFIRM = "4"
    }

    /**
     * Marks every item, then rebinds all rows so the checkboxes and row backgrounds refresh.
     */
    fun selectAll() {
        for (datum in data) {
            datum.selected = true
        }
        notifyDataSetChanged()
    }

    /**
     * Clears the selected flag on every item and rebinds all rows.
     */
    fun unSelectAll() {
        for (datum in data) {
            datum.selected = false
        }
        notifyDataSetChanged()
    }
}
