/*
 * Binds each returned-order row of the confirm list and registers the row controls whose clicks
 * the host handles. For every item, convert first asks the nullable authority page list for the
 * operation config matching the item's backStatus and stores it in the adapter's fields. It then
 * fills text, visibility, pictures and colour-coded labels. Last, it lets setButtonText and
 * setBreachEntry choose the bottom buttons from those stored fields. Because the fields are shared
 * by all rows and rewritten on every bind, the config call must run before the button helpers read
 * them.
 */
package com.zalravo.cargo_owner.order.confirm.adapter

import android.text.TextUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderItemBean
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderPageList
import com.zalravo.cargo_owner.order.confirm.bean.getColdChainTransportationType
import com.zalravo.cargo_owner.order.confirm.bean.getExceptionStateTag
import com.zalravo.cargo_owner.order.confirm.bean.getOperationConfig
import com.zalravo.cargo_owner.order.confirm.bean.getReturnMoneyTime
import com.zalravo.cargo_owner.order.confirm.bean.showExceptionStateTag
import com.zalravo.cargo_owner.order.confirm.bean.showReturnMoneyTime
import com.zalravo.cargo_owner.order.confirm.bean.showSelfComment
import com.zalravo.cargo_owner.order.violate.BreachEntryUtil
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.toDoubleRoundDownString
import com.zalravo.comm.utils.imageselector.ImageSelectView

class SearchReturnedOrderAdapter : BaseQuickAdapter<ReturnedOrderItemBean, BaseViewHolder>(R.layout.order_returned_confirm_item) {

    /**
     * Read on every bind by getOperationConfig, keyed by backStatus. Assigning it triggers no
     * rebind, so rows already on screen keep their old buttons until they are bound again.
     */
    var authority: ReturnedOrderPageList<ReturnedOrderItemBean>? = null

    /**
     * Scratch state shared by all rows, overwritten at the start of each convert call by
     * setOperationConfig; it only describes the item currently being bound.
     */
    private var checkBoxVisible = false;
    private var itemBottomBtnVisible = false
    private var showRejectedButton = 0
    private var showApplyBreachOfContractBtn = 0

    /**
     * Codes matched against backOrderReconsiderState in both setOrderStatus and setButtonText, so
     * a new code must be added to both.
     */
    companion object {
        // 待承运方确认回单
        private const val WAITING_FOR_CONFIRMATION_BY_THE_CARRIER = "1"
        // 待平台介入
        private const val WAITING_FOR_PLATFORM_INTERVENTION = "2"
        // 待货主重新议价
        private const val WAITING_FOR_THE_OWNER_TO_RENEGOTIATE = "3"
        // 待货主确认
        private const val WAITING_FOR_THE_OWNER_TO_CONFIRM = "4"
    }

