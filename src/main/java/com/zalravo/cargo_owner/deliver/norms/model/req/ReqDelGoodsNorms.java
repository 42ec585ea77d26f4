/*
 * Request that deletes one cargo standard, identified by standardId, for a cargo consignor. It
 * answers with BaseRsp<ResultData>. The user fields are left empty until buildParam runs.
 */
package com.zalravo.cargo_owner.deliver.norms.model.req;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqDelGoodsNorms extends BaseNewRequest<BaseRsp<ResultData>> {

    String cargoConsignorId;
    String standardId;
    String consignorUserId;
    String userName;

    public ReqDelGoodsNorms(String cargoConsignorId, String standardId) {
        super("oms-consignor-app/cargoStandard/deleteCargoStandard");
        this.standardId = standardId;
        this.cargoConsignorId = cargoConsignorId;
    }

    @Override
    public Object buildParam() {
        // The current login's id and name are copied in before delegating to super.buildParam().
        // getLogin() must not return null.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        consignorUserId = eLogin.getUserId();
        userName = eLogin.getUserName();
        return super.buildParam();
    }
}
