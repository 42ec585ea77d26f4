/*
 * Parameterless merchant register info query, answered with BaseRsp wrapping
 * RspQueryMerchantRegisterInfo.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryMerchantRegisterInfo : BaseNewRequest<BaseRsp<RspQueryMerchantRegisterInfo>>("pps-app/passport/merchantRegister/queryMerchantRegisterInfo")
