/*
 * Describes one page of the consignor's receipt-list query and turns it into the JSON body for the
 * endpoint passed to BaseNewRequest, whose reply is typed as
 * BaseRsp<ReturnedOrderPageList<ReturnedOrderItemBean>>. toJson adds most filters even when they
 * hold their empty defaults. It adds consignorSubsidiaryId and the keyword pair only when they are
 * non-empty, and it uses searchKey as the JSON field name.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import android.text.TextUtils
import com.google.gson.JsonObject
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class QueryReturnedOrderByTypeReq(
    val nowPage: Int,  //当前页
    val backStatus: String = "",//回单单状态，1待回单2已预定3已回单4已签收5已拒收6退回中7已退回
    val orderId: String = "",//运单号
    val pageSize: Int = 10,//每页记录数
    val loadStartDate: String = "",//装货时间-开始
    val startDate: String = "",//签收时间-开始
    val loadEndDate: String = "",//装货时间-结束
    val endDate: String = "",//签收时间-结束
    val sort: String = "",//是否升序（1升序，0降序）
    val search: String = "",//查询关键字
    val searchKey: String = "",//查询类型，作为查询关键字的字段名
    val dispatchGuaranteeFlag: String = "",//货运险是否投保（1投保 0不投保）
    var differDeliverAndReceive: String = "",
    var freightType: String = "",
    //子账户货主专用 共享给那个子账号 id
    var consignorSubsidiaryId: String = "",
    var preOrderId: String? = "",
    val last: String = ""//上一页最后一单的运单号
) : BaseNewRequest<BaseRsp<ReturnedOrderPageList<ReturnedOrderItemBean>>>("oms-consignor-app/order/receipt/queryConsignorFrontReceiptList") {

    override fun toJson(obj: Any?): String {
        val objJO = JsonObject()
        objJO.addProperty("nowPage", nowPage)//当前页
        objJO.addProperty("backStatus", backStatus)
        objJO.addProperty("orderId", orderId)//运单号
        objJO.addProperty("pageSize", pageSize)//每页记录数
        objJO.addProperty("loadStartDate", loadStartDate)//装货时间-开始
        objJO.addProperty("startDate", startDate)//签收时间-开始
        objJO.addProperty("loadEndDate", loadEndDate)//装货时间-结束
        objJO.addProperty("endDate", endDate)//签收时间-结束
        objJO.addProperty("sort", sort)//是否升序（1升序，0降序）
        // preOrderId is the only nullable field, and Gson adds a null value as a JSON null instead
        // of dropping the key.
        objJO.addProperty("preOrderId", preOrderId)
        objJO.addProperty("freightType", freightType)
        objJO.addProperty("dispatchGuaranteeFlag", dispatchGuaranteeFlag)//货运险是否投保（1投保 0不投保）
        objJO.addProperty("differDeliverAndReceive", differDeliverAndReceive)//卸货时间和签收时间是否差1天或以上
        // When this is empty the key is left out entirely rather than sent as an empty string.
        if (!TextUtils.isEmpty(consignorSubsidiaryId)) {
            objJO.addProperty("consignorSubsidiaryId", consignorSubsidiaryId)
        }
        // The key name comes from searchKey, so searchKey "x" with search "y" adds "x":"y". If
        // searchKey matches a key added above, such as "orderId", JsonObject replaces that earlier
        // value.
        if (!TextUtils.isEmpty(searchKey)) {
            objJO.addProperty(searchKey, search)//查询关键字
        }
        return objJO.toString()
    }
}
