/*
 * Holds the values of one consignor address edit. As a BaseNewRequest typed with
 * BaseRsp<ResultData>, it is bound to the editConsignorAddress path of oms-consignor-app. Callers
 * set the mutable properties before sending, and the extension in ReqEditConsignorAddressKt copies
 * them into a DeliverAddressData.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Unset text fields start empty, and the region names and codes, id and optional flags start as
 * null. defaultType and childDefaultType both start as "2", so a caller must assign them to send
 * anything else.
 */
data class ReqEditConsignorAddress(
    var childUserId: String = "",
    var id: String? = null,
    var consType: String = "", //consType 地址类型
    var consName: String = "", //联系人
    var consMobile: String = "", //联系人电话
    var consProvince: String? = null, //省 consProvince
    var consCity: String? = null, //市 consCity
    var consArea: String? = null, //区 consArea
    var consProCode: String? = null, //省代码 consProCode
    var consCityCode: String? = null, //市代码 consCityCode
    var consDisCode: String? = null, //区代码 consDisCode
    var consDetailAddr: String = "", //详细地址
    var defaultType: String = "2", //是否设置为默认地址
    var childDefaultType: String = "2",
    var consCompanyName: String = "", //企业名称
    var spareMobile: String = "", //备用电话
    var consCoordinateX: String = "", //经度
    var consCoordinateY: String = "", //纬度
    var deliverConfirmFlag: String? = null, // 是否需要委托人确认
    var loadingLimitationType: String? = null, // 限装类型
    var loadingLimitationRange: String? = null, // 限装范围
    var consLocationAddr: String? = null,
    var deliverIdCard: String? = null,
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/address/editConsignorAddress")
