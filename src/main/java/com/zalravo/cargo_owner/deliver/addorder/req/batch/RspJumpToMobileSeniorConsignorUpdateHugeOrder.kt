package com.zalravo.cargo_owner.deliver.addorder.req.batch

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.DeliverInfoData
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspDeliverOrderHandling
import com.zalravo.cargo_owner.deliver.addorder.req.normal.OrderDeduction
import com.zalravo.comm.data.ColdChainInfo
import com.zalravo.comm.http.entity.ResultData

/**
 * A batch (huge) order as the edit and re-publish screens load it: the batch counterpart of
 * RspJumpToMobileSeniorConsignorUpdateOrder.
 */
class RspJumpToMobileSeniorConsignorUpdateHugeOrder(
    var hugeOrderInfo: HugeOrderInfo = HugeOrderInfo(),
    var hugeCargoInfo: CargoInfo = CargoInfo(),
    var despatchInfo: DeliverInfoData = DeliverInfoData(),
    var deliveryInfo: DeliverInfoData = DeliverInfoData(),
    var hugeOrderReceiptInfo: OrderReceiptInfo = OrderReceiptInfo(),
    var hugeAppointCarrierInfo: List<AppointCarrierInfo> = emptyList(),
    var hugeAppointStaffInfo: List<AppointCarrierInfo> = emptyList(),
    var hugeOrderDeductionDtos: MutableList<OrderDeduction>? = mutableListOf(),
    var loadFeeInfo: RspDeliverOrderHandling = RspDeliverOrderHandling(),
    var coldChainInfo: ColdChainInfo? = null,
) : ResultData()
