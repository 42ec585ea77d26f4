/*
 * Parameterless request for the queryIfPopUpBox path, answered as BaseRsp of RsqQueryIfPopUpBox.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryIfPopUpBox : BaseNewRequest<BaseRsp<RsqQueryIfPopUpBox>>("mms-app/plateFromPolicyChange/queryIfPopUpBox")
