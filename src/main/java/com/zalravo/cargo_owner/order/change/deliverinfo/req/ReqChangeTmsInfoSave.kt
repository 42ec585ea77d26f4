package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 修改收发货信息
 */
 class ReqChangeTmsInfoSave(
    //运单ID
    var sourceId: String? = null,

    //货源状态
    var consignorState: String? = null,

    //发货方名称
    var despatchName: String? = null,

    //发货方电话
    var despatchMobile: String? = null,

    //发货方省
    var despatchPro: String? = null,

    //发货方市
    var despatchCity: String? = null,

    //发货方区
    var despatchDis: String? = null,

    //发货方地点
    var despatchPlace: String? = null,

    //发货方经度
    var despatchCoordinateX: String? = null,

    //发货方纬度
    var despatchCoordinateY: String? = null,

    //收货方省
    var deliverPro: String? = null,

    //收货方市
    var deliverCity: String? = null,

    //收货方区
    var deliverDis: String? = null,

    //收货方地点
    var deliverPlace: String? = null,

    //收货方经度
    var deliverCoordinateX: String? = null,

    //收货方纬度
    var deliverCoordinateY: String? = null,

    //收货方名称
    var deliverName: String? = null,

    //收货方电话
    var deliverMobile: String? = null,

    //货物属性集合
    var cargoList: List<OrderCargo>? = mutableListOf()
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/changeApp/changeTmsInfoSave")
