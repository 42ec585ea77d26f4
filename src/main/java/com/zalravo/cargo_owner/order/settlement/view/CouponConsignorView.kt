/*
 * Shows a banner telling the user how many freight coupons they have not used, built as a TextView
 * that stays hidden until a coupon query succeeds. The init block fixes the background, text
 * colour, text size and padding, and hides the view. start() then sends
 * ReqQueryConsignorCouponCache through the given view model. On a successful response with a
 * non-empty dataListSize, it makes the view visible and sets its text to the formatted message,
 * with an icon span over the first character.
 */
package com.zalravo.cargo_owner.order.settlement.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.widget.CenterAlignImageSpan
import com.zalravo.cargo_owner.order.settlement.bean.ReqQueryConsignorCouponCache
import com.zalravo.cargo_owner.order.settlement.bean.RspConsignorCoupon
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.setVisible

class CouponConsignorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :TextView(context,attrs) {

    init {
        setBackgroundColor(Color.parseColor("#FEF6D9"))
        setTextColor(Color.parseColor("#666666"))
        setTextSize(12f)
        setPadding(ResUtil.dp2px(14f), ResUtil.dp2px(6f), ResUtil.dp2px(14f), ResUtil.dp2px(6f))
        setVisible(false)
    }

    /**
     * A null view model sends no request, so the banner stays hidden. A response where success()
     * is false, data is null, or dataListSize is null or empty also leaves the banner hidden and
     * its text unchanged.
     */
    fun start(vm: BaseViewModel?) {
        vm?.execute(ReqQueryConsignorCouponCache(),
            object : IResultSuccessNoFail<BaseRsp<RspConsignorCoupon>>{
                override fun onSuccess(rsp: BaseRsp<RspConsignorCoupon>) {
                    if (rsp.success()) {
                        rsp.data?.apply {
                            if (!dataListSize.isNullOrEmpty()) {
                                this@CouponConsignorView.setVisible(true)
                                val string = SpannableString(
                                    String.format(
                                        "您有%s张运费抵用券未使用，若运费满足用券规则可在申请结算时使用",
                                        dataListSize)
                                )
                                // The bounds are set to the drawable's own minimum size, because a
                                // drawable only draws within the bounds it has been given.
                                val drawable = ContextCompat.getDrawable(context, R.drawable.base_message_black_ic)
                                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                //居中对齐
                                val imageSpan = CenterAlignImageSpan(drawable)
                                // The span runs from index 0 to 1, so the icon covers the first
                                // character of the formatted message.
                                string.setSpan(imageSpan, 0, 1, 1)
                                text = string
                            }
                        }
                    }
                }
            })
    }

}
