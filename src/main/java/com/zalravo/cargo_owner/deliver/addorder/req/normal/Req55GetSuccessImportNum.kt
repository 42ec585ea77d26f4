/*
 * Declares a request to the getSuccessImportNum endpoint whose body is a BaseRsp wrapping
 * Rsp55GetSuccessImportNum.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class Req55GetSuccessImportNum : BaseNewRequest<BaseRsp<Rsp55GetSuccessImportNum>>("oms-app/order/addConsignorOrder/getSuccessImportNum")
