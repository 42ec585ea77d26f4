/*
 * Request for the queryPatternDictConfig path, typed to a BaseRsp of Records.
 */
package com.zalravo.comm.data

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryPatternDictConfig : BaseNewRequest<BaseRsp<Records>>("mms-app/dictConfig/queryPatternDictConfig")
