/*
 * Parameterless bond book count request; the response type is BaseRsp wrapping
 * RspQueryBondBookCountData.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryBondBookCount() : BaseNewRequest<BaseRsp<RspQueryBondBookCountData>>("pps-app/finance/bond/queryBondBookCount")