    /**
     * The config is stored before the null check on helper, so it is updated even when there is no
     * holder to bind. Every view that differs between items gets its visibility set on each path,
     * because recycled holders keep the previous row's state.
     */
    override fun convert(helper: BaseViewHolder?, item: ReturnedOrderItemBean) {
        // A null backStatus is looked up as the empty string rather than skipping the lookup.
        authority.getOperationConfig(item.backStatus ?: "").let {
            // checkBoxVisible is not passed, so it takes its default of false on every bind, while
            // itemBottomBtnVisible is always set to true here.
            setOperationConfig(
                showRejectedButton = it.showRejectedButton,
                showApplyBreachOfContractBtn = it.showApplyBreachOfContractBtn,
                itemBottomBtnVisible = true
            )
        }
        helper ?: return
        // With checkBoxVisible reset to false just above, this takes the else branch and setGone
        // with false hides the check box.
        if (checkBoxVisible) {
            helper.addOnClickListener(R.id.cbChosenReturnedOrder)
            helper.getView<ImageView>(R.id.cbChosenReturnedOrder).isSelected = item.selected
        } else {
            helper.setGone(R.id.cbChosenReturnedOrder, checkBoxVisible)
        }
        helper.setText(R.id.tvReturnOrderNo, item.orderId)

        helper.setText(R.id.tvSelfComment, item.showSelfComment())
        // setGone(id, true) makes the view visible, so the self comment is shown whatever
        // showSelfComment returned.
        helper.setGone(R.id.tvSelfComment, true)

        /**
         * 回款到期日
         */
        helper.setText(R.id.tvExpiryDate, "回款到期日：${item.getReturnMoneyTime()}")
        // Visibility follows showReturnMoneyTime, independently of the date text set above.
        helper.setGone(R.id.tvExpiryDate, item.showReturnMoneyTime())
        /**
         *  距离自动确认收货还有：x 天
         */
        helper.setText(R.id.tvAutomaticReceiveDays, "距离自动确认收货还有${item.automaticReceiveDays ?: "--"}天")
        // The "--" fallback only fills text in a view that is hidden when automaticReceiveDays is
        // null or empty; for example, "5" shows the row, while null hides it.
        helper.setGone(R.id.tvAutomaticReceiveDays, !item.automaticReceiveDays.isNullOrEmpty())
        /*运单标识*/
        helper.setText(R.id.tv_cargo_remark, "运单标识：${item.orderMark ?: ""}")
        // Hidden when orderMark is null or empty, so the "" fallback never reaches the screen.
        helper.setGone(R.id.tv_cargo_remark, !item.orderMark.isNullOrEmpty())

        helper.setText(R.id.tvPlaceOfStart, "${item.despatchCity}${item.despatchDis}")
        helper.setText(R.id.tvPlaceOfEnd, "${item.deliverCity}${item.deliverDis}")
        helper.addOnClickListener(R.id.exceptionStateTag)

        // 抢单标记
        if (item.orderModel.isTrue()) {
            helper.setImageResource(R.id.imgGrabOrder, R.drawable.order_waybill_jj)
        } else {
            helper.setImageResource(R.id.imgGrabOrder, R.drawable.order_confirm_grab_the_order)
        }

        helper.setText(
            R.id.tvWaybillGoodsInfo,
            String.format(
                mContext.resources.getString(R.string.order_goods_info),
                item.cargoName,
                item.slipLoad.toDoubleRoundDownString(4),
                item.cargoCategoryName ?: "",
                item.orgBackMoney.toDoubleRoundDownString()
            )
        )
        // Only freightType "1" shows the unit price line, with "0.00" used when
        // pbConsignorUnitMoneyAndUnit is null. Every other value, including null, hides it.
        if (item.freightType == "1") {
            helper.setGone(R.id.tvWaybillUnitPrice, true)
            helper.setText(
                R.id.tvWaybillUnitPrice,
                String.format(
                    mContext.resources.getString(R.string.order_unit_price_info),
                    item.pbConsignorUnitMoneyAndUnit ?: "0.00"
                )
            )
        } else {
            helper.setGone(R.id.tvWaybillUnitPrice, false)
        }
        helper.setText(R.id.tvWaybillDriverInfo1, "承运方：${item.carrierCustomerName} ")
        // TextUtils.equals treats a null carrierUserType as unequal, so the second driver line is
        // shown only for the exact value "3".
        helper.setGone(
            R.id.tvWaybillDriverInfo2,
            TextUtils.equals(item.carrierUserType, "3")
        )
        helper.setText(R.id.tvWaybillDriverInfo3, " | 车牌号：${item.plateNumber} ")

        // A null or empty list hides the image view.
        item.pictureUrls?.also {
            // also returns its receiver, so the trailing elvis runs only when pictureUrls itself
            // is null. An empty list is handled by this branch instead.
            if (it.isEmpty()) {
                helper.setGone(R.id.isvReturnedOrderAllImage, false)
            } else {
                // Null entries are dropped before mapping, so ["a", null] yields one EImage with
                // netUrl "a". A list holding only nulls leaves the view visible with an empty
                // image list.
                helper.setVisible(R.id.isvReturnedOrderAllImage, true)
                (helper.getView<ImageSelectView>(R.id.isvReturnedOrderAllImage)).setImgList(ArrayList(
                    item.pictureUrls?.filterNotNull()?.map { url -> EImage(netUrl = url) } ?: arrayListOf()
                ))
            }
        } ?: helper.setGone(R.id.isvReturnedOrderAllImage, false)

        helper.setText(R.id.tvColdChainTransportationType, "是否冷运：${item.getColdChainTransportationType()}")
        helper.bindReturnedOrderLabels(item)
        setOrderStatus(helper, item)
        // The change-info button is shown only for backStatus "3".
        helper.setGone(R.id.btnChangeInfo, item.backStatus == "3")
        // itemBottomBtnVisible is set to true at the start of every convert, so setButtonText runs
        // here. The else branch covers a config where it is false.
        if (itemBottomBtnVisible) {
            setButtonText(helper, item)
        } else {
            helper.setGone(R.id.btnMiddle, false)
            helper.setGone(R.id.btnRight, false)
        }
        // Registering these ids routes their clicks to the adapter's child-click listener. They
        // are registered on every bind, including views that are currently gone.
        helper.addOnClickListener(R.id.tvReturnedOrderCopy)
        helper.addOnClickListener(R.id.tv_copy_n)
        helper.addOnClickListener(R.id.btnLeft)
        helper.addOnClickListener(R.id.btnMiddle)
        helper.addOnClickListener(R.id.btnRight)
        helper.addOnClickListener(R.id.tvReturnedOrderDetail)
        helper.addOnClickListener(R.id.btnChangeInfo)
        helper.addOnClickListener(R.id.tvExceptionLook1)
        helper.addOnClickListener(R.id.tvExceptionLook2)

        setReturnOrderStatus(helper, item)

        // llView2 is hidden for every item.
        helper.setGone(R.id.llView2, false)

        //0:正常，1.异常,2.超时异常,3.超时解决
        val showExceptionStateTag = item.showExceptionStateTag()
        helper.setGone(R.id.llView3, showExceptionStateTag)

        if (showExceptionStateTag) {
            helper.setText(R.id.exceptionStateTag, item.getExceptionStateTag())

            // Both "0" and "3" use the green style. "1" is orange, and "2" is red and the only
            // value that shows tvExceptionLook2. Any other value keeps the tag text but only hides
            // tvExceptionLook2, leaving the background and colour as they were.
            when (item.exceptionStateTag) {
                // 正常
                "0", "3" -> {
                    helper.setBackgroundRes(R.id.llView3, R.drawable.shape_order_return_1)

                    helper.setBackgroundRes(R.id.ivExceptionStateTag, R.drawable.base_order_return_icon_1)
                    helper.setTextColor(R.id.exceptionStateTag, ContextCompat.getColor(mContext, R.color.color_24BD62))

                    helper.setGone(R.id.tvExceptionLook2, false)
                }

                // 异常
                "1" -> {
                    helper.setBackgroundRes(R.id.llView3, R.drawable.shape_order_return_3)

                    helper.setBackgroundRes(R.id.ivExceptionStateTag, R.drawable.base_order_return_icon_4)
                    helper.setTextColor(R.id.exceptionStateTag, ContextCompat.getColor(mContext, R.color.color_ED7C00))

                    helper.setGone(R.id.tvExceptionLook2, false)
                }

                // 超时异常
                "2" -> {
                    helper.setBackgroundRes(R.id.llView3, R.drawable.shape_order_return_2)

                    helper.setBackgroundRes(R.id.ivExceptionStateTag, R.drawable.base_order_return_icon_3)
                    helper.setTextColor(R.id.exceptionStateTag, ContextCompat.getColor(mContext, R.color.color_F44E4E))

                    helper.setGone(R.id.tvExceptionLook2, true)
                }

                else -> {
                    helper.setGone(R.id.tvExceptionLook2, false)
                }
            }

        }
    }

