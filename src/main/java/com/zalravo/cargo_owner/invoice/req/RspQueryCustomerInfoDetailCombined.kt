package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 获取复合完善发票信息
 */
class RspQueryCustomerInfoDetailCombined(val isTaxPerfertFlag: String? = null,
                                         val taxInfo: TaxInfo? = null,//0 否；1 是
                                         val isElecPerfertFlag: String? = null,
                                         val elecInfo: ElecInfo? = null,//0 否；1 是
                                         val isPaperPerfertFlag: String? = null,
                                         val paperInfo: PaperInfo? = null) : ResultData()//0 否；1 是
