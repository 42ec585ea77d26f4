/*
 * Builds the header bar for a time picker from add_order_time_top_bar and exposes its cancel,
 * confirm, title and root views through ITopBar. All views are looked up once in init. A message
 * line states the minimum lead time. One icon shows a hint panel (viewAlert) and another hides it.
 * A type of "2" selects end-time wording with 4 hours, and any other value selects start-time
 * wording with 1 hour.
 */
package com.zalravo.comm.topbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pickerview.topbar.ITopBar

class AddOrderTimeTopBar(parent: ViewGroup , type: String) : ITopBar {

    private val mContext: Context

    private var btn_cancel: TextView?

    private var tvTitle: TextView?

    private var btn_confirm: TextView?

    private var tvMessage: TextView?

    private var viewAlert: ConstraintLayout?

    private var tvView1: TextView?

    private var tvView2: TextView?

    private var tvView3: TextView?

    private var tvView4: TextView?

    private var ivShowAlert: ImageView?

    private var ivCloseAlert: ImageView?

    private var mTopBar: View? = null

    init {
        this.mContext = parent.context
        // With attachToRoot false the bar is not added to parent here, so the caller must place
        // the view returned by getTopBarView.
        this.mTopBar = LayoutInflater.from(mContext).inflate(R.layout.add_order_time_top_bar, parent, false)
        btn_cancel = mTopBar?.findViewById(R.id.btn_cancel) as TextView?
        tvTitle = mTopBar?.findViewById(R.id.tvTitle) as TextView?
        btn_confirm = mTopBar?.findViewById(R.id.btn_confirm) as TextView?

        tvMessage = mTopBar?.findViewById(R.id.tvMessage) as TextView?
        viewAlert = mTopBar?.findViewById(R.id.viewAlert) as ConstraintLayout?
        tvView1 = mTopBar?.findViewById(R.id.tvView1) as TextView?
        tvView2 = mTopBar?.findViewById(R.id.tvView2) as TextView?
        tvView3 = mTopBar?.findViewById(R.id.tvView3) as TextView?
        tvView4 = mTopBar?.findViewById(R.id.tvView4) as TextView?

        ivShowAlert = mTopBar?.findViewById(R.id.ivShowAlert) as ImageView?
        ivCloseAlert = mTopBar?.findViewById(R.id.ivCloseAlert) as ImageView?

        val type1 = if (type == "2") "结束" else "开始"
        // Example: type "2" gives 结束 and 4, so the message says the loading end time must be at
        // least 4 hours after now; "1" or any other string gives 开始 and 1.
        val type2 = if (type == "2") "4" else "1"

        // Segments are joined in order, and the orange ones highlight the variable word and hour
        // count; the two boolean flags vary per segment and are interpreted by SpannableHepler.
        tvMessage?.text = SpannableHepler()
            .append(SpannableHepler.Txt("装货", "#333333", false, true))
            .append(SpannableHepler.Txt(type1, "#F5A623", false, true))
            .append(SpannableHepler.Txt("时间：", "#333333", false, true))
            .append(SpannableHepler.Txt("晚于当前至少", "#333333", false, false))
            .append(SpannableHepler.Txt(type2, "#F5A623", false, true))
            .append(SpannableHepler.Txt("小时", "#333333", false, false))
            .builder()


        // These listeners only toggle the panel's visibility, so its starting state comes from the
        // layout.
        ivShowAlert?.setOnClickListener {
            viewAlert?.let { ViewUtil.setVisible(it, true) }
        }

        ivCloseAlert?.setOnClickListener {
            viewAlert?.let { ViewUtil.setVisible(it, false) }
        }

        tvView1?.text ="友情提醒"
        // The panel text does not depend on type and states both limits: 1 hour for the earliest
        // loading time and 4 hours for the latest.
        tvView2?.text = SpannableHepler()
            .append(SpannableHepler.Txt("最早装货时间：需在当前时间", "#FFFFFF", false, false))
            .append(SpannableHepler.Txt("至少1小时", "#FF7100", false, true))
            .append(SpannableHepler.Txt("之后；", "#FFFFFF", false, false))
            .builder()

        tvView3?.text = SpannableHepler()
            .append(SpannableHepler.Txt("最晚装货时间：需在当前时间", "#FFFFFF", false, false))
            .append(SpannableHepler.Txt("至少4小时", "#FF7100", false, true))
            .append(SpannableHepler.Txt("之后；", "#FFFFFF", false, false))
            .builder()

        // This Txt call omits the two flags, so SpannableHepler's defaults apply.
        tvView4?.text = SpannableHepler()
            .append(SpannableHepler.Txt("以保证承运方有充足时间到装货地装货。", "#FFFFFF"))
            .builder()


    }

    /**
     * Each getter returns the view found in init, which is null if the layout lacks that id.
     */
    override fun getBtnCancel(): View? {
        return btn_cancel
    }

    override fun getBtnConfirm(): View? {
        return btn_confirm
    }

    override fun getTitleView(): TextView? {
        return tvTitle
    }

    override fun getTopBarView(): View? {
        return mTopBar
    }
}