    /**
     * 设置回单状态标签
     */
    private fun setReturnOrderStatus(helper: BaseViewHolder, items: ReturnedOrderItemBean) {

        // Maps the platform audit code to one label. Codes "0" and "1" are pending, "2" passed,
        // "3" sent back, and "4" and "5" are exceptions. Anything else, null included, hides the
        // whole label.
        val backCheck = items.backCheck

        when (backCheck) {
            "0", "1" -> {
                helper.setBackgroundRes(R.id.view_returned_order_status, R.drawable.shape_order_return_3)

                helper.setBackgroundRes(R.id.iv_returned_order_status, R.drawable.base_order_return_icon_4)
                helper.setText(R.id.returned_order_status, "平台回单：待审核")

                helper.setTextColor(R.id.returned_order_status, ContextCompat.getColor(mContext, R.color.color_ED7C00))
                helper.setGone(R.id.view_returned_order_status, true)

                // 待审核
                helper.setGone(R.id.tvExceptionLook1, false)
            }
            "2" -> {
                helper.setBackgroundRes(R.id.view_returned_order_status, R.drawable.shape_order_return_1)

                helper.setBackgroundRes(R.id.iv_returned_order_status, R.drawable.base_order_return_icon_1)
                helper.setText(R.id.returned_order_status, "平台回单：通过")
                helper.setTextColor(R.id.returned_order_status, ContextCompat.getColor(mContext, R.color.color_24BD62))
                helper.setGone(R.id.view_returned_order_status, true)

                // 审核通过
                helper.setGone(R.id.tvExceptionLook1, false)
            }
            "3" -> {
                helper.setBackgroundRes(R.id.view_returned_order_status, R.drawable.shape_order_return_4)

                helper.setBackgroundRes(R.id.iv_returned_order_status, R.drawable.base_order_return_icon_2)
                helper.setText(R.id.returned_order_status, "平台回单：打回")
                helper.setTextColor(R.id.returned_order_status, ContextCompat.getColor(mContext, R.color.color_666666))
                helper.setGone(R.id.view_returned_order_status, true)

                // 打回
                helper.setGone(R.id.tvExceptionLook1, false)
            }
            "4", "5" -> {
                // Only the exception codes show tvExceptionLook1. Every other branch hides it
                // explicitly, so a recycled row never keeps the link.
                helper.setBackgroundRes(R.id.view_returned_order_status, R.drawable.shape_order_return_2)

                helper.setBackgroundRes(R.id.iv_returned_order_status, R.drawable.base_order_return_icon_3)
                helper.setText(R.id.returned_order_status, "平台回单：异常")
                helper.setTextColor(R.id.returned_order_status, ContextCompat.getColor(mContext, R.color.color_F44E4E))
                helper.setGone(R.id.view_returned_order_status, true)

                // 异常
                helper.setGone(R.id.tvExceptionLook1, true)
            }
            else -> {
                helper.setGone(R.id.view_returned_order_status, false)

                helper.setGone(R.id.tvExceptionLook1, false)
            }
        }

    }

