package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询结算账户的钱是否足够
 */
data class FindSettleAccountMoneyIsEnoughReq(
    val detailIds: String? = "", // 运单id，非自己优惠券可以不传
    val userId: String? = "", // 货主id，非自己优惠券不传
    val modeType: String? = "" // 0:使用零工币，1：使用送货币，2：使用油卡
) : BaseNewRequest<BaseRsp<FindSettleAccountMoneyIsEnoughRsp>>("oms-consignor-app/settle/apply/consignor/findSettleAccountMoneyIsEnough")
