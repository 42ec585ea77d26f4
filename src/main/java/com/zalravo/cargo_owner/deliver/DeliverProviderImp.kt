/*
 * Implements the deliver provider interface by turning each open call into a start of one of this
 * module's activities. Each obtain call converts that activity's result Intent into the shared
 * TDeliver data types. Several methods receive a JSON string in a parameter named like an order
 * number and parse it with JsonUtil. When parsing returns null, they fall back to a default object
 * or to the raw string. The class keeps no state; every method works only on its arguments.
 */
package com.zalravo.cargo_owner.deliver

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverBidSetActivity
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverGoodsNameActivity
import com.zalravo.cargo_owner.deliver.address.DeliverChooseAreaActivity
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.consignor.bean.DeliverAddressLocationData
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressLocationActivity
import com.zalravo.cargo_owner.deliver.batch.DeliverBatchChooseActivity
import com.zalravo.cargo_owner.deliver.batch.DeliverBatchChooseActivityV3
import com.zalravo.cargo_owner.deliver.batch.DeliverBatchEditActivity
import com.zalravo.cargo_owner.deliver.batch.DeliverBatchManageActivity
import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.cargo_owner.deliver.bean.DeliverMyOrderListData
import com.zalravo.cargo_owner.deliver.configuration.activity.DeliverOrderRuleConfigActivity
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItem
import com.zalravo.cargo_owner.deliver.drafts.ui.DeliverDraftsEditActivity
import com.zalravo.cargo_owner.deliver.main.req.RspQueryOrderPremiumItemExt
import com.zalravo.cargo_owner.deliver.main.ui.DeliverNormalChooseActivity
import com.zalravo.cargo_owner.deliver.main.ui.DeliverNormalChooseActivityV1
import com.zalravo.cargo_owner.deliver.main.ui.DeliverNormalChooseActivityV3
import com.zalravo.cargo_owner.libcomm.IDeliverProvider
import com.zalravo.cargo_owner.libcomm.TDeliverAddressBookData
import com.zalravo.cargo_owner.libcomm.TDeliverLocationData
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.utils.json.JsonUtil

/**
 * The deliver module's side of IDeliverProvider (DeliverProvider.deliver): opens its screens for the home, waybill
 * and change screens, and reads their results. Order data comes in as the caller's JSON.
 */
class DeliverProviderImp : IDeliverProvider {

    /**
     * Returns the empty string when toJsonObject returns null or the parsed orderId is null, since
     * the elvis covers the whole chain; a JSON object whose orderId is "A1" yields "A1".
     */
    private fun orderId(json: String): String =
        JsonUtil.toJsonObject(json, DeliverMyOrderListData::class.java)?.orderId ?: ""

    /**
     * Every republish payload sends "0" as the fourth argument; callers differ only in
     * specifyFlag, source and PageState.
     */
    private fun republish(orderId: String, specifyFlag: String, source: String, state: JumpNewGoodsData.PageState) =
        JumpNewGoodsData(orderId, specifyFlag, state, "0", source)

    override fun openDeliverOrderRuleConfigActivity(activity: Activity) {
        DeliverOrderRuleConfigActivity.start(activity)
    }

    override fun openDeliverBidSetActivity(fragment: Fragment) {
        DeliverBidSetActivity.start(fragment)
    }

    override fun openDeliverBatchManageActivity(fragment: Fragment) {
        // Starts from the fragment's context and takes no request code; the fragment should be
        // attached when this runs, since its context is null otherwise.
        DeliverBatchManageActivity.start(fragment.context)
    }

    override fun openDeliverBatchEditActivity(fragment: Fragment, order_id: String, requestCode: Int) {
        // order_id may be either item JSON or a bare ID. When toJsonObject returns null, a fresh
        // item is built with hugeOrderId set to the raw string, so "H100" becomes
        // RspBatchGoodsOrderItem(hugeOrderId = "H100").
        val item = JsonUtil.toJsonObject(order_id, RspBatchGoodsOrderItem::class.java) ?: RspBatchGoodsOrderItem(hugeOrderId = order_id)
        DeliverBatchEditActivity.start(fragment, item, requestCode)
    }

    /** 批量货的报价：司机报价（加价）列表 */
    override fun openDeliverBatchChooseDriverActivity(fragment: Fragment, orderNo: String, requestCode: Int) {
        // A null parse result falls back to a default RspQueryOrderPremiumItemExt, so the screen
        // always starts, possibly with empty data.
        val data = JsonUtil.toJsonObject(orderNo, RspQueryOrderPremiumItemExt::class.java) ?: RspQueryOrderPremiumItemExt()
        DeliverBatchChooseActivityV3.start(fragment, data, requestCode)
    }

