/*
 * Request that lists the cargo options of the logged-in consignor as DeliverCargoNameData items
 * inside RspList. It takes no arguments.
 */
package com.zalravo.cargo_owner.deliver.norms.model.req;

import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData;
import com.zalravo.cargo_owner.deliver.norms.model.RspList;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqQueryCargoOptionsOfConsignor extends BaseNewRequest<BaseRsp<RspList<DeliverCargoNameData>>> {


    String consignorUserId;

    public ReqQueryCargoOptionsOfConsignor() {
        super("oms-consignor-app/cargoStandard/queryCargoOptionsOfConsignor");
    }

    @Override
    public Object buildParam() {
        // The only parameter, the current user's id, is set at build time just before delegating.
        // A null login would throw here.
        consignorUserId = CommServer.getUserServer().getLogin().getUserId();
        return super.buildParam();
    }
}
