/*
 * Shows either a multi-stop loading/unloading list or the separate despatch and receive fields for
 * an order change request, based on the queried waybill info. `attach` must run before
 * `applyFromRsp`, because the container, the list view and both single-address views it toggles
 * are stored by `attach`. Stop edits go out to the address book activity with the shared request
 * code and come back through `onActivityResult`. Before saving, the host calls `validate`,
 * `buildMultiAddressList` and `syncToSingle`, which copy the first loading stop and the last
 * unloading stop into the single-address beans.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.cargo_owner.libcomm.TDeliverAddressBookData
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDeliverData
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDespatchData
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeMultiStopItem
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.toDeliverData
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.toDespatchData
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.toMultiAddress
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.toStopItem
import com.zalravo.cargo_owner.order.change.deliverinfo.req.OrderChangeMultiAddress
import com.zalravo.cargo_owner.order.change.deliverinfo.req.RspQueryNeedChangeWaybillInfo
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import android.widget.FrameLayout

/**
 * 申请变更列表多地址控制器：
 * - 控制多地址列表与单地址字段的显隐切换
 * - 初始化多地址列表时按地址类型与排序号排列
 * - 弹出新增装卸地弹窗
 * - 地址簿选择返回处理
 * - 保存前校验与首装地/尾卸地同步
 */
