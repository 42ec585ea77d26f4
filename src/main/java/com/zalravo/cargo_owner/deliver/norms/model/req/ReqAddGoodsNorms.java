/*
 * Request that adds a cargo standard, made of a name and a unit weight, for a cargo consignor. It
 * answers with BaseRsp<ResultData>. The constructor stores the caller's values. The logged-in
 * user's id and name are filled in only when buildParam runs.
 */
package com.zalravo.cargo_owner.deliver.norms.model.req;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqAddGoodsNorms extends BaseNewRequest<BaseRsp<ResultData>> {

    String cargoConsignorId;
    String standardName;
    String cargoStandardUnitWeight;
    String consignorUserId;
    String userName;

    public ReqAddGoodsNorms(String cargoConsignorId, String standardName, String cargoStandardUnitWeight) {
        super("oms-consignor-app/cargoStandard/insertCargoStandard");
        this.cargoConsignorId = cargoConsignorId;
        this.standardName = standardName;
        this.cargoStandardUnitWeight = cargoStandardUnitWeight;
    }

    @Override
    public Object buildParam() {
        // The login is read each time parameters are built, so the user fields reflect whoever is
        // logged in at send time. They are set before super.buildParam() runs. A null login here
        // would throw.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        consignorUserId = eLogin.getUserId();
        userName = eLogin.getUserName();
        return super.buildParam();
    }
}
