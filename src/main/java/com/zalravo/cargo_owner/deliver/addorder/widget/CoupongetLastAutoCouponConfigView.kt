/*
 * Shows a one-line notice, hidden by default, whose text is the remark from the last auto-coupon
 * configuration fetched from the server. Both constructors apply the same styling and hide the
 * view. getLastAutoCouponConfig then sends the request through the given view model. On success it
 * shows the view only when the returned remark is non-empty, and puts an icon in front of the
 * text.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.ReqGetLastAutoCouponConfig
import com.zalravo.cargo_owner.deliver.addorder.req.RspGetLastAutoCouponConfig
import com.zalravo.cargo_owner.order.confirm.widget.CenterAlignImageSpan
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil

class CoupongetLastAutoCouponConfigView : TextView {
    /**
     * The two constructors set the same look and neither delegates to the other, so any style
     * change must be made in both.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.parseColor("#FEF6D9"))
        setTextColor(Color.parseColor("#666666"))
        textSize = 12f
        setPadding(ResUtil.dp2px(14f), ResUtil.dp2px(6f), ResUtil.dp2px(14f), ResUtil.dp2px(6f))
        ViewUtil.setVisible(this, false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.parseColor("#FEF6D9"))
        setTextColor(Color.parseColor("#666666"))
        textSize = 12f
        setPadding(ResUtil.dp2px(14f), ResUtil.dp2px(6f), ResUtil.dp2px(14f), ResUtil.dp2px(6f))
        ViewUtil.setVisible(this, false)
    }

    /**
     * Does nothing when vm is null. A response that is not successful or has no data leaves the
     * view unchanged, so it stays hidden if it was never shown.
     */
    fun getLastAutoCouponConfig(vm: BaseViewModel?) {
        vm?.execute(ReqGetLastAutoCouponConfig(), object : IResultSuccessNoFail<BaseRsp<RspGetLastAutoCouponConfig>> {
            override fun onSuccess(it: BaseRsp<RspGetLastAutoCouponConfig>) {
                if (it.success()) {
                    it.data?.apply {
                        val view = this@CoupongetLastAutoCouponConfigView
                        // An empty remark hides the view, but the code below still replaces its
                        // text.
                        if (TextUtils.isEmpty(configRemark)) ViewUtil.setVisible(view, false) else ViewUtil.setVisible(view, true)
                        // The leading space is a placeholder that the image span over indices 0 to
                        // 1 draws over, so the icon sits just before the remark.
                        val ss = SpannableString(" $configRemark")
                        var drawable = ContextCompat.getDrawable(view.context, R.drawable.base_message_black_ic)
                        // Bounds are set to the drawable's minimum size so the span has a size to
                        // measure and draw.
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        ss.setSpan(CenterAlignImageSpan(drawable), 0, 1, 1)
                        view.text = ss
                    }
                }
            }
        })
    }

}
