/*
 * Asks querySingleDictConfig for one entry; dictCode defaults to INTERNET_TELEPHONE_SWITCH, and
 * the reply is RspQueryDictConfig.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryDictConfigV4(val dictCode: String="INTERNET_TELEPHONE_SWITCH"): BaseNewRequest<BaseRsp<RspQueryDictConfig>>("mms-app/dictConfig/querySingleDictConfig") {}
