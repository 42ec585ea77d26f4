/*
 * Requests one dictionary config entry by dictCode, which defaults to IS_OPEN_SOCKET, answered as
 * BaseRsp<TinDictConfig>.
 */
package com.zalravo.comm.socket

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class WebSocketQuerySingleDictConfig(var dictCode: String = "IS_OPEN_SOCKET") : BaseNewRequest<BaseRsp<TinDictConfig>>("/mms-app/dictConfig/querySingleDictConfig")
