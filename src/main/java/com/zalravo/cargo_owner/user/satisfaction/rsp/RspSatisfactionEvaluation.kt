/*
 * Response body for a satisfaction evaluation: its id, creation time and consultation id.
 */
package com.zalravo.cargo_owner.user.satisfaction.rsp

import com.zalravo.comm.http.entity.ResultData

class RspSatisfactionEvaluation :ResultData(){
     var evaluateId: String = ""
     var createTime: String = ""
     var  consultationId: String=""
}
