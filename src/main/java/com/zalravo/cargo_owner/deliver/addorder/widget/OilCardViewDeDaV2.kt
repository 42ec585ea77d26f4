/*
 * A vertical LinearLayout with a white background that inflates its own layout. When refreshViewV2
 * runs, it fills its ViewData with fixed values, passes that same object to the registered
 * Listener and then makes itself visible. The listener receives the view's own ViewData instance,
 * not a copy, so any field it changes in the callback also changes the view's state.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * des : V2版德大优惠卡片
 */
class OilCardViewDeDaV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    init {
        inflate(context, R.layout.deliver_oil_card_view_de_da_v2, this)
        setOrientation(VERTICAL)
        setBackgroundColor(ResUtil.getResColor(R.color.white))
    }

    data class ViewData(
        var oilCalculateType: String = "",
        var supportSdOilCardFlag: String = "",
        var oilPercent: String = "",
        var gasPercent: String = "",
        var whetherDedaUserId: String = "1" //德达优惠标识
    )

    private var viewData = ViewData()

    var listenerDeDa: Listener? = null

    /**
     * The five fields are written first, the listener is called next, and the view is made visible
     * last. If no listener is set, the data is still written and the view is still shown.
     */
    fun refreshViewV2() {

        // region Mock 模拟数据
        viewData.gasPercent = "26"
        viewData.oilPercent = "15"
        viewData.oilCalculateType = "1"
        viewData.supportSdOilCardFlag = "1"
        viewData.whetherDedaUserId = "1"
        // endregion

        // 回调数据
        listenerDeDa?.onDataChange(viewData)

        // 显示视图
        ViewUtil.setVisible(this, true)
    }


    interface Listener {
        fun onDataChange(data: ViewData)
    }


}
