/*
 * Treaty-list request carrying three fixed numeric fields; its reply is parsed as TreatyListRsp,
 * not wrapped in BaseRsp.
 */
package com.zalravo.cargo_owner.user.setting.model

import com.zalravo.comm.http.entity.BaseNewRequest

/**
 * @desc: 用户协议相关
 */
class ReqQueryPlateFormTreatyList :
    BaseNewRequest<TreatyListRsp>("mms-app/plateFormTreaty/queryPlateFormTreatyList4App") {
    var platform = 700001
    var businessFormat = 700004
    var userTypeAlias = 700010
}
