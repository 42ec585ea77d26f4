package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.DeliverInfoData
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.container.ContainerCargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.container.HugeContainerOrderInfo
import com.zalravo.comm.http.entity.ResultData

/**
 * 获取集装箱订单详情
 */
data class ContainerDetail(
    //订单基本信息
    var hugeOrderInfo: HugeContainerOrderInfo? = null,
    //货物基本信息
    var hugeCargoInfo: ContainerCargoInfo? = null,
    //发货人信息 1
    var despatchInfo: DeliverInfoData? = null,
    //收货人信息 1
    var deliveryInfo: DeliverInfoData? = null,
    //签收回单信息
    var hugeOrderReceiptInfo: OrderReceiptInfo? = null,
    //指派车辆(车船) 1
    var hugeAppointCarrierInfo: MutableList<AppointCarrierInfo>? = null,
    var containerList: List<ContainerList>? = null,
    var hugeOrderContainerList: MutableList<ContainerList>? = null,
) : ResultData()
