/*
 * Binds coupon cards for the selection screen and keeps a single-choice selection. The chosen
 * coupon is held in select and compared with each row by userCouponId during convert, so the check
 * mark follows the id rather than the row position. select toggles the choice and rebinds all
 * rows, while getSelectToList exposes it as a list of zero or one item.
 */
package com.zalravo.cargo_owner.user.coupon

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.coupon.req.RspUserCoupon

class CouponSelectListAdapter : BaseQuickAdapter<RspUserCoupon, BaseViewHolder>(R.layout.user_coupon_main_select_item) {

    var color_5086FC = Color.parseColor("#5086FC")
    /**
     * Null means nothing is selected; only the userCouponId of the held object is ever compared.
     */
    var select: RspUserCoupon? = null

    override fun convert(helper: BaseViewHolder, item: RspUserCoupon) {
        helper.setText(R.id.tv_coupon_type_name, item.formatCouponTypeName())
        helper.setText(R.id.tv_validity_time, item.validityTime)
        helper.setText(R.id.tv_coupon_description, item.instructions)

        val imageView = helper.getView<ImageView>(R.id.iv_coupon_bg)
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        val newlayoutParams = ConstraintLayout.LayoutParams(layoutParams)
        // Uses the same height rule as the main coupon list. Without instructions the image uses
        // "H,345:100", so a 345 dp wide card is 100 dp tall and the bottom block is hidden; with
        // text it grows to 120 dp.
        if (TextUtils.isEmpty(item.instructions)) {
            helper.setGone(R.id.cl_coupon_bottom, false)
            newlayoutParams.dimensionRatio = "H,345:100"
        } else {
            helper.setGone(R.id.cl_coupon_bottom, true)
            newlayoutParams.dimensionRatio = "H,345:120"
        }
        imageView.layoutParams = newlayoutParams

        when (item.couponTypeId) {
            "1",
            "3",
            "4" ->
                helper
                        .setText(R.id.tv_coupon_money, item.formatCouponMoney())
                        .setText(R.id.tv_min_money, item.formatMinMoney())
            "2" ->
                helper
                        .setText(R.id.tv_coupon_money, item.formatDiscountRatio())
                        .setText(R.id.tv_min_money, item.discountMoneyTopName)
            else ->
                helper
                        .setText(R.id.tv_coupon_money, item.formatCouponMoney())
                        .setText(R.id.tv_min_money, item.formatMinMoney())
        }
        helper.setTextColor(R.id.tv_coupon_money, color_5086FC)
        helper.setTextColor(R.id.tv_coupon_type_name, color_5086FC)

        helper.setImageResource(R.id.iv_coupon_bg, if (!TextUtils.isEmpty(item.instructions)) R.drawable.order_coupon_main_item_unused_big_bg else R.drawable.order_coupon_main_item_unused_bg)
        val imageView1 = helper.getView<ImageView>(R.id.iv_select)
        imageView1.isSelected = select != null && TextUtils.equals(select!!.userCouponId, item.userCouponId)
    }

    /**
     * Does not rebind; the activity calls it before handing the rows to the list, so the next bind
     * shows the check mark.
     */
    fun defealtSelect(data: RspUserCoupon) {
        select = data
    }

    fun select(context: Context, position: Int) {
        val rspUserCoupon = data[position]

        // Tapping the already selected coupon clears the selection
        if (select != null && TextUtils.equals(select!!.userCouponId, rspUserCoupon.userCouponId)) {
            select = null
        } else {
            select = rspUserCoupon
        }
        // Every row is rebound so the previous check mark clears. For example, with A selected,
        // tapping B turns A off and B on, and tapping B again leaves nothing selected.
        notifyDataSetChanged()
    }

    fun getSelectToList(): java.util.ArrayList<RspUserCoupon> {
        val arrayListOf = arrayListOf<RspUserCoupon>()
        if (select != null) {
            arrayListOf.add(select!!)
        }
        return arrayListOf
    }
}
