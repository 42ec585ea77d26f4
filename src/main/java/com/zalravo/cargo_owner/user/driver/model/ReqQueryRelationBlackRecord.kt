/*
 * Paged query of blacklisting history for one target, chosen by targetId and targetType. Nothing
 * comes from the session, so all four fields are sent exactly as given.
 */
package com.zalravo.cargo_owner.user.driver.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqQueryRelationBlackRecord(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    /**
     * 注释---被拉黑人员查询标识(司机标识或者车牌号)
     */
    var targetId: String? = null,
    /**
     * 注释---查询类型:(1:司机,2:车辆)
     */
    var targetType: String? = null
) : BaseNewRequest<BaseRsp<PageList<RspQueryRelationBlackRecord>>>("/mms-app/consignorCarrierRelation/queryRelationBlackRecord")
