/*
 * Response body with one satisfaction evaluation's full record: the business item and type it
 * rates, its level, attitude, speed and availability values, reason, message, and creator, updater
 * and delete-flag fields.
 */
package com.zalravo.cargo_owner.user.satisfaction.rsp

import com.zalravo.comm.http.entity.ResultData

class RspSatisfactionEvaluationDetail : ResultData(){
     /**
      * Every field is a String that defaults to empty, so a value the response leaves out reads as
      * an empty string, not null.
      */
     var bizId:String=""
     var evaluateId:String=""
     var bizType :String=""
     var evaluateLevel:String=""
     var attitudeValue:String=""
     var speedValue :String=""
     var availableValue:String=""
     var evaluateReason:String=""
     var message:String=""
     var createById:String=""
     var createByName:String=""
     var createTime:String=""
     var uptById:String=""
     var uptByName:String=""
     var uptTime:String=""
     var deleteFlag:String=""
}
