/*
 * Builds the paged request for the cargo owner's goods specification list, answered as a page of
 * EGoodsNorms. Before the base class builds the parameters, the override fills in the logged-in
 * user id and child id.
 */
package com.zalravo.cargo_owner.deliver.norms.model.req

import com.zalravo.cargo_owner.deliver.norms.model.EGoodsNorms
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 获取货主商品规格列表
 */
class ReqQueryCargoStandardListPage(
    var cargoName: String?,
    var nowPage: Int = 1,
    var standardName: String? = null,
    /**用户id*/
    var consignorUserId: String? = null,
    var consignorChildId: String? = null,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<EGoodsNorms>>>("oms-consignor-app/cargoStandard/queryCargoStandardListPage") {

    /**
     * Replaces any ids given to the constructor with the current login's ids, then returns what
     * the base class builds, so the ids are set before it runs.
     */
    override fun buildParam(): Any {
        val eLogin: ELogin = CommServer.getUserServer().getLogin()
        consignorUserId = eLogin.userId
        consignorChildId = eLogin.childId
        return super.buildParam()
    }
}