    /** 批量货的选择承运方：司机摘单报价列表（页面给的是运单 JSON，其 orderId 即批量货单号） */
    override fun openDeliverBatchChooseActivity(fragment: Fragment, orderNo: String, requestCode: Int) {
        // The string is parsed first as a batch item; when that returns null, a default item is
        // used.
        val item = JsonUtil.toJsonObject(orderNo, RspBatchGoodsOrderItem::class.java) ?: RspBatchGoodsOrderItem()
        // If hugeOrderId came out empty, the same string is parsed again as a waybill and its
        // orderId is taken. For example, waybill JSON with orderId "B7" and no hugeOrderId yields
        // hugeOrderId "B7"; if neither parse finds an ID, it stays empty.
        if (item.hugeOrderId.isEmpty()) item.hugeOrderId = orderId(orderNo)
        DeliverBatchChooseActivity.start(fragment, item, requestCode)
    }

    override fun openDeliverBatchAiActivity(activity: Activity, orderNo: String, requestCode: Int) {
        // Both AI entries go through DeliverDraftsEditActivity.startAi and differ only in
        // orderType, "1" here and "0" in openDeliverAiActivity. orderNo is passed through
        // unparsed.
        DeliverDraftsEditActivity.startAi(activity, JumpNewGoodsData(orderType = "1"), orderNo, "发布货源", requestCode)
    }

    override fun openDeliverNormalChooseDriverActivity(fragment: Fragment, orderNo: String, requestCode: Int) {
        // Unlike openDeliverNormalChooseActivity, this passes orderNo through as a raw string
        // without JSON parsing.
        DeliverNormalChooseActivityV3.start(fragment, orderNo, requestCode)
    }

    override fun openDeliverNormalChooseActivity(fragment: Fragment, orderNo: String, requestCode: Int) {
        // Falls back to an empty DeliverMyOrderListData when parsing returns null, so the screen
        // opens even for malformed input.
        val data = JsonUtil.toJsonObject(orderNo, DeliverMyOrderListData::class.java) ?: DeliverMyOrderListData()
        DeliverNormalChooseActivity.start(fragment, data, requestCode)
    }

    override fun openDeliverNormalChooseActivityV1(fragment: Fragment, orderNo: String, isMotorcade: Boolean, requestCode: Int) {
        DeliverNormalChooseActivityV1.start(fragment, orderNo, isMotorcade, requestCode)
    }

    override fun openDeliverAiActivity(activity: Activity, orderNo: String, requestCode: Int) {
        DeliverDraftsEditActivity.startAi(activity, JumpNewGoodsData(orderType = "0"), orderNo, "发布货源", requestCode)
    }

    override fun openDeliverDraftsEditActivity(fragment: Fragment, pOrderId: String, pSpecifyFlag: String, code: Int, source: String) {
        // The Fragment and Activity overloads build identical payloads with PageState 重新发布; only
        // the object that launches the screen differs.
        DeliverDraftsEditActivity.start(fragment, republish(pOrderId, pSpecifyFlag, source, JumpNewGoodsData.PageState.重新发布), "发布货源", code)
    }

    override fun openDeliverDraftsEditActivity(activity: Activity, pOrderId: String, pSpecifyFlag: String, code: Int, source: String) {
        DeliverDraftsEditActivity.start(activity, republish(pOrderId, pSpecifyFlag, source, JumpNewGoodsData.PageState.重新发布), "发布货源", code)
    }

    override fun openDeliverDraftsEditActivityV1(fragment: Fragment, pOrderId: String, pSpecifyFlag: String, code: Int, source: String) {
        // The V1 variants use PageState 普_重新发布 instead; the Activity overload below has no source
        // parameter and sends an empty one.
        DeliverDraftsEditActivity.start(fragment, republish(pOrderId, pSpecifyFlag, source, JumpNewGoodsData.PageState.普_重新发布), "发布货源", code)
    }

    override fun openDeliverDraftsEditActivityV1(activity: Activity, pOrderId: String, pSpecifyFlag: String, code: Int) {
        DeliverDraftsEditActivity.start(activity, republish(pOrderId, pSpecifyFlag, "", JumpNewGoodsData.PageState.普_重新发布), "发布货源", code)
    }

