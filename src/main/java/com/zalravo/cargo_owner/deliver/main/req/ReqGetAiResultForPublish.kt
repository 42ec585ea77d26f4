/*
 * Request for AI voice publish results, typed to return RspGetAiResultForPublish wrapped in
 * BaseRsp.
 */
package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *
 * 查询AI语音数据
 * */
data class ReqGetAiResultForPublish(
    var aiVoicePublishWithRecommendValue: String? = null,
    //渠道id
    var channelId: String? = "", var aliResult: String? = ""
) :
    BaseNewRequest<BaseRsp<RspGetAiResultForPublish>>("oms-consignor-app/ai/getAiResultForPublish") {

    //去掉"\n"
    override fun buildParam(): Any {
        // Mutates the field itself, so newlines stay stripped after the call; a null aliResult
        // stays null.
        aliResult = aliResult?.replace("\n", "")
        return super.buildParam()
    }
}
