package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询信息
 */
class ReqQueryMemberConfig(var /**货主id*/userId: String? = null,
                           var configType: String? = null//直送物流"MEMBER_sh_eliminate_weeds"  配货物流 "MEMBER_ph_eliminate_weeds",直协物流 "MEMBER_zx_eliminate_weeds"
                           , ) : BaseNewRequest<BaseRsp<RspMemberConfigData>>("mms-app/memberConfig/queryMemberConfig")
