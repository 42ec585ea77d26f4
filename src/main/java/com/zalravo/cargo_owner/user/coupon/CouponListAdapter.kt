/*
 * Renders a user's coupons as cards in one of three display modes set by the adapter-wide
 * itemViewType: 1 unused, 2 used, 3 expired. convert sends every row to one mode method. That
 * method first calls convertComm to fill the shared text, the background height and the amount
 * fields, then applies its own colours, status icon and background image. The mode belongs to the
 * adapter, not to each item, so one list shows one mode, and a change to itemViewType shows only
 * after the rows are rebound.
 */
package com.zalravo.cargo_owner.user.coupon

import android.graphics.Color
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.coupon.req.RspUserCoupon
import com.zalravo.comm.utils.ex.StringUtil

class CouponListAdapter : BaseQuickAdapter<RspUserCoupon, BaseViewHolder>(R.layout.user_coupon_main_un_used_item) {

    var color_5086FC = Color.parseColor("#5086FC")
    var color_666666 = Color.parseColor("#666666")
    /**
     * Read by convert for every row; a value other than 1, 2 or 3 binds nothing for that row.
     */
    var itemViewType = 1

    override fun convert(helper: BaseViewHolder, item: RspUserCoupon) {
        when (itemViewType) {
            1 -> convertUnUsed(helper, item)
            2 -> convertUsed(helper, item)
            3 -> convertExpired(helper, item)
        }
    }

    private fun convertUnUsed(helper: BaseViewHolder, item: RspUserCoupon) {
        convertComm(helper, item)
        helper.setTextColor(R.id.tv_coupon_money, color_5086FC)
        helper.setTextColor(R.id.tv_coupon_type_name, color_5086FC)
        helper.setGone(R.id.btn_use, true)
        // The card background has a tall and a short variant, picked by whether instructions text
        // is present, which matches the height ratio convertComm chose.
        helper.setImageResource(R.id.iv_coupon_bg, if (!TextUtils.isEmpty(item.instructions)) R.drawable.order_coupon_main_item_unused_big_bg else R.drawable.order_coupon_main_item_unused_bg)
        helper.getView<Button>(R.id.btn_use).isEnabled = StringUtil.isTrue(item.isUse)
    }

    private fun convertUsed(helper: BaseViewHolder, item: RspUserCoupon) {
        convertComm(helper, item)
        helper.setTextColor(R.id.tv_coupon_money, color_666666)
        helper.setTextColor(R.id.tv_coupon_type_name, color_666666)
        helper
                .setGone(R.id.iv_status_type, true)
                .setImageResource(R.id.iv_status_type, R.drawable.order_coupon_main_item_used_ic)
                .setImageResource(R.id.iv_coupon_bg, if (!TextUtils.isEmpty(item.instructions)) R.drawable.order_coupon_main_item_used_big_bg else R.drawable.order_coupon_main_item_used_bg)
    }

    private fun convertExpired(helper: BaseViewHolder, item: RspUserCoupon) {
        convertComm(helper, item)
        helper.setTextColor(R.id.tv_coupon_money, color_666666)
        helper.setTextColor(R.id.tv_coupon_type_name, color_666666)
        helper.setGone(R.id.iv_status_type, true)
        helper.setImageResource(R.id.iv_status_type, R.drawable.order_coupon_main_item_expired_ic)
        helper.setImageResource(R.id.iv_coupon_bg, if (!TextUtils.isEmpty(item.instructions)) R.drawable.order_coupon_main_item_used_big_bg else R.drawable.order_coupon_main_item_used_bg)
    }

    private fun convertComm(helper: BaseViewHolder, item: RspUserCoupon) {
        // Both optional views are reset first because holders are recycled across rows; each mode
        // then turns on only the view it needs: unused shows btn_use, used and expired show
        // iv_status_type.
        helper.setGone(R.id.btn_use, false)
        helper.setGone(R.id.iv_status_type, false)
        helper.setText(R.id.tv_coupon_type_name, item.formatCouponTypeName())
        helper.setText(R.id.tv_validity_time, item.validityTime)
        helper.setText(R.id.tv_coupon_description, item.instructions)

        val imageView = helper.getView<ImageView>(R.id.iv_coupon_bg)
        // The cast assumes iv_coupon_bg sits in a ConstraintLayout; a copy is made and assigned
        // back so the view picks up the new ratio on its next layout.
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        val newlayoutParams = ConstraintLayout.LayoutParams(layoutParams)
        when {
            !TextUtils.isEmpty(item.instructions) -> {
                helper.setGone(R.id.cl_coupon_bottom, true)
                // "H,345:120" makes ConstraintLayout derive height from width: a 345 dp wide image
                // becomes 120 dp tall, leaving room for the description block. Without
                // instructions it is 100 dp.
                newlayoutParams.dimensionRatio = "H,345:120"
            }
            else -> {
                helper.setGone(R.id.cl_coupon_bottom, false)
                newlayoutParams.dimensionRatio = "H,345:100"
            }
        }
        imageView.layoutParams = newlayoutParams

        // Type "2" shows a discount ratio with its cap text; every other id, including null, shows
        // a money amount and the minimum spend.
        when (item.couponTypeId) {
            "2" ->
                helper
                        .setText(R.id.tv_coupon_money, item.formatDiscountRatio())
                        .setText(R.id.tv_min_money, item.discountMoneyTopName)
            "1",
            "3",
            "4" ->
                helper
                        .setText(R.id.tv_coupon_money, item.formatCouponMoney())
                        .setText(R.id.tv_min_money, item.formatMinMoney())
            else ->
                helper
                        .setText(R.id.tv_coupon_money, item.formatCouponMoney())
                        .setText(R.id.tv_min_money, item.formatMinMoney())
        }
    }
}