    /**
     * 设置状态标签
     */
    private fun setOrderStatus(helper: BaseViewHolder, items: ReturnedOrderItemBean) {
        // Codes "3" and "6" give the same text. Code "5" takes its text from
        // backOrderReconsiderState, and any other backStatus clears the text.
        when (items.backStatus) {
            // 待回单确认
            "3" -> {
                helper.setText(R.id.tvReturnedOrderStatus, "待回单确认")
            }
            //异议
            "5" -> {
                // A reconsider state outside the four constants sets no text here.
                when (items.backOrderReconsiderState) {
                    // 待承运方确认
                    WAITING_FOR_CONFIRMATION_BY_THE_CARRIER -> {
                        helper.setText(R.id.tvReturnedOrderStatus, "待承运方确认")
                    }
                    // 待平台介入
                    WAITING_FOR_PLATFORM_INTERVENTION -> {
                        helper.setText(R.id.tvReturnedOrderStatus, "待平台介入")
                    }
                    // 待货主重新议价
                    WAITING_FOR_THE_OWNER_TO_RENEGOTIATE -> {
                        helper.setText(R.id.tvReturnedOrderStatus, "待货主重新议价")
                    }
                    // 待货主确认
                    WAITING_FOR_THE_OWNER_TO_CONFIRM -> {
                        helper.setText(R.id.tvReturnedOrderStatus, "待货主确认")
                    }
                }
            }
            "6" -> {
                helper.setText(R.id.tvReturnedOrderStatus, "待回单确认")
            }
            else -> {
                helper.setText(R.id.tvReturnedOrderStatus, "")
            }
        }
    }