    override fun openDeliverDraftsEditActivityV2(fragment: Fragment, pOrderId: String, consName: String, isStandard: Boolean, requestCode: Int) {
        // V2 and V3 both republish with specifyFlag "0", an empty source and PageState 重新发布,
        // whatever else the caller passes.
        DeliverDraftsEditActivity.start(fragment, republish(pOrderId, "0", "", JumpNewGoodsData.PageState.重新发布), "发布货源", requestCode)
    }

    override fun openDeliverDraftsEditActivityV3(fragment: Fragment, pOrderId: String, consName: String, requestCode: Int) {
        DeliverDraftsEditActivity.start(fragment, republish(pOrderId, "0", "", JumpNewGoodsData.PageState.重新发布), "发布货源", requestCode)
    }

    override fun openDeliverChooseAreaActivity(fragment: Fragment, title: String, data: ECityAddress, requestCode: Int) {
        DeliverChooseAreaActivity.start(fragment, title, data, requestCode)
    }

    override fun openDeliverChooseAreaActivity(activity: Activity, title: String, multiple: Boolean, data: List<ECityAddress>, requestCode: Int) {
        // The Activity overload takes a list and a multiple flag, and passes requestCode before
        // data, in a different argument order from the Fragment overload.
        DeliverChooseAreaActivity.start(activity, title, requestCode, data, multiple)
    }

    override fun obtainResultDeliverChooseAreaActivity(data: Intent?): List<ECityAddress> =
        DeliverChooseAreaActivity.obtainResult(data)

    override fun openDeliverAddressBookActivity(fragment: Fragment, op: Int, data: String?, success: Int) {
        // A null data skips parsing and passes null as the preselected address; JSON for which
        // toJsonObject returns null also ends up as null.
        val select = data?.let { JsonUtil.toJsonObject(it, DeliverAddressData::class.java) }
        DeliverAddressMainActivity.start(fragment, op, select, success, true)
    }

    override fun obtainDeliverAddressBookActivity(data: Intent?): TDeliverAddressBookData =
        DeliverAddressMainActivity.obtainData(data).let {
            // Positional copy into TDeliverAddressBookData; the argument order must match that
            // constructor, so adding a field on either side means editing this call.
            TDeliverAddressBookData(it.id, it.consType, it.consName, it.consMobile, it.consProvince, it.consCity, it.consArea,
                it.consProCode, it.consCityCode, it.consDisCode, it.consDetailAddr, it.consCompanyName, it.spareMobile,
                it.consCoordinateX, it.consCoordinateY)
        }

    override fun openDeliverAddressLocationActivity(fragment: Fragment, data: TDeliverLocationData, success: Int) {
        // The first four positional arguments carry latitude and longitude twice, first as strings
        // and then as numbers; a latitude of 30.5 is passed as "30.5" and as 30.5. The remaining
        // fields are named.
        DeliverAddressLocationActivity.start(fragment, DeliverAddressLocationData(
            data.latitude.toString(), data.longitude.toString(), data.latitude, data.longitude,
            address = data.address, area = data.area, areaCode = data.areaCode), success)
    }

    override fun obtainDataDeliverAddressLocationActivity(data: Intent?): TDeliverLocationData =
        DeliverAddressLocationActivity.obtainData(data).let {
            // Only coordinates, address, area and areaCode cross back to the caller.
            TDeliverLocationData(it.latitude, it.longitude, it.address, it.area, it.areaCode)
        }

    /** isMotorcade 实为 requestCode（调用方传入 REQUEST_CARGO） */
    override fun openDeliverGoodsNameActivity(fragment: Fragment, selectType1: Boolean, isMotorcade: Int) {
        DeliverGoodsNameActivity.start(fragment, selectType1, isMotorcade)
    }

    /**
     * Only the chosen goods' baseName is handed back to the caller.
     */
    override fun obtainDataDeliverGoodsNameActivity(data: Intent?): String =
        DeliverGoodsNameActivity.obtainData(data).baseName

    override fun openDeliverGoodsNameNewActivity(fragment: Fragment, selectType1: Boolean, isMotorcade: Int) {
        // Opens the same screen with the same arguments as openDeliverGoodsNameActivity.
        DeliverGoodsNameActivity.start(fragment, selectType1, isMotorcade)
    }

    override fun obtainDataDeliverGoodsNameNewActivity(data: Intent?): String =
        DeliverGoodsNameActivity.obtainData(data).baseName
}
