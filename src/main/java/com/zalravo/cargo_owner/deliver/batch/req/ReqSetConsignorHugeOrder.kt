/*
 * Declares a request that sends the settings fields below for one hugeOrderId to the
 * setConsignorHugeOrder path, with the reply typed as BaseRsp of ResultData.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.cargo_owner.deliver.batch.model.OnlineTimeSlotDto
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is a nullable var. onlineSetting, validityTimeFlag and autoBidSetting start at "0",
 * "0" and "1" instead of null, so they keep those values unless reassigned. autoOnlineTimeSlotDtos
 * stays null until a caller sets a list of OnlineTimeSlotDto.
 */
class ReqSetConsignorHugeOrder(
    //大宗订单id
    var hugeOrderId: String? = null,
    // 上架数量
   var despatchStart: String? = null,
    //平均周期
   var despatchStartFlag: String? = null,
    //用户id
   var userId: String? = null,
    //子账号id
   var consignorChildId: String? = null,
   //上架开始时间
   var onlineStartTime: String? = null,
    //上架结束时间
   var onlineEndTime: String? = null,
    //截至时间
   var validityTime: String? = null,
    //上架设置
    var onlineSetting: String? = "0",
    //截至时间功能类型
    var validityTimeFlag: String? = "0",
    //自动接单类型
   var autoType: String? = null,
    //自动上下架设置
    var autoOnlineTimeSlotDtos: List<OnlineTimeSlotDto>? = null,
    //自动竞价设置
    var autoBidSetting: String? = "1"
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/hugeOrder/consignor/setConsignorHugeOrder")
