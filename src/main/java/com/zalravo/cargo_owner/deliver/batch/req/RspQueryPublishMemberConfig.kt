/*
 * Response model extending ResultData with three nullable String settings for tax-exclusive cargo
 * money and settlement rates.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryPublishMemberConfig(
    //是否支持不含税货物金额，1：开启，0：关闭
    val supportConsignorNoTaxMoneyFlag: String? = null,
    //是否含有托运人配置的不含税服务费
    val consignorNoTaxMoney: String? = null,
    //是否含有托运人配置的不含税结算服务费比例
    val settleRate: String? = null,

) : ResultData()
