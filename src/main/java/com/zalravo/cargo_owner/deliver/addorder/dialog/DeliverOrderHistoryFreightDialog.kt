/*
 * Shows platform reference freight prices for the order's route, with a switch between a 7-day and
 * a 30-day window. bindView fills in the route and cargo lines, wires up the tabs and buttons,
 * then sends the freight query through the view model and keeps the response in data. refreshTable
 * reads data together with selectedTab, and formatDisplayPrice turns each ton-km price into the
 * amount shown. initTab draws the table before the response arrives, so the values show "--" until
 * data is set, and they stay that way if the query fails.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryOrderHistoryFreight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderHistoryFreight
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil

/**
 * 历史运费参考弹框（货主端）
 *
 * Tab 切换近7日/近30日时刷新表格数据。
 *
 * @param freightType         计价方式  "0"=包车
 * @param cargoCategory       货物类型  "2" 时单位为 元/方，否则 元/吨
 * @param distance            里程（公里，字符串）
 * @param isBatch             是否批量下单
 * @param totalWeight         总吨数（字符串，用于计算包车总额）
 * @param vehicleWeight       单车装载量（字符串，批量用）
 */
class DeliverOrderHistoryFreightDialog(
    var mBaseViewModel: BaseViewModel,
    var mReqQueryOrderHistoryFreight: ReqQueryOrderHistoryFreight,
    var freightType: String? = "0",
    var cargoCategory: String? = "1",
    var distance: String? = "",
    var isBatch: String? = "",
    var totalWeight: String? = "",
    var vehicleWeight: String? = ""
) : BaseDialog() {

    override fun getDialogLayout(): Int {
        return R.layout.deliver_order_history_freight_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)

        getView()!!.findViewById<TextView>(R.id.tv_route).setText(
            mReqQueryOrderHistoryFreight.despatchPro +mReqQueryOrderHistoryFreight.despatchCity + " - " +
                    mReqQueryOrderHistoryFreight.deliverPro+ mReqQueryOrderHistoryFreight.deliverCity
        )
        getView()!!.findViewById<TextView>(R.id.tv_cargo_info).setText(
            "货类：${mReqQueryOrderHistoryFreight.cargoName}  |  ${distance}公里"
        )

        // The tabs are wired before the request so that the selected tab and the placeholder
        // values appear at once.
        initTab()

        getView()!!.findViewById<TextView>(R.id.btn_feedback).setOnClickListener {
            context?.let { AMainServer.getPluginServer().openLineServer(it) }
        }
        getView()!!.findViewById<TextView>(R.id.btn_know).setOnClickListener { dismiss() }

        // 请求历史运费数据
        mBaseViewModel.execute(mReqQueryOrderHistoryFreight) { it: BaseRsp<RspQueryOrderHistoryFreight> ->
            if (it.success()) {
                data = it.getData()
                // The response can arrive after the dialog's view is gone; this check stops
                // refreshTable from calling getView()!! on a null view.
                if (getView() != null) refreshTable()
            } else {
                // On failure data stays null, so both values keep rendering as "--".
                mBaseViewModel.showToast(it.msg)
            }
        }
    }

    // ── Tab 切换 ──────────────────────────────────────────────────────────────

    private var selectedTab = TAB_7_DAYS   // 默认近7日
    /**
     * Null until a successful response; refreshTable reads it with safe calls, so a null here
     * yields "--".
     */
    private var data: RspQueryOrderHistoryFreight? = null

    private fun initTab() {
        getView()!!.findViewById<TextView>(R.id.tv_tab_7days).setOnClickListener {
            switchTab(TAB_7_DAYS)        }
        getView()!!.findViewById<TextView>(R.id.tv_tab_30days).setOnClickListener {
            switchTab(TAB_30_DAYS)      }
        // Highlights the default tab and draws the table for the first time.
        switchTab(selectedTab)
    }

    private fun switchTab(tab: Int) {
        selectedTab = tab
        getView()!!.findViewById<TextView>(R.id.tv_tab_7days).setSelected(tab == TAB_7_DAYS)
        getView()!!.findViewById<TextView>(R.id.tv_tab_30days).setSelected(tab == TAB_30_DAYS)
        refreshTable()
    }

    // ── 刷新表格 ──────────────────────────────────────────────────────────────

    private fun refreshTable() {
        // Only exactly "0" counts as charter; null or any other value gets the unit-price labels
        // and format.
        val isCharter = freightType == "0"

        // 设置标签（最高/最低运费 or 最高/最低单价）
        if (isCharter) {
            getView()!!.findViewById<TextView>(R.id.tv_max_label).setText("平台最高运费总价(包车价)")
            getView()!!.findViewById<TextView>(R.id.tv_min_label).setText("平台最低运费总价(包车价)")
        } else {
            getView()!!.findViewById<TextView>(R.id.tv_max_label).setText("平台最高运费单价")
            getView()!!.findViewById<TextView>(R.id.tv_min_label).setText("平台最低运费单价")
        }

        // 最高值 per Tab
        val maxPrice = if (selectedTab == TAB_7_DAYS) data?.near7DaysMaxTonKmPrice else data?.near30DaysMaxTonKmPrice
        // 最低值 per Tab
        val minPrice = if (selectedTab == TAB_7_DAYS) data?.near7DaysMinTonKmPrice else data?.near30DaysMinTonKmPrice

        getView()!!.findViewById<TextView>(R.id.tv_max_value).setText(formatDisplayPrice(maxPrice, isCharter))
        getView()!!.findViewById<TextView>(R.id.tv_min_value).setText(formatDisplayPrice(minPrice, isCharter))    }


    /**
     * 格式化吨公里价格换算后的展示价格
     * 包车：显示总价（吨公里单价 × 里程 × 吨数）
     * 非包车：显示单价（吨公里单价 × 里程）
     */
    private fun formatDisplayPrice(tonKmPrice: String?, isCharterPrice: Boolean): String {
        val priceValue = tonKmPrice?.toDoubleOrNull() ?: 0.0
        val distanceValue = distance?.toDoubleOrNull() ?: 0.0
        // A missing, unparsable or zero price or distance gives "--". For example, price "0.5"
        // with distance "200" passes and gives a product of 100.
        if (priceValue == 0.0 || distanceValue == 0.0) {
            return "--"
        }
        // 吨公里单价 × 里程
        val totalPrice = NumUtil.mul(priceValue, distanceValue)
        // Continuing the example: charter with batch and vehicleWeight "30" gives "3000.00元". A
        // missing ton value gives "0.00元" rather than "--". Non-charter with cargoCategory "2"
        // gives "100.00元/方".
        return if (isCharterPrice) {
            // 包车：乘以吨数
            if (StringUtil.isTrue(isBatch)) {
                // 批量：乘以单车装载量
                val ton = vehicleWeight?.toDoubleOrNull() ?: 0.0
                val priceWithTax = NumUtil.mul(totalPrice, ton)
                "${String.format("%.2f", priceWithTax)}元"
            } else {
                // 单一订单：乘以总吨数
                val ton = totalWeight?.toDoubleOrNull() ?: 0.0
                val priceWithTax = NumUtil.mul(totalPrice, ton)
                "${String.format("%.2f", priceWithTax)}元"
            }
        } else {
            // 非包车：按吨/方展示单价
            val unit = if (cargoCategory == "2") "元/方" else "元/吨"
            "${String.format("%.2f", totalPrice)}$unit"
        }
    }


    /**
     * Tab ids are only compared for equality with selectedTab and the tab argument of switchTab.
     */
    companion object {
        private const val TAB_7_DAYS = 0
        private const val TAB_30_DAYS = 1
    }

    override fun getDialogTag() = "DeliverOrderHistoryFreightDialog"
}
