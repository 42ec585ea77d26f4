package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 删除失效银行卡
 */
class ReqDeleteInvalidCardList(var idList: MutableList<String>? = null):
    BaseWisdomRequest<BaseRsp<ResultData>>("pps-app/account/bankCard/deleteInvalidCardList")