    /**
     * 设置按钮文本的
     */
    private fun setButtonText(helper: BaseViewHolder, items: ReturnedOrderItemBean) {
        val backStatus = items.backStatus
        // The breach entry moves between the right and middle buttons depending on whether the
        // owner has an action. When the carrier or the platform must act, the middle button is
        // hidden and the breach entry uses the right button. btnLeft is hidden only in the final
        // else branch; the other branches do not touch it.
        when {
            // 异议
            backStatus == "5" -> {
                // Only the two owner-side states give the right button an action label ("重新议价" or
                // "同意调整"). An unknown state hides both buttons.
                when (items.backOrderReconsiderState) {
                    // 待承运方确认
                    WAITING_FOR_CONFIRMATION_BY_THE_CARRIER -> {
                        helper.setGone(R.id.btnMiddle, false)
                        setBreachEntry(helper, R.id.btnRight, items)
                    }
                    // 待平台介入
                    WAITING_FOR_PLATFORM_INTERVENTION -> {
                        helper.setGone(R.id.btnMiddle, false)
                        setBreachEntry(helper, R.id.btnRight, items)

                    }
                    // 待货主重新议价
                    WAITING_FOR_THE_OWNER_TO_RENEGOTIATE -> {
                        // When the owner must act, the breach entry takes the middle button and
                        // the right button carries the action and is shown.
                        setBreachEntry(helper, R.id.btnMiddle, items)
                        helper.setGone(R.id.btnRight, true)
                        helper.setText(R.id.btnRight, "重新议价")
                    }
                    // 待货主确认
                    WAITING_FOR_THE_OWNER_TO_CONFIRM -> {
                        setBreachEntry(helper, R.id.btnMiddle, items)
                        helper.setGone(R.id.btnRight, true)
                        helper.setText(R.id.btnRight, "同意调整")
                    }
                    else -> {
                        helper.setGone(R.id.btnMiddle, false)
                        helper.setGone(R.id.btnRight, false)
                    }
                }
            }
            // 待货主上传回单照片
            backStatus == "4" -> {
                setBreachEntry(helper, R.id.btnMiddle, items)

                /*是否可以传回单照片:0=否，1=是*/
                if (items.consignorCanUploadImg == "1") {
                    helper.setGone(R.id.btnRight, true)
                    helper.setText(R.id.btnRight, "上传回单照片")
                } else {
                    helper.setGone(R.id.btnRight, false)
                }

            }
            else -> {
                // Any other backStatus keeps only the possible breach entry in the middle button
                // and hides the right and left buttons.
                setBreachEntry(helper, R.id.btnMiddle, items)
                helper.setGone(R.id.btnRight, false)
                helper.setGone(R.id.btnLeft, false)
            }
        }
    }

    /**
     * 违约入口
     */
    private fun setBreachEntry(helper: BaseViewHolder, btnId: Int, items: ReturnedOrderItemBean) {
        // The title comes from consignorState and consignorSettleState, with null and false passed
        // as the other two arguments. It is shown only when showApplyBreachOfContractBtn is 0.
        BreachEntryUtil.consignorBreachEntryTitleWithFallback(
            items.consignorState,
            items.consignorSettleState,
            null,
            false
        )?.takeIf {
            // A non-zero flag turns even a non-null title into null. For example, a flag of 1
            // hides the button, while a flag of 0 with a title shows that title.
            showApplyBreachOfContractBtn == 0
        }?.also {
            helper.setText(btnId, it)
            helper.setGone(btnId, true)
        } ?: run {
            // Reached when the title is null or the flag filtered it out. also returns its
            // receiver, so this does not run after a successful show.
            helper.setGone(btnId, false)
        }
    }

    /**
     * 配置
     */
    private fun setOperationConfig(
        checkBoxVisible: Boolean = false,
        itemBottomBtnVisible: Boolean = false,
        showRejectedButton: Int = 0,
        showApplyBreachOfContractBtn: Int = 0
    ) {
        // These writes are the only place the four fields change. Each convert call goes through
        // here before any helper reads them.
        this.checkBoxVisible = checkBoxVisible
        this.itemBottomBtnVisible = itemBottomBtnVisible
        this.showRejectedButton = showRejectedButton
        this.showApplyBreachOfContractBtn = showApplyBreachOfContractBtn
    }


}
