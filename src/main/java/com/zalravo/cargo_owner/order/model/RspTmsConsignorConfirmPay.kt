/*
 * Carries the reply after the consignor confirms payment: both settlement amounts, a balance id,
 * account details and a payment URL, all optional.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.ResultData

class RspTmsConsignorConfirmPay(
         val model: String? = null,
        // 货主结算金额
         val consignorSettleMoney: String? = null,
        //司机实收金额
         val carrierSettleMoney: String? = null,
        //订单支付完成后余额交易标的 id
         val subsidiaryId: String? = null,
         val ndOpenAccountInfo: NdOpenAccountInfo? = null,
         val payUrl: String? = null) : ResultData()