class OrderChangeMultiAddressBinder(
    private val host: Fragment,
    private val toast: (String) -> Unit
) : OrderChangeMultiAddressListView.Listener {

    companion object {
        /**
         * Request code used when opening the address book and checked again in `onActivityResult`,
         * so results for other requests are ignored.
         */
        const val REQ_MULTI_ADDRESS = 3201
    }

    /**
     * These views are null until `attach` runs, and every later call goes through safe calls, so
     * before `attach` those calls quietly do nothing.
     */
    private var container: ViewGroup? = null
    private var multiView: OrderChangeMultiAddressListView? = null
    private var despatchHost: View? = null
    private var receiveHost: View? = null

    /** 是否启用多地址模式（货源类型为4或返回了多地址列表） */
    var enabled = false
        private set

    /** 当前正在编辑的地址索引（用于地址簿选择回调） */
    private var editingIndex = -1

    /**
     * Creates the list view only on the first call, so calling `attach` again swaps in the new
     * hosts without adding a second list. The container stays hidden until `applyFromRsp` decides
     * the mode.
     */
    fun attach(container: ViewGroup, despatchHost: View?, receiveHost: View?) {
        this.container = container
        this.despatchHost = despatchHost
        this.receiveHost = receiveHost
        if (multiView == null) {
            val view = OrderChangeMultiAddressListView(host.requireContext())
            view.listener = this
            container.addView(view, ViewGroup.LayoutParams(-1, -2))
            multiView = view
        }
        ViewUtil.setVisible(container, false)
    }

    fun applyFromRsp(data: RspQueryNeedChangeWaybillInfo?) {
        // For example, `goodsSource` "4" with an empty list still enables the mode, while a null
        // response gives false and shows the single-address views.
        enabled = TextUtils.equals("4", data?.goodsSource) || !data?.multiAddressList.isNullOrEmpty()
        container?.let { ViewUtil.setVisible(it, enabled) }
        despatchHost?.let { ViewUtil.setVisible(it, !enabled) }
        receiveHost?.let { ViewUtil.setVisible(it, !enabled) }
        if (!enabled) return
        val list = data?.multiAddressList.orEmpty()
            .sortedWith(compareBy({ if (it.addrType == 2) 1 else 0 }, { it.addrSort ?: Int.MAX_VALUE }))
            .map { it.toStopItem() }
        if (list.isNotEmpty()) {
            multiView?.setStops(list)
        } else {
            // With no list returned, one stop of type 1 is built from the despatch fields and one
            // of type 2 from the deliver fields, so the minimum of one load and one unload holds.
            multiView?.setStops(
                listOf(
                    OrderChangeMultiStopItem(
                        1,
                        TDeliverAddressBookData(
                            consCompanyName = data?.despatchCompanyName.orEmpty(),
                            consName = data?.despatchName.orEmpty(),
                            consMobile = data?.despatchMobile.orEmpty(),
                            consProvince = data?.despatchPro.orEmpty(),
                            consCity = data?.despatchCity.orEmpty(),
                            consArea = data?.despatchDis.orEmpty(),
                            consProCode = data?.despatchProCode.orEmpty(),
                            consCityCode = data?.despatchCityCode.orEmpty(),
                            consDisCode = data?.despatchDisCode.orEmpty(),
                            consDetailAddr = data?.despatchPlace.orEmpty(),
                            consCoordinateX = data?.despatchCoordinateX.orEmpty(),
                            consCoordinateY = data?.despatchCoordinateY.orEmpty()
                        )
                    ),
                    OrderChangeMultiStopItem(
                        2,
                        TDeliverAddressBookData(
                            consCompanyName = data?.deliverCompanyName.orEmpty(),
                            consName = data?.deliverName.orEmpty(),
                            consMobile = data?.deliverMobile.orEmpty(),
                            consProvince = data?.deliverPro.orEmpty(),
                            consCity = data?.deliverCity.orEmpty(),
                            consArea = data?.deliverDis.orEmpty(),
                            consProCode = data?.deliverProCode.orEmpty(),
                            consCityCode = data?.deliverCityCode.orEmpty(),
                            consDisCode = data?.deliverDisCode.orEmpty(),
                            consDetailAddr = data?.deliverPlace.orEmpty(),
                            consCoordinateX = data?.deliverCoordinateX.orEmpty(),
                            consCoordinateY = data?.deliverCoordinateY.orEmpty()
                        )
                    )
                )
            )
        }
    }

    /**
     * Returns an empty string when valid or when the mode is off, otherwise the first error
     * message. The load message numbers the stop by its 1-based position in the whole list, not
     * among loads only.
     */
    fun validate(): String {
        if (!enabled) return ""
        val stops = multiView?.getStops().orEmpty()
        if (stops.count { it.isLoad } < 1 || stops.count { it.isUnload } < 1) {
            return "请至少保留1个装货地和1个卸货地"
        }
        stops.forEachIndexed { index, item ->
            if (!item.hasAddress()) {
                return if (item.isLoad) "请选择第${index + 1}个装货地址" else "请选择卸货地址"
            }
        }
        return ""
    }

    fun buildMultiAddressList(): List<OrderChangeMultiAddress> {
        // `addrSort` is rebuilt from the current on-screen order starting at 1, so values from the
        // response are not kept.
        return multiView?.getStops().orEmpty().mapIndexed { index, item -> item.toMultiAddress(index + 1) }
    }

    fun firstLoad(): OrderChangeMultiStopItem? = multiView?.getStops()?.firstOrNull { it.isLoad }

    fun lastUnload(): OrderChangeMultiStopItem? = multiView?.getStops()?.lastOrNull { it.isUnload }

    /**
     * Only the contact, area, place and coordinates are overwritten, and the deliver bean's own
     * start, end and receive dates are passed through to the conversion. If no load or unload stop
     * exists, that bean is left unchanged.
     */
    fun syncToSingle(despatch: OrderChangeDespatchData, deliver: OrderChangeDeliverData) {
        if (!enabled) return
        firstLoad()?.toDespatchData()?.let {
            despatch.despatchCompanyName = it.despatchCompanyName
            despatch.despatchName = it.despatchName
            despatch.despatchMobile = it.despatchMobile
            despatch.despatchArea = it.despatchArea
            despatch.despatchPlace = it.despatchPlace
            despatch.despatchCoordinateX = it.despatchCoordinateX
            despatch.despatchCoordinateY = it.despatchCoordinateY
        }
        lastUnload()?.toDeliverData(deliver.despatchStart, deliver.despatchEnd, deliver.receiveDate)?.let {
            deliver.deliverCompanyName = it.deliverCompanyName
            deliver.deliverName = it.deliverName
            deliver.deliverMobile = it.deliverMobile
            deliver.deliverArea = it.deliverArea
            deliver.deliverPlace = it.deliverPlace
            deliver.deliverCoordinateX = it.deliverCoordinateX
            deliver.deliverCoordinateY = it.deliverCoordinateY
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and other request codes are ignored, and so is a null address from the
        // provider.
        if (requestCode != REQ_MULTI_ADDRESS || resultCode != Activity.RESULT_OK) return
        val addr = DeliverProvider.deliver?.obtainDeliverAddressBookActivity(data) ?: return
        if (editingIndex < 0) return
        // `editingIndex` was set in `onClickItem`. If that stop has since been removed,
        // `getOrNull` gives null and the result is dropped.
        val stop = multiView?.getStops()?.getOrNull(editingIndex) ?: return
        multiView?.updateStop(editingIndex, stop.copy(address = addr))
    }

    /**
     * The dialog receives whether a load or an unload may still be added. If `addStop` still
     * refuses, type 1 shows the loading-limit toast and any other type shows the unloading one.
     */
    override fun onClickAdd() {
        val view = multiView ?: return
        OrderChangeMultiAddStopDialog()
            .setLimit(view.canAddLoad(), view.canAddUnload())
            .setCallback(
                { type ->
                    val success = view.addStop(type)
                    if (!success) {
                        toast(if (type == 1) "最多只能添加3个装货地" else "最多只能添加3个卸货地")
                    }
                },
                { toast(it) }
            )
            .show(host)
    }

    override fun onClickItem(index: Int, item: OrderChangeMultiStopItem) {
        editingIndex = index
        // Type 1 opens the book for loading and 2 for unloading. The current address is sent as
        // JSON only when the stop already has one, otherwise null is passed.
        DeliverProvider.deliver?.openDeliverAddressBookActivity(
            host,
            if (item.isLoad) 1 else 2,
            item.address?.takeIf { item.hasAddress() }?.let { JsonUtil.toJson(it) },
            REQ_MULTI_ADDRESS
        )
    }

    override fun onClickDelete(index: Int, item: OrderChangeMultiStopItem) {
        // A null view counts as a failure, so the toast also shows when the list was never
        // attached.
        val success = multiView?.removeAt(index) == true
        if (!success) toast("首尾装卸地址不可删除，请至少保留1个装货地和1个卸货地")
    }
}

/**
 * Tag used to find an already inserted container, so repeated calls reuse one view.
 */
internal const val ORDER_CHANGE_MULTI_CONTAINER_TAG = "order_change_multi_container"

/**
 * Returns the existing tagged child if there is one, casting it to `FrameLayout`. Otherwise it
 * creates a hidden full-width container and inserts it after `insertAfter`, or at the end when
 * that is null.
 */
fun ensureMultiAddressContainer(parent: ViewGroup, insertAfter: View?): FrameLayout {
    parent.findViewWithTag<View>(ORDER_CHANGE_MULTI_CONTAINER_TAG)?.let { return it as FrameLayout }
    val container = FrameLayout(parent.context).apply {
        tag = ORDER_CHANGE_MULTI_CONTAINER_TAG
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        visibility = View.GONE
    }
    // If `insertAfter` is not a child, `indexOfChild` returns -1 and the container goes in at
    // index 0.
    val insertIndex = insertAfter?.let { parent.indexOfChild(it) + 1 } ?: parent.childCount
    parent.addView(container, insertIndex.coerceAtMost(parent.childCount))
    return container
}
